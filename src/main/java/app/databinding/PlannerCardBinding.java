/*
 * Binds a category card to a DiscoverCategoriesViewModel, taking the icon text, the title text and
 * one color from observable fields. That one color is shared by the card stroke, the icon and the
 * title. Field changes, a new view model and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings reads and clears them, re-registers the three field observers and writes
 * only the views whose bits are set. A tap on the bottom layout reaches the view model's listener
 * through _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import app.category.DiscoverCategoriesViewModel;
import callback.ClickHandler;
import ui.category.ItemViewModel;

public class PlannerCardBinding extends PlannerCardBaseBinding implements ClickHandler.ClickCallback {
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final LinearLayout bottomLayout;
    public final IconTextView iconView;
    public final TextView titleText;
    /**
     * Created once with source id 1; _internalCallbackOnClick ignores the id since this is the
     * only listener the binding creates.
     */
    public final View.OnClickListener clickListener;

    public PlannerCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 5 views are collected: the root frame at 0, the card at 1, the bottom layout at 2, the
        // icon at 3 and the title at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PlannerCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observer slots: 0 for titleIcon, 1 for title and 2 for titleColor.
        super(bindingComponent, root, 3, (MaterialCardView) bindings[1]);
        this.cardView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.iconView = (IconTextView) bindings[3];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableInt titleColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField title = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField titleIcon = (ObservableField) object;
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
            this.setViewModel((DiscoverCategoriesViewModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final DiscoverCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 8L makes the next pass re-read all three fields from the new view model and
            // re-register their observers.
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // With no view model or no listener set, a tap is ignored.
        final DiscoverCategoriesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final ItemViewModel.Listener listener = viewModel.listener;
            if (listener != null) {
                listener.onCategoryClicked();
            }
        }
    }

    // Bits 0-2 mark the observed fields, bit 3 the view model and bit 4 a full rebind.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final DiscoverCategoriesViewModel viewModel = this.viewModel;
        ObservableInt titleColorField = null;
        String titleIcon = null;
        String title;
        int titleColor;
        if ((0x1fL & dirty) != 0L) {
            // 0x19 is bits 0, 3 and 4: the icon field, the view model or a full rebind. A null
            // view model or field leaves titleIcon null.
            if ((dirty & 0x19L) != 0L) {
                ObservableField titleIconField;
                if (viewModel != null) {
                    titleIconField = viewModel.titleIcon;
                } else {
                    titleIconField = null;
                }
                this.updateRegistration(0, titleIconField);
                if (titleIconField != null) {
                    titleIcon = (String) titleIconField.get();
                } else {
                    titleIcon = null;
                }
            } else {
                titleIcon = null;
            }
            // 0x1a is bits 1, 3 and 4, so title is re-read only when its own field or the view
            // model changed, or when a full rebind is pending.
            if ((dirty & 0x1aL) != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                this.updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x1c is bits 2, 3 and 4; a null view model or field yields color 0.
            if ((dirty & 0x1cL) != 0L) {
                if (viewModel != null) {
                    titleColorField = viewModel.titleColor;
                }
                this.updateRegistration(2, titleColorField);
                if (titleColorField != null) {
                    titleColor = titleColorField.get();
                } else {
                    titleColor = 0;
                }
            } else {
                titleColor = 0;
            }
        } else {
            title = null;
            titleColor = 0;
        }
        // The one color goes to all three views. For example, dirty = 4 (only titleColor changed)
        // passes this test but fails 0x19, 0x1a and 0x10, so the texts and the listener are left
        // alone.
        if ((0x1cL & dirty) != 0L) {
            this.cardView.setStrokeColor(titleColor);
            this.iconView.setTextColor(titleColor);
            this.titleText.setTextColor(titleColor);
        }
        // Only the full-rebind bit attaches the listener, so it is set once after invalidateAll,
        // not on each field change.
        if ((0x10L & dirty) != 0L) {
            this.bottomLayout.setOnClickListener(this.clickListener);
        }
        if ((0x19L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.iconView, titleIcon);
        }
        if ((dirty & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
