/*
 * Robolectric tests of the calendar data version check and download against a BackendServer on a
 * free local port. setUp points the API base URL property at that server and installs a
 * RemoteConfigClient, and tearDown undoes both. check turns the listener callbacks into one string
 * by polling the main looper. One test expects a newer version and downloads it; the other marks
 * that version as downloaded and expects no change.
 */
package app.calendar.data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteConfigClient
import app.zodiac.AppState
import backend.BackendServer
import com.google.gson.GsonBuilder
import com.velrobex.remoteconfig.RemoteConfigProvider
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import json.GzJsonHelperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import sync.remote.CalendarDataDownloadHelperImpl

/** The version check against remote config and the data download, both from the backend stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
class CalendarDataVersionUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and server.port() then reads the chosen one.
        server = BackendServer.start(0)
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port())
        RemoteConfigProvider.client = RemoteConfigClient(0, false)
    }

    @After
    fun tearDown() {
        // Cleared so that the next test does not reuse this client.
        RemoteConfigProvider.client = null
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY)
        server.stop()
    }

    /** Runs the check; answers the version to download, or "" when the downloaded data is the newest. */
    private fun check(): String {
        var result: String? = null
        CalendarDataVersionUtil.refresh(context, object : CalendarDataVersionUtil.VersionResultListener {
            override fun onVersionChanged(currentVersion: String, latestVersion: String, lastCheckTime: Long) {
                result = latestVersion
            }
            override fun onVersionLoaded(version: String, lastCheckTime: Long) {
                result = ""
            }
            // Any error fails the test from inside the callback.
            override fun onError(message: String) = fail(message)
            override fun onStart() {}
        }, true)
        // Polls for up to 10 seconds, running main-looper tasks and sleeping 10 ms so background
        // work can post its result. If nothing arrives, result!! throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun aNewerVersionIsDownloadedAndItsYearsAreReadBack() {
        val version = check()
        assertEquals("_v2", version)
        // nothing downloaded yet: the shipped data counts as outdated
        assertTrue(AppState.dataOutdated)

        // Downloads the version that check returned, so the year read next comes from the
        // downloaded data.
        CalendarDataDownloadHelperImpl(context).downloadCalendarData(version)
        // 2028 ships only in the download; Constitution Day is the first Monday of February
        val constitutionDay = GzJsonHelperImpl(context, GsonBuilder().excludeFieldsWithoutExposeAnnotation().create())
            .getFestYear(2028).blockingGet().festDays[3]
        assertEquals("Constitution Day", constitutionDay.festLabels["en"])
        assertEquals(7, constitutionDay.day)
    }

    @Test
    fun theDownloadedVersionIsNotDownloadedAgain() {
        // With _v2 recorded as downloaded, the check takes the loaded branch. The data then counts
        // as current, and _v2 is still stored under the cloud version key.
        AppPreferences.putString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY", "_v2")
        assertEquals("", check())
        assertFalse(AppState.dataOutdated)
        assertEquals("_v2", AppPreferences.getString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY"))
    }
}
