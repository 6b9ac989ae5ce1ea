package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.SwitchPreference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.HomeScreenSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.HomeScreenPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenSettingsTest {

    @Test
    public void turningOffASectionHidesItFromTheHomeScreen() {
        HomeScreenSettingsActivity activity = Robolectric.buildActivity(HomeScreenSettingsActivity.class).setup().get();
        HomeScreenPreferenceFragment fragment = (HomeScreenPreferenceFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(HomeScreenPreferences.isShowUpcomingNotes(activity));
        // the featured exhibition row is not offered
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_home_screen_show_featured_exhibition)));

        SwitchPreference notes = fragment.findPreference(activity.getString(R.string.key_pref_home_screen_show_upcoming_notes));
        notes.performClick();

        assertFalse(notes.isChecked());
        assertFalse(HomeScreenPreferences.isShowUpcomingNotes(activity));
        HomeScreenPreferences.cachedNotes = "";
        assertFalse(HomeScreenPreferences.isShowUpcomingNotes(activity));
        assertTrue(HomeScreenPreferences.isShowUpcomingBirthdays(activity));
    }
}
