/*
 * Compares SolarTermCalculator's computed terms with those SolarTermsHelperImpl loads from a
 * BackendServer, for 2025 to 2027. The comparison runs term by term on date, key and titles. A
 * second test pins known 2024 dates and the rows that withMonthHeaders inserts between the terms.
 */
package sync.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.calendar.util.CalendarUtils;
import backend.BackendServer;

/** The 24 terms computed from the sun's position: the same days as the server's data, and the list's month headers. */
@RunWith(RobolectricTestRunner.class)
public class SolarTermCalculatorTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void computedTermsMatchTheServersDays() throws Exception {
        BackendServer server = BackendServer.start(8089);
        try {
            // availableYears is static, so clearing it drops any value left by an earlier test
            // before the helper loads.
            CalendarUtils.availableYears = null;
            SolarTermsHelperImpl helper = new SolarTermsHelperImpl(context);
            List<SolarTerm> all = helper.loadSolarTermsData();
            for (int year = 2025; year <= 2027; year++) {
                List<SolarTerm> served = helper.getSolarTermsForYear(all, year);
                List<SolarTerm> computed = SolarTermCalculator.termsOfYear(year);
                // Both lists are compared by index, so the computed terms must come in the same
                // order as the served ones.
                assertEquals(24, computed.size());
                for (int i = 0; i < 24; i++) {
                    // The English title is the failure message, naming the term whose date
                    // differs.
                    assertEquals(served.get(i).getEnglishTitle(), served.get(i).getDateText(), computed.get(i).getDateText());
                    assertEquals(served.get(i).getKey(), computed.get(i).getKey());
                    assertEquals(served.get(i).getEnglishTitle(), computed.get(i).getEnglishTitle());
                    assertEquals(served.get(i).getVietnameseTitle(), computed.get(i).getVietnameseTitle());
                    assertEquals(served.get(i).getTraditionalChineseTitle(), computed.get(i).getTraditionalChineseTitle());
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void knownDaysAndMonthHeaders() {
        List<SolarTerm> terms = SolarTermCalculator.termsOfYear(2024);
        assertEquals("小寒", terms.get(0).getSimplifiedChineseTitle());
        // Date text is day-month-year: "06-01-2024" is 6 January 2024.
        assertEquals("06-01-2024", terms.get(0).getDateText());
        assertEquals("04-02-2024", terms.get(2).getDateText());   // 立春
        assertEquals("20-03-2024", terms.get(5).getDateText());   // 春分
        assertEquals("21-12-2024", terms.get(23).getDateText());  // 冬至
        List<SolarTerm> rows = SolarTermCalculator.withMonthHeaders(terms);
        // Twelve month headers plus 24 terms give 36 rows. A header has a null key and is dated
        // the first of its month. Two January terms follow the January header at row 0, so the
        // February header lands at row 3.
        assertEquals(36, rows.size());
        assertNull(rows.get(0).getKey());
        assertEquals("01-01-2024", rows.get(0).getDateText());
        assertEquals("01-02-2024", rows.get(3).getDateText());
    }
}
