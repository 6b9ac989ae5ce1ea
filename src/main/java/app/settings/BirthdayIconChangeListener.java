package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.main.CalendarPreferences;

/** Shows the birthday icon in the calendar cells. */
public class BirthdayIconChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public BirthdayIconChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The calendar reads the setting through a cache, which takes the new value at once.
        CalendarPreferences.cachedBirthdayIcon = Boolean.TRUE.equals(newValue) ? "t" : "f";        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
