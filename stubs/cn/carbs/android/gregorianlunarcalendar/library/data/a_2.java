// Stand-in for GregorianLunarCalendar's ChineseCalendar (cn.carbs.android:GregorianLunarCalendar, not served) under
// its minified name: a GregorianCalendar that also answers its Chinese lunar date (from the app's LunisolarCalendar).
package cn.carbs.android.gregorianlunarcalendar.library.data;

import com.velrobex.almanac.base.model.yunolunar.LunisolarCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class a_2 extends GregorianCalendar {

    public a_2(Calendar calendar) {
        setTimeZone(calendar.getTimeZone());
        setTimeInMillis(calendar.getTimeInMillis());
    }

    /** {lunar year, month (negative when leap), day, days in the month} of this date. */
    public int[] lunarDate() {
        return LunisolarCalendar.lunarDate(LunisolarCalendar.dayNumber(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)));
    }
}
