/*
 * Checks two reads of AppPreferencesHelperImpl: the device id is generated once and then kept, and
 * the stored calendar data version is returned unchanged.
 */
package prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesHelperImplTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        String deviceId = new AppPreferencesHelperImpl(context, new Gson()).getDeviceId();
        // The id must be 36 characters long, and a second helper on the same context must read
        // back that same id rather than make a new one.
        assertEquals(36, deviceId.length());
        assertEquals(deviceId, new AppPreferencesHelperImpl(context, new Gson()).getDeviceId());
    }

    @Test
    public void dataVersionIsTheOneStoredWithTheDownload() {
        // Writes the key directly into the package-named preferences file, the file the helper is
        // expected to read.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("DOWNLOADED_CALENDAR_DATA_VERSION_KEY", "20261231").apply();
        assertEquals("20261231", new AppPreferencesHelperImpl(context, new Gson()).getLastDataVersion());
    }
}
