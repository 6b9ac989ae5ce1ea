/*
 * Runs CalendarDataDownloadHelperImpl against a BackendServer on a free local port. The server's
 * address is published through ApiEndpointHelper.BASE_URL_PROPERTY before each test and cleared
 * after it. One test checks that a failed download of a later version leaves the earlier files and
 * stored version in place. The other checks that cached column counts read the week row counts
 * stored through the preferences helper.
 */
package sync.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;
import prefs.AppPreferencesHelperImpl;
import preferences.AppPreferences;

/** The calendar data download against the storage stand-in on localhost (system property yunocalendar.backend.url). */
@RunWith(RobolectricTestRunner.class)
public class CalendarDataDownloadHelperImplTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the server take any free port, and port() reports the one taken.
        server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void tearDown() {
        // Clears the address, so no later test points at a server that has been stopped.
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void aVersionWithoutDataKeepsTheCurrentData() throws Exception {
        CalendarDataDownloadHelperImpl helper = new CalendarDataDownloadHelperImpl(context);
        // Version "_v2" downloads; "_v3" must then fail with an IOException carrying exactly this
        // message.
        helper.downloadCalendarData("_v2");
        try {
            helper.downloadCalendarData("_v3");
            fail();
        } catch (IOException expected) {
            assertEquals("Download failed: Data not found.", expected.getMessage());
        }
        // The file from the "_v2" download must still exist, and the stored version must still be
        // "_v2".
        assertTrue(new File(context.getFilesDir(), "calendar_data/28").exists());
        assertEquals("_v2", AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"));
    }

    @Test
    public void columnCountsAreTheWeekRowCountsTheMonthGridStores() {
        // Stores 6 for 2026, 3, 1, which the helper must return for the same three arguments.
        new AppPreferencesHelperImpl(context, new Gson()).setWeekRowCount(2026, 3, 1, 6);
        CalendarDataDownloadHelperImpl helper = new CalendarDataDownloadHelperImpl(context);
        assertEquals(6, helper.getCalendarColumnCountCached(2026, 3, 1));
        // Nothing is stored for month 4, so the cached count is 0.
        assertEquals(0, helper.getCalendarColumnCountCached(2026, 4, 1));
    }
}
