/*
 * Shows or hides a list, a loading spinner and an empty-state icon according to three observable
 * booleans on a MoreInfoViewModel. Each boolean has its own bit in mDirtyFlags (listVisible 0x1,
 * isLoading 0x2, emptyVisible 0x4). setVariable sets 0x8 for a new view model and invalidateAll
 * sets 0x10 for everything. executeBindings snapshots and clears the flags, reads only the
 * booleans whose own bit, the view-model bit or the rebind-all bit is set, and sets the matching
 * view to VISIBLE or GONE. The three visibilities are computed independently; nothing here keeps
 * them mutually exclusive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

import androidx.databinding.DataBindingComponent;

public class MoreInfoBinding extends MoreInfoBindingBase {

    /**
     * divider_top has no binding expression and is found by id into slot 4, after the tagged views
     * in slots 0–3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.divider_top, 4);
    }

    // 0x1-0x4: observed fields, 0x8: view model, 0x10: rebind all
    public long mDirtyFlags = -1L;

    public MoreInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 3 is the number of observable slots, one per boolean handled in onFieldChange.
        super(bindingComponent, root, 3, (View) objects[4], (IconTextView) objects[2], (ProgressBar) objects[3],
                (RecyclerView) objects[1]);

        iconView.setTag(null);

        RelativeLayout relativeLayout = (RelativeLayout) objects[0];
        relativeLayout.setTag(null);

        progressBar.setTag(null);
        recyclerView.setTag(null);

        // Stores the binding on the root view so it can be fetched back from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this bit alone refreshes all three
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration: 0 is the list flag, 1 the loading flag, 2 the
        // empty-icon flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowList((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowIcon((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, sets the list bit; the other two handlers do the same
     * for 0x2 and 0x4.
     */
    private boolean onChangeViewModelShowList(ObservableBoolean ViewModelShowList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowIcon(ObservableBoolean ViewModelShowIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null view model is accepted; on the next bind each missing observable reads as false,
        // so all three views become GONE.
        if (1 == variableId) {
            this.viewModel = (MoreInfoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int listVisibility;
        int progressVisibility;
        int iconVisibility;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-bind sets a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MoreInfoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is rebind-all 0x10, view model 0x8 and listVisible 0x1. A change to isLoading
            // alone (0x2) skips this block and leaves the list's visibility as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelShowList = null;
                if (viewModel != null) {
                    viewModelShowList = viewModel.listVisible;
                }
                // Keeps slot 0 pointed at the current listVisible, so later flips come back
                // through onFieldChange.
                updateRegistration(0, viewModelShowList);

                boolean showList = false;
                if (viewModelShowList != null) {
                    showList = viewModelShowList.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (showList) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                listVisibility = showList ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                listVisibility = 0;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelShowProgress = null;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.isLoading;
                }
                updateRegistration(1, viewModelShowProgress);

                boolean showProgress = false;
                if (viewModelShowProgress != null) {
                    showProgress = viewModelShowProgress.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (showProgress) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                progressVisibility = showProgress ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                progressVisibility = 0;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelShowIcon = null;
                if (viewModel != null) {
                    viewModelShowIcon = viewModel.emptyVisible;
                }
                updateRegistration(2, viewModelShowIcon);

                boolean showIcon = false;
                if (viewModelShowIcon != null) {
                    showIcon = viewModelShowIcon.get();
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (showIcon) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                iconVisibility = showIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                iconVisibility = 0;
            }
        } else {
            listVisibility = 0;
            progressVisibility = 0;
            iconVisibility = 0;
        }

        // Each setter uses the same mask as the block that computed its value, so the 0 defaults
        // from the skipped branches are never applied.
        if ((0x1cL & dirtyFlags) != 0) {

            this.iconView.setVisibility(iconVisibility);
        }
        if ((0x1aL & dirtyFlags) != 0) {

            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(listVisibility);
        }
    }
}
