/*
 * Checks three CalendarUtils helpers: the first and last year of available calendar data, the
 * number of week rows a grid of days needs, and when a short date shows its year.
 */
package app.calendar.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void dataYearsComeFromTheAssetsUntilDownloadedFilesExist() throws Exception {
        // The bounds come back as a two-element array of first and last year. Before any file
        // exists in files/calendar_data, they span 2025 to 2027.
        assertArrayEquals(new int[]{2025, 2027}, CalendarUtils.findDataYearBounds(context));
        File dir = new File(context.getFilesDir(), "calendar_data");
        dir.mkdirs();
        // Files named by two-digit years, with 25 left out. The expected bounds stop at 2024, so
        // only the unbroken run from the lowest year counts and 26 is ignored.
        for (String name : new String[]{"23", "24", "26"}) {
            new File(dir, name).createNewFile();
        }
        assertArrayEquals(new int[]{2023, 2024}, CalendarUtils.findDataYearBounds(context));
    }

    @Test
    public void weekRowsFollowTheDaysShown() {
        // Rows are the days shown divided by seven: 28 gives 4, 35 gives 5 and 42 gives 6.
        assertEquals(4, CalendarUtils.getWeekRowCount(28));
        assertEquals(5, CalendarUtils.getWeekRowCount(35));
        assertEquals(6, CalendarUtils.getWeekRowCount(42));
    }

    @Test
    public void dateShowsItsYearOnlyOutsideTheCurrentYear() {
        // Moves the date within the current year. The year is then hidden unless the boolean asks
        // for it. One year back, the year shows even with false.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.MONTH, Calendar.MARCH);
        date.set(Calendar.DAY_OF_MONTH, 5);
        assertEquals("5 Mar", CalendarUtils.formatDate(context, date.getTime(), false));
        assertEquals("5 Mar " + date.get(Calendar.YEAR), CalendarUtils.formatDate(context, date.getTime(), true));
        date.add(Calendar.YEAR, -1);
        assertEquals("5 Mar " + date.get(Calendar.YEAR), CalendarUtils.formatDate(context, date.getTime(), false));
    }
}
