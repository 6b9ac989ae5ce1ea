/*
 * Binds a calendar cell whose only bound view is the date text, and tracks pending work in a bit
 * mask. Observable changes, setVariable and invalidateAll set bits under the object lock and ask
 * for a rebind. executeBindings then takes and clears the mask and updates the view. Because no
 * model is kept, a pass clears the date text, hides it, or does both, depending on which bits are
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import model.CalendarCellModel;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import me.grantland.widget.AutofitTextView;

public class CalendarCellBinding3 extends CalendarCellBindingBase {

    /**
     * Pending-work bits are 0x1 for a showToday change, 0x2 for a date change, 0x4 for the model
     * variable being set and 0x8 for a full invalidation. The field starts at -1, so a binding is
     * reported as pending until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public CalendarCellBinding3(DataBindingComponent component, View root) {
        // There are two binding slots: index 0 is the root cell layout and index 1 is handed to
        // the base constructor as the text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private CalendarCellBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(component, root, 2
                , (AutofitTextView) bindings[1]
        );
        ((CalendarCellSquareRelativeLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full invalidation covers every finer bit,
            // and 0x8 falls inside both the 0xd and 0xe masks in executeBindings.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowToday((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDate((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowToday(ObservableBoolean viewModelShowToday, int fieldId) {
        // Only field id 0, the whole-value notification, marks the cell dirty; any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(ObservableField viewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model slot. The cast throws ClassCastException for a non-null
        // object of another type, while null passes.
        if (1 == variableId) {
            // only the type is checked; the model is not kept
            CalendarCellModel viewModel = (CalendarCellModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
        // The mask is copied and cleared under the lock, so bits set by a change that arrives
        // mid-pass stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelShowTodayViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a showToday change, a new model or a full invalidation; each empties
            // observable slot 0 and selects GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // no model is kept, so showToday reads as false
                    updateRegistration(0, (ObservableBoolean) null);
                if((dirtyFlags & 0xdL) != 0) {
                            dirtyFlags |= 0x10L;
                }


                    viewModelShowTodayViewVISIBLEViewGONE = View.GONE;
            }
            // 0xe covers a date change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    // no model is kept, so date reads as null
                    updateRegistration(1, (ObservableField) null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.dateText, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.dateText.setVisibility((viewModelShowTodayViewVISIBLEViewGONE));
        }
    }
}
