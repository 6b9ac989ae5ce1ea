/*
 * Reads the 2026 calendar data through GzJsonHelperImpl with a Gson limited to @Expose fields,
 * blocking on each result. One test checks how February's cells are typed: Sunday, normal day,
 * single festive day and double festive day, with the second holiday on 2 February marked public.
 * The other lists the long weekends as start date plus length, with and without optional holidays.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.GsonBuilder;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GzJsonHelperImplTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    // the app's Gson reads only @Expose fields
    private final GzJsonHelperImpl helper = new GzJsonHelperImpl(context,
            new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create());

    @Test
    public void holidaysLandOnTheirDaysOfTheMonth() {
        CalMonth february = helper.getCalYear(2026).blockingGet().calMonths.get(1);
        // February 2026 has 28 days and the list holds one cell per day, so calCells.get(n) is day
        // n+1. Index 0 is Sunday 1 February, index 1 the 2nd and index 13 the 14th.
        assertEquals(28, february.calCells.size());
        CalCell second = february.calCells.get(1);
        // Candlemas and Constitution Day (first Monday) share 2 February 2026
        assertEquals(CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY, second.getType());
        assertTrue(second.getFestDays().get(1).isPublicHoliday());
        assertEquals("Día de la Constitución", second.getFestDays().get(1).getFestLabels().get("es"));
        assertEquals(CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY, february.calCells.get(13).getType());
        assertEquals(CalCell.VIEW_TYPE_SUNDAY, february.calCells.get(0).getType());
        assertEquals(CalCell.VIEW_TYPE_NORMAL_DAY, february.calCells.get(2).getType());
    }

    @Test
    public void longWeekendsAreDaysOffInARowAroundAHoliday() {
        List<String> starts = new ArrayList<>();
        for (LongWeekend longWeekend : helper.getLongWeekend(2026, false, null).blockingGet().getLongWeekends()) {
            LongWeekendDay first = longWeekend.getDays().get(0);
            // getMonth is 0-based, hence the +1. Each entry reads month/day+days, so 1/31+3 is 31
            // January to 2 February 2026.
            starts.add((first.getMonth() + 1) + "/" + first.getDay() + "+" + longWeekend.getDays().size());
        }
        // 1 January 2026 is a Thursday, so it makes none
        assertEquals("[1/31+3, 3/14+3, 5/1+3, 11/14+3, 12/25+3]", starts.toString());
        // with optional holidays Easter (2-5 April) and the Day of the Dead (31 October-2 November) join
        assertEquals(7, helper.getLongWeekend(2026, true, null).blockingGet().getLongWeekends().size());
    }
}
