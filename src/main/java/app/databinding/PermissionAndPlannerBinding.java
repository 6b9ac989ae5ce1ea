/*
 * Shows or hides a permission card and a planner card according to two ObservableBoolean fields of
 * a HomeLastViewModel. It also routes taps on each card's inner layout to the view model's
 * listener. Field changes, a new view model and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings reads and clears the bits, re-registers the two field
 * observers and sets each card's visibility. Click listeners are attached only on a full rebind,
 * and on a tap _internalCallbackOnClick chooses the listener method from the source id given to
 * each ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import callback.ClickHandler;
import eventlist.HomeLastViewModel;

/**
 * Binds the permission and planner cards to a HomeLastViewModel: each card's visibility follows
 * an ObservableBoolean, and each inner layout gets its own click handler.
 */
public class PermissionAndPlannerBinding extends EventHomeLastBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * The layouts inside the permission and planner cards; the click listeners are set on these,
     * not on the card views.
     */
    public final LinearLayout permissionCard;
    public final LinearLayout plannerCard;
    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick uses
     * to tell the two taps apart.
     */
    public final View.OnClickListener permissionClickListener;
    public final View.OnClickListener plannerClickListener;

    static {
        sViewsWithIds.put(R.id.icon_text_view_permission, 5);
        sViewsWithIds.put(R.id.icon_text_view_start_planner, 6);
    }

    public PermissionAndPlannerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 views are collected: the root layout at 0, the card views at 1 and 3, their inner
        // layouts at 2 and 4, and the two icon views at 5 and 6, located by id through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PermissionAndPlannerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (MaterialCardView) bindings[1], (MaterialCardView) bindings[3],
                (IconTextView) bindings[5], (IconTextView) bindings[6]);
        this.plannerCardView.setTag(null);
        this.permissionCardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.permissionCard = (LinearLayout) bindings[2];
        this.permissionCard.setTag(null);
        this.plannerCard = (LinearLayout) bindings[4];
        this.plannerCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.permissionClickListener = new ClickHandler(this, 1);
        this.plannerClickListener = new ClickHandler(this, 2);
        // Sets the full-rebind bit, so the first pass applies both visibilities and attaches both
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean plannerVisible = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean permissionVisible = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (1 == variableId) {
            this.setViewModel((HomeLastViewModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final HomeLastViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // sourceId 1 calls onPermissionClick and 2 calls onPlannerClick; other ids, or a tap while
        // no view model is set, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final HomeLastViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.listener.onPlannerClick();
                }
            }
        } else {
            final HomeLastViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.listener.onPermissionClick();
            }
        }
    }

    // Bits 0-1 mark the observed fields, bit 2 the view model and bit 3 a full rebind.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final HomeLastViewModel viewModel = this.viewModel;
        int plannerVisibility = 0;
        int permissionVisibility;
        if ((0xfL & dirty) != 0L) {
            ObservableBoolean plannerVisibleField = null;
            // 0xd is bits 0, 2 and 3, so the permission card is recomputed when its field, the
            // view model or everything changed. A null view model or field counts as false.
            long permissionDirty = dirty & 0xdL;
            if (permissionDirty != 0L) {
                ObservableBoolean permissionVisibleField;
                if (viewModel != null) {
                    permissionVisibleField = viewModel.permissionVisible;
                } else {
                    permissionVisibleField = null;
                }
                this.updateRegistration(0, permissionVisibleField);
                boolean permissionVisible;
                if (permissionVisibleField != null) {
                    permissionVisible = permissionVisibleField.get();
                } else {
                    permissionVisible = false;
                }
                if (permissionDirty != 0L) {
                    dirty |= permissionVisible ? 128L : 64L;
                }
                if (!permissionVisible) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so a false flag removes the card
                    // from the layout.
                    permissionVisibility = 8;
                } else {
                    permissionVisibility = 0;
                }
            } else {
                permissionVisibility = 0;
            }
            // 0xe selects bits 1, 2 and 3. If only the permission field changed (dirty = 1), this
            // block is skipped and the planner card is not touched.
            long plannerDirty = dirty & 0xeL;
            if (plannerDirty != 0L) {
                if (viewModel != null) {
                    plannerVisibleField = viewModel.plannerVisible;
                }
                this.updateRegistration(1, plannerVisibleField);
                boolean plannerVisible;
                if (plannerVisibleField != null) {
                    plannerVisible = plannerVisibleField.get();
                } else {
                    plannerVisible = false;
                }
                if (plannerDirty != 0L) {
                    dirty |= plannerVisible ? 32L : 16L;
                }
                if (!plannerVisible) {
                    plannerVisibility = 8;
                }
            }
        } else {
            permissionVisibility = 0;
        }
        if ((0xeL & dirty) != 0L) {
            this.plannerCardView.setVisibility(plannerVisibility);
        }
        if ((dirty & 0xdL) != 0L) {
            this.permissionCardView.setVisibility(permissionVisibility);
        }
        // Bit value 8 is set only by invalidateAll, so the listeners are attached once per full
        // rebind rather than on every field change.
        if ((dirty & 8L) != 0L) {
            this.permissionCard.setOnClickListener(this.permissionClickListener);
            this.plannerCard.setOnClickListener(this.plannerClickListener);
        }
    }
}
