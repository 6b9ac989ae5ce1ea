package pickerlistener;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacNavigator;

import java.util.Calendar;

import calendarpicker.CalendarPickerDialog;

/** The almanac's date picker: the chosen day becomes the shown one. */
public final class DateSelectedListener implements CalendarPickerDialog.OnDateSelectedListener {
    private final AlmanacNavigator navigator;

    public DateSelectedListener(AlmanacNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        navigator.showDate(calendar);
    }
}
