/*
 * Drives the app from its start through StartApp to the main screen, then through the toolbar menu
 * into the settings list and the home-screen settings screen. Robolectric only records started
 * activities, so each hop builds the next activity from the intent the previous one recorded.
 * After the notes switch is turned off, a fresh launch shows whether the home tab reads the stored
 * choice.
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.SwitchPreference;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.HomeScreenSettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calendar.home.HomeTabTest;
import app.main.HomeScreenPreferences;
import start.StartApp;

/** From the launcher: Settings, Home screen, "Show upcoming notes" off; started again, the home tab shows no notes. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenSettingsTest {

    @After
    public void clearCache() {
        // Resets the static notes cache so later tests read the stored value again.
        HomeScreenPreferences.cachedNotes = "";
    }

    @Test
    public void turningOffASectionHidesItFromTheHomeScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity main = StartApp.toMainScreen(context);
        // Notes are confirmed on the home tab before the change, so their later absence can be put
        // down to the switch.
        HomeTabTest.shown(main, "Notes");
        // The settings entry is picked by position, item 5 of the toolbar menu; a change in menu
        // order would open something else.
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().getItem(5));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        SettingsPreferenceFragment list = (SettingsPreferenceFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        list.findPreference(settings.getString(R.string.key_pref_settings_screen_home_screen_settings)).performClick();
        HomeScreenSettingsActivity activity = Robolectric.buildActivity(HomeScreenSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        HomeScreenPreferenceFragment fragment = (HomeScreenPreferenceFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // the featured exhibition row is not offered
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_home_screen_show_featured_exhibition)));

        SwitchPreference notes = fragment.findPreference(activity.getString(R.string.key_pref_home_screen_show_upcoming_notes));
        // One click turns the switch from on to off.
        notes.performClick();
        assertFalse(notes.isChecked());

        // started again from the launcher: birthdays show, notes don't
        Activity again = StartApp.launch(context);
        HomeTabTest.shown(again, "Birthdays");
        // Polls instead of asserting once, since the relaunched tab's sections may appear after
        // the first frame.
        StartApp.waitFor(() -> StartApp.find(again.getWindow().getDecorView(), "Notes") == null);
    }
}
