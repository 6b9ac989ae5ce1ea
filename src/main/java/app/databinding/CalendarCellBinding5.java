/*
 * Binds a calendar cell layout to a CalendarCellViewModel and holds the cell's date TextView.
 * Changes are kept as bits in dirtyFlags: 1 for local field 0, 2 for local field 1, 4 for a new
 * view model and 8 for a full refresh. onFieldChange and setVariable only set bits and request a
 * rebind. executeBindings later reads and clears the bits and touches only the views whose masks
 * match. The constructor calls invalidateAll last, so the first pass applies every binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cell.CalendarCellViewModel;

public class CalendarCellBinding5 extends CalendarCellBindingBase {

    /**
     * Starts with every bit set, and the constructor replaces it with 8 through invalidateAll.
     * Every method that reads or writes it does so inside synchronized (this).
     */
    public long dirtyFlags = -1;
    public final TextView dateText;

    public CalendarCellBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CalendarCellBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, 0);

        ((CalendarCellSquareRelativeLayout) bindings[0]).setTag(null);

        dateText = (TextView) bindings[1];
        this.dateText.setTag(null);

        // Stores this binding on the root view under the R.id.dataBinding key, so code that holds
        // only the view can get the binding back.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks that executeBindings tests, 0xd and 0xe, so the next
            // pass refreshes both the visibility and the text.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeShownDate((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeShowDate((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShownDate(ObservableBoolean shownDate, int fieldId) {
        // Only property id 0 marks the bit; any other property id returns false and leaves the
        // cell alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowDate(ObservableField showDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. A non-null value of another type fails the cast with
        // ClassCastException, while null is stored as it is.
        if (1 == variableId) {
            this.viewModel = (CalendarCellViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarCellViewModel model = this.viewModel;

        int modelShownDateVISIBLEViewGONE = 0;
        // 0xf covers all four change bits. For example, after invalidateAll the flags are 8; 8 &
        // 0xd and 8 & 0xe are both nonzero, so both branches run.
        if ((dirtyFlags & 0xfL) != 0) {
            long shownDateFlags = dirtyFlags & 0xdL;
            // no observable is registered here, so the date text ends up hidden and empty
            if (shownDateFlags != 0) {
                updateRegistration(0, (Observable) null);
                if (shownDateFlags != 0) {
                    dirtyFlags |= 0x10L;
                }
                modelShownDateVISIBLEViewGONE = 8;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateRegistration(1, (Observable) null);
            }
        }

        // Runs for bit 2, 4 or 8, which is any change except one to local field 0.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, null);
        }
        // 8 is View.GONE; this runs for bit 1, 4 or 8.
        if ((dirtyFlags & 0xdL) != 0) {
            this.dateText.setVisibility(modelShownDateVISIBLEViewGONE);
        }
    }
}
