/*
 * Shows the observable date string of a NoteViewModel in a single TextView. A date change sets
 * 0x1, a new view model sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears
 * these bits; because its mask 0x7 covers all three, any pending bit re-reads the date and
 * re-registers its observer.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import notedate.NoteViewModel;

public class NoteDateBinding extends NoteDateBindingBase {

    // 0x1: date field, 0x2: view model, 0x4: rebind all
    public long mDirtyFlags = -1L;

    public NoteDateBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout and the date text; no views are looked up by id alone, hence
        // the null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NoteDateBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 1 is the single observable slot, the date field.
        super(bindingComponent, root, 1, (TextView) objects[1]);

        RelativeLayout relativeLayout = (RelativeLayout) objects[0];
        relativeLayout.setTag(null);

        dateText.setTag(null);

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
            // 0x4 alone is enough, since the one mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDate((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDate(ObservableField ViewModelDate, int fieldId) {
        // Only fieldId 0, a change of the whole date value, marks the binding dirty.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NoteViewModel viewModel) {
        // The field is written before the bit is set so the next bind reads the new view model;
        // null is accepted.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a date change during this bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }

        String dateviewModelDate = null;
        NoteViewModel viewModel = this.viewModel;

        // With a null view model or date observable, dateviewModelDate stays null and the text
        // view is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField temp = null;
            if (viewModel != null) {
                temp = viewModel.date;
            }
            // Points slot 0 at the current date observable, or clears it, so later changes arrive
            // through onFieldChange.
            updateRegistration(0, temp);
            if (temp != null) {
                dateviewModelDate = (String) temp.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateviewModelDate);
        }
    }
}
