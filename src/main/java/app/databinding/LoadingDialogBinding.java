/*
 * Keeps a loading dialog's progress bar and message label in step with a LoadingDialogViewModel.
 * setVariable, or a change in one of five observed view-model fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * fields whose bits are set, and pushes the values to the views. The two visibility fields are
 * chained: isLoading is read only when showProgress is true, and both must be true for the bar and
 * the message to show. Every read and write of mDirtyFlags is inside synchronized(this), so
 * setting bits and taking them never interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 maxProgress, 0x2 message, 0x4 progress, 0x8 showProgress, 0x10
 * isLoading, 0x20 the view model variable, 0x40 full invalidation. Bits from 0x80 up are set only
 * in the local copy inside executeBindings.
 */
public class LoadingDialogBinding extends LoadingDialogBindingBase {

    /**
     * Maps the label's view id to slot 3 of the bindings array, so mapBindings places that view
     * where the constructor reads it as bindings[3].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_loading_label, 3);
    }
    // views
    public final ProgressBar mProgressBar;

    public LoadingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 4 covers indices 0 to 3: the root layout, the message text, the progress bar,
        // and the label found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    LoadingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration indices 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5,
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        mProgressBar = (ProgressBar) bindings[2];
        this.mProgressBar.setTag(null);
        this.textViewLoadingMessage.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be recovered from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass to bind every view, since no view has yet received a value from
        // the view model.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the full-invalidation bit left by the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs: 0x40 alone matches every mask tested in executeBindings, so the
     * next pass re-reads all five fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. Slots outside 0 to 4 return
     * false and mark nothing.
     */
    private boolean dispatchFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaxProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 3 :
                return onChangeShowProgress((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Any other id returns false, so no rebind follows;
     * the four handlers below follow the same rule with their own bits.
     */
    private boolean onChangeMaxProgress(ObservableInt maxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(ObservableBoolean showProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // There is no null check. With a null view model, every field read in executeBindings
            // falls back to 0, null or false, which leaves the bar and the label invisible.
            viewModel = (LoadingDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            // Reports the change of variable id 1 before the rebind is queued.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each handled slot is forwarded unchanged to dispatchFieldChange. A true result means a dirty
     * bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        }
        return false;
    }

    /**
     * Reads values only for dirty bits, then writes only the views tied to those bits, so an
     * unrelated field change leaves the other views untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingDialogViewModel viewModel = this.viewModel;
        int progressBarMax = 0;
        String loadingMessage = null;
        int progressVisibility = 0;
        int progressBarProgress = 0;
        ObservableInt progressField = null;
        androidx.databinding.ObservableField messageField = null;
        ObservableInt maxProgressField = null;
        ObservableBoolean showProgressField = null;
        boolean showProgress = false;
        ObservableBoolean isLoadingField = null;
        boolean loading = false;
        // 0x7f is every view-model bit plus full invalidation. Each inner mask pairs one field's
        // bit with 0x20 and 0x40, so a new view model or invalidateAll re-reads all of the fields.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                maxProgressField = viewModel != null ? viewModel.maxProgress : null;
                updateRegistration(0, maxProgressField);
                progressBarMax = maxProgressField != null ? maxProgressField.get() : 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                messageField = viewModel != null ? viewModel.message : null;
                updateRegistration(1, messageField);
                loadingMessage = messageField != null ? (String) messageField.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                progressField = viewModel != null ? viewModel.progress : null;
                updateRegistration(2, progressField);
                progressBarProgress = progressField != null ? progressField.get() : 0;
            }
            // 0x78 includes the isLoading bit as well as the showProgress bit, because the
            // visibility computed below depends on both.
            if ((dirtyFlags & 0x78L) != 0) {
                showProgressField = viewModel != null ? viewModel.showProgress : null;
                updateRegistration(3, showProgressField);
                showProgress = showProgressField != null ? showProgressField.get() : false;
                if ((dirtyFlags & 0x78L) != 0) {
                    if (showProgress) {
                        // 0x400 enables the isLoading read further down; 0x200 records that
                        // showProgress was false and that read is skipped.
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // isLoading is only observed while showProgress is set
        if ((dirtyFlags & 0x400L) != 0) {
            isLoadingField = viewModel != null ? viewModel.isLoading : null;
            updateRegistration(4, isLoadingField);
            loading = isLoadingField != null ? isLoadingField.get() : false;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Example: showProgress true and isLoading true give VISIBLE. showProgress false gives
            // INVISIBLE whatever isLoading holds, because loading keeps its false default.
            boolean progressShown = showProgress ? loading : false;
            if ((dirtyFlags & 0x78L) != 0) {
                if (progressShown) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // INVISIBLE rather than GONE, so the hidden bar and label still take up their layout
            // space.
            progressVisibility = progressShown ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Max is set before progress, so when both change in the same pass the new progress is
            // measured against the new maximum.
            this.mProgressBar.setMax(progressBarMax);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mProgressBar.setProgress(progressBarProgress);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The bar and the message label share one visibility value.
            this.mProgressBar.setVisibility(progressVisibility);
            this.textViewLoadingMessage.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLoadingMessage, loadingMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
