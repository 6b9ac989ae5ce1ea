/*
 * Builds the home-screen settings from XML and keeps references to five switches that control
 * which upcoming items appear. It hides the featured exhibition switch and gives each switch its
 * own change listener built with this fragment.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.velrobex.mexicocalendar.R;

public class HomeScreenPreferenceFragment extends PreferenceFragmentCompat {

    public SwitchPreference upcomingNotesPreference, upcomingPersonalEventsPreference, upcomingFestivalsPreference,
            upcomingBirthdaysPreference, featuredExhibitionPreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // addPreferencesFromResource ignores rootKey, so the full XML is always loaded into the
        // screen.
        addPreferencesFromResource(R.xml.home_screen_preference);

        // findPreference returns null for a key missing from the XML, and the listener calls below
        // would then throw.
        upcomingNotesPreference = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_notes));
        upcomingPersonalEventsPreference = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_personal_events));
        upcomingFestivalsPreference = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_festivals));
        upcomingBirthdaysPreference = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_upcoming_birthdays));
        featuredExhibitionPreference = (SwitchPreference) findPreference(getString(R.string.key_pref_home_screen_show_featured_exhibition));

        // Removal only takes the row off the screen; the field keeps its reference, which is why a
        // change listener can still be set on it at the end, though the row is not shown.
        getPreferenceScreen().removePreference(featuredExhibitionPreference); //Hide featured exhibition.

        upcomingNotesPreference.setOnPreferenceChangeListener(new UpcomingNotesChangeListener(this));

        upcomingPersonalEventsPreference.setOnPreferenceChangeListener(new UpcomingPersonalEventsChangeListener(this));

        upcomingFestivalsPreference.setOnPreferenceChangeListener(new UpcomingFestivalsChangeListener(this));

        upcomingBirthdaysPreference.setOnPreferenceChangeListener(new UpcomingBirthdaysChangeListener(this));

        featuredExhibitionPreference.setOnPreferenceChangeListener(new FeaturedExhibitionChangeListener(this));
    }
}
