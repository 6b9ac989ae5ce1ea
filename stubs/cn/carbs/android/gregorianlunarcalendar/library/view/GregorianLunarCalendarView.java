// Stand-in for GregorianLunarCalendarView (cn.carbs.android:GregorianLunarCalendar, not served): year, month and day
// wheels in the Gregorian or the Chinese lunar calendar (1901-2099), with the members the app calls under their
// minified names. Lunar months and leap months come from the app's LunisolarCalendar.
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.carbs.android.gregorianlunarcalendar.library.data.a_2;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.velrobex.almanac.base.model.yunolunar.LunisolarCalendar;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lunar.LunarDateFormatter;

public class GregorianLunarCalendarView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    /** The picked date: {@code a} whether it was picked in Gregorian mode, {@code e} the date. */
    public static class a_2 {
        public boolean a;
        public cn.carbs.android.gregorianlunarcalendar.library.data.a_2 e;
    }

    /** Locale of the month names. */
    public Locale m = Locale.getDefault();
    /** Traditional Chinese names (Hong Kong, Taiwan). */
    public boolean n;
    /** Theme colour (selected text). */
    public int d = 0xFFEE5544;
    /** Normal text colour. */
    public int f = 0xFF555555;

    private final NumberPickerView yearPicker;
    private final NumberPickerView monthPicker;
    private final NumberPickerView dayPicker;
    private boolean gregorian = true;
    private List<int[]> lunarMonths;

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        d(Calendar.getInstance(), true, false);
    }

    private NumberPickerView addPicker(Context context) {
        NumberPickerView picker = new NumberPickerView(context);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((NumberPicker.OnValueChangeListener) this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public boolean getIsGregorian() {
        return gregorian;
    }

    /** Shows the same day in the other calendar. */
    public void setIsGregorianCalendar(boolean isGregorian) {
        if (isGregorian != gregorian) {
            d(getCalendarData().e, isGregorian, false);
        }
    }

    public void setThemeColor(int color) {
        d = color;
        yearPicker.setSelectedTextColor(color);
        monthPicker.setSelectedTextColor(color);
        dayPicker.setSelectedTextColor(color);
    }

    public void setNormalColor(int color) {
        f = color;
        yearPicker.setNormalTextColor(color);
        monthPicker.setNormalTextColor(color);
        dayPicker.setNormalTextColor(color);
    }

    /** Shows a date in the Gregorian or the lunar calendar (the animation flag is not used). */
    public void d(Calendar calendar, boolean isGregorian, boolean animate) {
        gregorian = isGregorian;
        int day = LunisolarCalendar.dayNumber(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        if (isGregorian) {
            int[] date = LunisolarCalendar.toGregorian(day);
            yearPicker.setValue(date[0]);
            fillGregorianMonths(date[1]);
            fillDays(daysInGregorianMonth(date[0], date[1]), date[2]);
        } else {
            int[] lunar = LunisolarCalendar.lunarDate(day);
            yearPicker.setValue(lunar[0]);
            fillLunarMonths(lunar[0], lunar[1]);
            fillDays(lunar[3], lunar[2]);
        }
    }

    public a_2 getCalendarData() {
        int dayNumber;
        if (gregorian) {
            dayNumber = LunisolarCalendar.dayNumber(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        } else {
            dayNumber = lunarMonths.get(monthPicker.getValue())[1] + dayPicker.getValue() - 1;
        }
        int[] date = LunisolarCalendar.toGregorian(dayNumber);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        a_2 data = new a_2();
        data.a = gregorian;
        data.e = new cn.carbs.android.gregorianlunarcalendar.library.data.a_2(calendar);
        return data;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == dayPicker) {
            return;
        }
        if (gregorian) {
            if (picker == yearPicker) {
                fillGregorianMonths(monthPicker.getValue());
            }
            fillDays(daysInGregorianMonth(yearPicker.getValue(), monthPicker.getValue()), dayPicker.getValue());
        } else {
            if (picker == yearPicker) {
                int month = lunarMonths.get(monthPicker.getValue())[0];
                fillLunarMonths(yearPicker.getValue(), month);
            }
            fillDays(lunarMonths.get(monthPicker.getValue())[2], dayPicker.getValue());
        }
    }

    private static int daysInGregorianMonth(int year, int month) {
        return LunisolarCalendar.dayNumber(month == 12 ? year + 1 : year, month % 12 + 1, 1)
                - LunisolarCalendar.dayNumber(year, month, 1);
    }

    private String language() {
        if (!"zh".equals(m.getLanguage())) {
            return m.getLanguage();
        }
        return n ? "zhtw" : "zh";
    }

    private void fillGregorianMonths(int month) {
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);
    }

    /** Months of a lunar year, leap month included; keeps the month number given (or its non-leap twin). */
    private void fillLunarMonths(int lunarYear, int month) {
        lunarMonths = LunisolarCalendar.monthsOf(lunarYear);
        String[] names = new String[lunarMonths.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            int number = lunarMonths.get(i)[0];
            names[i] = LunarDateFormatter.formatLunarMonth(number, true, 0, false, language());
            if (number == month || number == Math.abs(month) && selected == 0) {
                selected = i;
            }
        }
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(names.length - 1);
        monthPicker.setDisplayedValues(names);
        monthPicker.setValue(selected);
    }

    private void fillDays(int days, int day) {
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(days);
        dayPicker.setValue(Math.min(day, days));
    }
}
