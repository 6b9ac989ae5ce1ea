/*
 * Starts a local backend on port 8089, clears the cached available years, loads every solar term
 * through SolarTermsHelperImpl and then narrows that list to one year with getSolarTermsForYear.
 * The year filter is given the already loaded list rather than fetching again.
 */
package sync.remote;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.calendar.util.CalendarUtils;
import backend.BackendServer;

/** Solar terms from the database stand-in at the firebase_db_url resource (port 8089). */
@RunWith(RobolectricTestRunner.class)
public class SolarTermsHelperImplTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aYearsTermsComeFromTheLoadOfAllDataYears() throws Exception {
        BackendServer server = BackendServer.start(8089);
        try {
            // Cleared so that no value left in this static field by an earlier test carries into
            // this one.
            CalendarUtils.availableYears = null;
            SolarTermsHelperImpl helper = new SolarTermsHelperImpl(context);
            List<SolarTerm> all = helper.loadSolarTermsData();
            // the app's data years are 2025-2027
            assertEquals(72, all.size());
            List<SolarTerm> of2026 = helper.getSolarTermsForYear(all, 2026);
            // Each year has twenty-four terms, which is also why three data years give 72.
            assertEquals(24, of2026.size());
            assertEquals("05-01-2026", of2026.get(0).getDateText());
            assertEquals("Winter Solstice", of2026.get(23).getEnglishTitle());
        } finally {
            // Stopped in finally so port 8089 is released even when an assertion fails.
            server.stop();
        }
    }
}
