/*
 * Drives a year action screen from a YearActionItemViewModel. The screen has a RecyclerView of
 * action items, a determinate progress bar with a message, and a separate loading view. Observed
 * changes and setVariable set bits in mDirtyFlags; executeBindings takes and clears those bits,
 * re-reads only the affected fields, and applies content and visibility. isLoading gates
 * everything else: showProgress is read only while loading, and together they choose one of three
 * states: the list alone, the loading view alone, or the progress bar with its message. Items are
 * copied into whatever adapter is already attached to the RecyclerView, so an adapter must be set
 * before a pass for the items to appear.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.mainscreen.MainScreenActionAdapter;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 actionItems, 0x2 progress, 0x4 maxProgress, 0x8 message, 0x10
 * showProgress, 0x20 isLoading, 0x40 the view model variable, 0x80 full invalidation. Bits from
 * 0x100 up exist only in the local copy inside executeBindings.
 */
public class YearActionItemFragmentBinding extends YearActionItemFragmentBindingBase {

    // views
    public final ProgressBar mProgressBar;

    public YearActionItemFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map: index 0 is the root layout, 1 the list, 2 the message text, 3
        // this class's progress bar, and 4 the ProgressBar handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    YearActionItemFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches registration slots 0 to 5, one for each observed field.
        super(bindingComponent, root, 6,
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[1],
                (TextView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.mProgressBar = (ProgressBar) bindings[3];
        this.mProgressBar.setTag(null);
        this.viewActionLoading.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewActionCalculationMode.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone satisfies every mask in executeBindings, so the next pass refreshes every
            // view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Slot order: 0 actionItems, 1 progress, 2 maxProgress, 3 message, 4 showProgress, 5
     * isLoading. Slot n sets bit 1 << n.
     */
    private boolean dispatchFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionItems((androidx.databinding.g_2) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeMaxProgress((ObservableInt) object, fieldId);
            case 3 :
                return onChangeMessage((ObservableField) object, fieldId);
            case 4 :
                return onChangeShowProgress((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true. The five handlers below follow the same rule.
     */
    private boolean onChangeActionItems(androidx.databinding.g_2 actionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxProgress(ObservableInt maxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(ObservableBoolean showProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A null view model makes each field read in executeBindings fall back to 0, null or
            // false.
            viewModel = (YearActionItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 1 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 2 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 3 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 4 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 5 :
                return dispatchFieldChange(localFieldId, object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the pending bits together under the lock, so bits set during the pass
        // trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YearActionItemViewModel viewModel = this.viewModel;
        androidx.databinding.g_2<MainScreenActionItem> actionItems = null;
        int progressBarProgress = 0;
        int progressBarMax = 0;
        String textViewActionCalculationModeText = null;
        boolean loading = false;
        int recyclerActionVisibility = 0;
        ObservableInt progressField = null;
        ObservableInt maxProgressField = null;
        ObservableField messageField = null;
        ObservableBoolean isLoadingField = null;
        if ((dirtyFlags & 0xffL) != 0) {
            // Only refreshes the registration here; the list is pushed to the adapter near the end
            // of the pass.
            if ((dirtyFlags & 0xc1L) != 0) {
                actionItems = viewModel != null ? viewModel.actionItems : null;
                updateRegistration(0, actionItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                progressField = viewModel != null ? viewModel.progress : null;
                updateRegistration(1, progressField);
                progressBarProgress = progressField != null ? progressField.get() : 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                maxProgressField = viewModel != null ? viewModel.maxProgress : null;
                updateRegistration(2, maxProgressField);
                progressBarMax = maxProgressField != null ? maxProgressField.get() : 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                messageField = viewModel != null ? viewModel.message : null;
                updateRegistration(3, messageField);
                textViewActionCalculationModeText = messageField != null ? (String) messageField.get() : null;
            }
            // 0xf0 also covers the showProgress bit, because the visibility states below need a
            // fresh loading value whenever showProgress changes.
            if ((dirtyFlags & 0xf0L) != 0) {
                isLoadingField = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(5, isLoadingField);
                loading = isLoadingField != null ? isLoadingField.get() : false;
                if ((dirtyFlags & 0xf0L) != 0) {
                    if (loading) {
                        // 0x800 and 0x20000 are always set together when loading is true, and
                        // either one enables the showProgress read below.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0xe0 leaves out the showProgress bit. The list's visibility depends on isLoading
                // alone, so a change to showProgress only does not touch the list.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // the list is hidden while loading
                recyclerActionVisibility = ((dirtyFlags & 0xe0L) != 0 && loading) ? View.GONE : View.VISIBLE;
            }
        }
        // showProgress is only observed while loading
        ObservableBoolean showProgressField = null;
        boolean showProgress = false;
        boolean showIndeterminate = false;
        // When loading is false, neither bit in 0x20800 is set, so showProgress keeps its false
        // default and its registration is not refreshed in this pass.
        if ((dirtyFlags & 0x20800L) != 0) {
            showProgressField = viewModel != null ? viewModel.showProgress : null;
            updateRegistration(4, showProgressField);
            showProgress = showProgressField != null ? showProgressField.get() : false;
            if ((dirtyFlags & 0x800L) != 0) {
                // While loading, the indeterminate loading view shows exactly when showProgress is
                // false.
                showIndeterminate = !showProgress;
            }
        }
        int viewActionLoadingVisibility = 0;
        int textViewActionCalculationModeVisibility = 0;
        int progressBarVisibility = 0;
        if ((dirtyFlags & 0xf0L) != 0) {
            // Forces both flags to false when not loading, so the determinate and indeterminate
            // views hide together.
            if (!loading) {
                showIndeterminate = false;
            }
            if (!loading) {
                showProgress = false;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (showIndeterminate) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: loading true with showProgress false gives the loading view VISIBLE, the
            // bar GONE and the message INVISIBLE. loading true with showProgress true reverses
            // those three. loading false hides all three.
            viewActionLoadingVisibility = showIndeterminate ? View.VISIBLE : View.GONE;
            // The message uses INVISIBLE instead of GONE, so it keeps its layout space while
            // hidden.
            textViewActionCalculationModeVisibility = showProgress ? View.VISIBLE : View.INVISIBLE;
            progressBarVisibility = showProgress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Max is set before progress, so a new progress value is measured against the new
            // maximum when both change.
            this.mProgressBar.setMax(progressBarMax);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mProgressBar.setProgress(progressBarProgress);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            this.mProgressBar.setVisibility(progressBarVisibility);
            this.viewActionLoading.setVisibility(viewActionLoadingVisibility);
            this.textViewActionCalculationMode.setVisibility(textViewActionCalculationModeVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.recyclerView.setVisibility(recyclerActionVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The adapter is looked up on each pass. If none is attached, the items are skipped
            // and reach the view only on a later pass that carries one of the 0xc1 bits.
            MainScreenActionAdapter adapter = (MainScreenActionAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                // Refills the adapter's actionItems from the view model's list and then redraws
                // every row with notifyDataSetChanged.
                adapter.actionItems.clear();
                adapter.actionItems.addAll(actionItems);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The view model's message is shown in textViewActionCalculationMode.
            TextViewBindingAdapter.setText(this.textViewActionCalculationMode, textViewActionCalculationModeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
