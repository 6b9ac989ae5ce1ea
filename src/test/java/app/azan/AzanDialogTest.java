/*
 * Robolectric test of the prayer-times dialog. It grants fine location, enables GPS and feeds one
 * simulated fix. It then starts the main activity, shows the dialog over it, and waits in small
 * steps until the view model's note can be checked for the times.
 */
package app.azan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The prayer-times dialog over the main screen finds the device's place and shows its times. */
@RunWith(RobolectricTestRunner.class)
public class AzanDialogTest {

    @Test
    public void prayerTimesForTheDevicesPlace() throws InterruptedException {
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location mexicoCity = new Location(LocationManager.GPS_PROVIDER);
        mexicoCity.setLatitude(19.4326);
        mexicoCity.setLongitude(-99.1332);
        mexicoCity.setTime(System.currentTimeMillis());
        // The GPS provider is enabled before the fix is simulated, so the location is recorded for
        // an enabled provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(mexicoCity);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AzanDialogFragment dialog = new AzanDialogFragment();
        dialog.show(main.getSupportFragmentManager(), "AzanDialogFragment");
        // Forty rounds of 50 ms real sleep and 250 ms of looper time: 2 s of real time for
        // background work and 10 s of simulated time for main-thread tasks and delays.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }

        String times = dialog.getViewModel().note.get();
        // The note must start with the Fajr line and contain an Isha line after a newline. The
        // times themselves are not checked, and on failure the message shows the note.
        assertTrue(times, times.startsWith("Fajr  ") && times.contains("\nIsha  "));
        assertTrue(dialog.getViewModel().prayerName.get().length() > 0);
    }
}
