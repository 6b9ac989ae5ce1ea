/*
 * Compound view holding a month picker and a day picker inflated from its own layout. It registers
 * itself as the change listener of both, and a change in either reports the current month and day
 * together to one OnDateChangedListener. Callers can also read the same pair through getData, hide
 * or show each picker, and recolor both pickers at once.
 */
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.velrobex.mexicocalendar.R;

import g3.d_2;

public class LunarMonthDatePickerView extends LinearLayout implements NumberPickerView.OnValueChangeListener {
    public NumberPickerView monthPicker;
    public NumberPickerView dayPicker;

    public OnDateChangedListener listener;

    public LunarMonthDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attrs is null when the view is built in code rather than from XML, and then no styled
        // attributes are read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LunarMonthDatePickerView);
            int n = a.getIndexCount();
            // Attribute values are read but not applied
            for (int i = 0; i < n; i++) {
                int idx = a.getIndex(i);
                if (idx == 2)
                    a.getBoolean(idx, true);
                if (idx == 0)
                    a.getColor(idx, -1157820);
                if (idx == 1)
                    a.getColor(idx, -11184811);
            }
            // Returns the TypedArray for reuse, so it has to come after the last read.
            a.recycle();
        }

        // Passing this as root attaches the inflated children to this LinearLayout, so the
        // returned view is this layout and the lookups below search its children.
        View view = LinearLayout.inflate(context, R.layout.view_lunar_month_date_picker, this);
        monthPicker = view.findViewById(R.id.picker_month);
        dayPicker = view.findViewById(R.id.picker_day);

        // Both pickers share one callback, so onValueChange never needs to know which picker
        // moved.
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Both references are needed because each report reads the two current values together.
        if (monthPicker == null || dayPicker == null) {
            return;
        }

        // With no listener set, changes are dropped. oldVal and newVal are ignored: moving the day
        // from 3 to 4 while month is 5 reports (5, 4).
        if (listener != null) {
            listener.onDateChanged(monthPicker.getValue(), dayPicker.getValue());
        }
    }

    /**
     * 设置NumberPickerView的可见性
     * 有效值为View.GONE, View.INVISIBLE, View.VISIBLE
     */
    public void setPickerVisibility(NumberPickerView picker, int visibility) {
        if (picker.getVisibility() == visibility) {
            return;
        }

        // Any other int is ignored and the current visibility stays.
        if (visibility == View.GONE
                || visibility == View.VISIBLE
                || visibility == View.INVISIBLE) {
            picker.setVisibility(visibility);
        }
    }

    /**
     * Builds a new pair on each call, month first and then day.
     */
    public d_2<Integer, Integer> getData() {
        return new d_2<>(monthPicker.getValue(), dayPicker.getValue());
    }

    public View getNumberPickerDay() {
        return dayPicker;
    }

    public View getNumberPickerMonth() {
        return monthPicker;
    }

    public void setNormalColor(int color) {
        monthPicker.setNormalTextColor(color);
        dayPicker.setNormalTextColor(color);
    }

    public void setNumberPickerDayVisibility(int visibility) {
        setPickerVisibility(dayPicker, visibility);
    }

    public void setNumberPickerMonthVisibility(int visibility) {
        setPickerVisibility(monthPicker, visibility);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The theme color covers selected text, hint text and divider, while unselected text is set
     * separately through setNormalColor.
     */
    public void setThemeColor(int color) {
        monthPicker.setSelectedTextColor(color);
        monthPicker.setHintTextColor(color);
        monthPicker.setDividerColor(color);

        dayPicker.setSelectedTextColor(color);
        dayPicker.setHintTextColor(color);
        dayPicker.setDividerColor(color);
    }

    public interface OnDateChangedListener {
        void onDateChanged(int month, int day);
    }
}
