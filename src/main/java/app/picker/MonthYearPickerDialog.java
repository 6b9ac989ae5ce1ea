/*
 * Inflates the month/year picker layout for an activity and keeps references to its two
 * NumberPicker views. getMonth reads the month picker's current value.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.mexicocalendar.R;

@SuppressLint("InflateParams")
public class MonthYearPickerDialog {

    public AlertDialog.Builder builder;
    public AlertDialog dialog;
    public NumberPicker monthPicker;
    public NumberPicker yearPicker;
    public View view;
    public Activity activity;
    public int startYear;
    public boolean isCancelled = false;

    public MonthYearPickerDialog(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent, so root layout params are dropped; the class-level
        // SuppressLint silences the lint warning for this.
        view = inflater.inflate(R.layout.layout_month_year_picker, null);
        monthPicker = view.findViewById(R.id.picker_month);
        yearPicker = view.findViewById(R.id.picker_year);
    }

    /**
     * Returns the picker's raw value with no offset, so its range comes from however the picker is
     * configured.
     */
    public int getMonth() {
        return monthPicker.getValue();
    }
}
