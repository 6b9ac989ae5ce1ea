/*
 * Opens CalendarSettingsActivity under Robolectric and takes its preference fragment from
 * android.R.id.content. It changes rows the way the UI would, then reads the results back through
 * CalendarPreferences' static getters. The second test follows the calendar permission request
 * started by the events-icon row through to the accounts row becoming enabled.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.main.CalendarPreferences;

@RunWith(RobolectricTestRunner.class)
public class CalendarSettingsTest {

    @After
    public void clearCaches() {
        // CalendarPreferences keeps values in static fields that can outlive a test; resetting
        // them to these cleared values makes the next test read the stored preferences.
        CalendarPreferences.cachedNoteIcon = "";
        CalendarPreferences.cachedFirstDayOfWeek = -1;
    }

    private static CalendarPreferenceFragment open(CalendarSettingsActivity activity) {
        return (CalendarPreferenceFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void changesReachWhatTheCalendarReads() {
        CalendarSettingsActivity activity = Robolectric.buildActivity(CalendarSettingsActivity.class).setup().get();
        CalendarPreferenceFragment fragment = open(activity);
        // Worked example: by default the row shows "Sunday" and the getter returns 1. After
        // storing "2", the row shows "Monday" and the getter returns 2, matching
        // java.util.Calendar's SUNDAY and MONDAY constants.
        assertEquals("Sunday", fragment.firstDayOfWeekPreference.getSummary().toString());
        assertEquals(1, CalendarPreferences.getFirstDayOfWeek(activity));

        ListPreference firstDay = fragment.firstDayOfWeekPreference;
        // Mirrors a pick in the list dialog: the change listener runs first and may refuse the
        // value, in which case it is never stored.
        if (firstDay.callChangeListener("2")) {
            firstDay.setValue("2");
        }
        assertEquals("Monday", firstDay.getSummary().toString());
        // The getter sees the new day straight after setValue, despite the static cache.
        assertEquals(2, CalendarPreferences.getFirstDayOfWeek(activity));

        SwitchPreference noteIcon = fragment.findPreference(activity.getString(R.string.key_pref_calendar_show_note_icon));
        assertTrue(CalendarPreferences.isShowNoteIcon(activity));
        // One click turns the switch from its default on to off.
        noteIcon.performClick();
        assertFalse(CalendarPreferences.isShowNoteIcon(activity));

        // rows the app does not offer are taken off, and the emptied "other" category with them
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_calendar_show_hindi_dates)));
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_calendar_other_category)));
        // without calendar access the accounts row can't be used
        assertFalse(fragment.ownerAccountPreference.isEnabled());
    }

    @Test
    public void allowingCalendarAccessForTheEventsIconEnablesTheAccountsRow() throws InterruptedException {
        CalendarSettingsActivity activity = Robolectric.buildActivity(CalendarSettingsActivity.class).setup().get();
        CalendarPreferenceFragment fragment = open(activity);
        assertFalse(fragment.ownerAccountPreference.isEnabled());

        fragment.showPersonalEventsIconPreference.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[0]);
        // the user taps "Allow"
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Polls for up to 100 rounds of 20 ms, about two seconds, idling the main looper each
        // round, because enabling the row may follow work that finishes later.
        for (int i = 0; i < 100 && !fragment.ownerAccountPreference.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(fragment.ownerAccountPreference.isEnabled());
    }
}
