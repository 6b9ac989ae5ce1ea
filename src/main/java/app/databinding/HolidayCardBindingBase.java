package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.birthday.ui.BirthdayCellModel;

/**
 * Binding of item_calendar_cell_details_birthday (a birthday card of the day details); HolidayCardBinding fills it.
 */
public abstract class HolidayCardBindingBase extends ViewDataBinding {
    public BirthdayCellModel viewModel;

    protected HolidayCardBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(BirthdayCellModel viewModel);
}
