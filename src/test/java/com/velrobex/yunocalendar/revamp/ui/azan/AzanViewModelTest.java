/*
 * Builds AzanViewModel for a fixed date, time zone and place, then checks the prayer times it
 * computes, the next prayer it picks and the text the dialog layout binds. viewModel backs
 * DataManager with a proxy that answers getContext with the test context and every other call with
 * Locale.UK. It then sets the model's calendar to midnight of the date in the given zone and
 * refreshes the date text. onLocationFound computes the times. The second test switches to the
 * makkah method and moves a clock through the day to drive updateNextPrayer.
 */
package com.velrobex.yunocalendar.revamp.ui.azan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.AzanMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.data.DataManager;
import app.databinding.AzanBinding;
import g3.d_2;
import rx.SchedulerProvider;

/** Prayer times for a place and date, as the dialog's view model works them out and its layout shows them. */
@RunWith(RobolectricTestRunner.class)
public class AzanViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private AzanViewModel viewModel(int year, int month, int day, String zone) {
        DataManager dataManager = (DataManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{DataManager.class},
                (proxy, method, args) -> method.getName().equals("getContext") ? context : Locale.UK);
        AzanViewModel model = new AzanViewModel(dataManager, new SchedulerProvider());
        model.calendar = Calendar.getInstance(TimeZone.getTimeZone(zone));
        // clear zeroes every field, so the hour, minute and second are 0 before the date is set.
        // month - 1 is needed because Calendar months start at 0, so March becomes 2.
        model.calendar.clear();
        model.calendar.set(year, month - 1, day);
        // Rebuilds the title text from the new calendar; the binding check below reads it back as
        // the weekday and date.
        model.updateDateText();
        return model;
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void timesAtTheEquatorOnTheEquinoxFollowTheSunAndShowInTheDialog() {
        AzanViewModel model = viewModel(2025, 3, 20, "UTC");
        // The pair's second member is null, so only the location feeds the calculation.
        model.onLocationFound(new d_2<>(at(0, 0), null));

        // noon is 12:00 less the equation of time (-7 min); Fajr 19.5° is (90+19.5)/15 h before it
        assertEquals("Fajr  04:49\nSunrise  06:04\nDhuhr  12:07\nAsr  15:08\nMaghrib  18:11\nIsha  19:17", model.note.get());
        // The fixed date is not today, and the shown prayer is the day's first one.
        assertFalse(model.isToday.get());
        assertEquals("Fajr", model.prayerName.get());
        assertTrue(model.hijriDate.get().startsWith("20 Ramadan 1446"));

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_azan, null, false);
        AzanBinding binding = new AzanBinding(null, root);
        binding.setVariable(1, model);
        // executePendingBindings applies the model to the views at once, so their texts can be
        // read straight away.
        binding.executePendingBindings();
        // Latitude and longitude are shown with four decimals each.
        assertEquals("0.0000, 0.0000", binding.mLocationText.getText().toString());
        // The large time shows Fajr's 04:49, taken from the note above.
        assertEquals("04:49", binding.mTimeText.getText().toString());
        assertEquals("Thursday, 20 March 2025", binding.mTitleText.getText().toString());
    }

    @Test
    public void theMethodsAnglesAndTheNextPrayerOfTheDay() {
        AzanViewModel model = viewModel(2025, 1, 1, "Asia/Riyadh");
        model.selectedMethod = AzanMethod.getAzanMethodFromId("makkah");
        model.onLocationFound(new d_2<>(at(21.4225, 39.8262), null));
        // Umm al-Qura: Fajr at 18.5°, Isha 90 minutes after Maghrib
        assertTrue(model.note.get().startsWith("Fajr  05:37"));
        assertTrue(model.note.get().endsWith("Maghrib  17:50\nIsha  19:20"));

        // isToday is set and an explicit clock is passed, so the test controls what counts as the
        // current time.
        model.isToday.set(true);
        Calendar now = (Calendar) model.calendar.clone();
        // 13:00 Riyadh time is after Dhuhr, so the next prayer is Asr at 15:29. That is 2 h 29 min
        // away, which is why the subtitle starts with "in 2:2".
        now.set(Calendar.HOUR_OF_DAY, 13);
        model.updateNextPrayer(now);
        assertEquals("Asr", model.prayerName.get());
        assertEquals("15:29", model.time.get());
        assertTrue(model.subtitle.get(), model.subtitle.get().startsWith("in 2:2"));

        // 22:00 is after Isha at 19:20, so the next prayer rolls over to Fajr and the subtitle
        // reads Tomorrow instead of a countdown.
        now.set(Calendar.HOUR_OF_DAY, 22);
        model.updateNextPrayer(now);
        assertEquals("Fajr", model.prayerName.get());
        assertEquals("Tomorrow", model.subtitle.get());
    }
}
