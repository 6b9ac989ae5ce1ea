/*
 * Checks how the era formatters turn a date or a year into text. The Japanese formatter is checked
 * on both sides of several era changes and before the earliest era. The republic formatter is
 * checked on a plain year count.
 */
package app.calendar.era;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class EraFormatterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds midnight of the given day in a fixed GMT+9 zone. clear() first drops the current
     * time, so the time of day and the milliseconds are zero and each date sits exactly at a day
     * start. month is zero-based, like the Calendar month constants passed in.
     */
    private static Calendar japan(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+9"));
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar;
    }

    @Test
    public void japaneseEraChangesOnItsFirstDayAndCountsItsStartYearAsOne() {
        // Each pair checks the last day of one era against the first day of the next. The new
        // era's year is numbered 1 instead of going on with the old count.
        assertEquals("Taisho 15", JapaneseEraFormatter.formatEraYear(japan(1926, Calendar.DECEMBER, 24), context));
        assertEquals("Showa 1", JapaneseEraFormatter.formatEraYear(japan(1926, Calendar.DECEMBER, 25), context));
        assertEquals("Heisei 31", JapaneseEraFormatter.formatEraYear(japan(2019, Calendar.APRIL, 30), context));
        assertEquals("Reiwa 1", JapaneseEraFormatter.formatEraYear(japan(2019, Calendar.MAY, 1), context));
        assertEquals("Meiji 1", JapaneseEraFormatter.formatEraYear(japan(1868, Calendar.OCTOBER, 23), context));
        // A day before the earliest era handled gives an empty string, not an exception.
        assertEquals("", JapaneseEraFormatter.formatEraYear(japan(1868, Calendar.OCTOBER, 22), context));
    }

    @Test
    public void republicYearCountsFrom1912() {
        // Counted as year minus 1911: 1912 gives 1 and 2024 gives 113.
        assertEquals("Republic year 1", RepublicYearFormatter.formatRepublicYear(1912, context));
        assertEquals("Republic year 113", RepublicYearFormatter.formatRepublicYear(2024, context));
    }
}
