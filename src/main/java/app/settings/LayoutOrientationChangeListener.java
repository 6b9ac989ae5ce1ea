/*
 * Applies a new month layout orientation: it caches the raw value, sets the summary from the list
 * entries, and reports the change on the EventBus.
 */
package app.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.main.CalendarPreferences;

/** The month layout orientation: value 1 vertical, 2 horizontal, shown as the summary. */
public class LayoutOrientationChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public LayoutOrientationChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = (String) newValue;
        // Unlike the first day of week, the cache keeps the String itself, unparsed.
        CalendarPreferences.cachedOrientation = value;
        // Value "2" maps to entries[1]. The value must be between 1 and the entry count.
        preference.setSummary(((ListPreference) preference).getEntries()[Integer.parseInt(value) - 1]);
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
