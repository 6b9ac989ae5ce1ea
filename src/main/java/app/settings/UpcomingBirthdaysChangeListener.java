package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.main.HomeScreenPreferences;

/** Shows or hides the upcoming birthdays on the home screen. */
public class UpcomingBirthdaysChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public UpcomingBirthdaysChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The home screen reads the setting through a cache, which takes the new value at once.
        HomeScreenPreferences.cachedBirthdays = Boolean.TRUE.equals(newValue) ? "t" : "f";
        EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
