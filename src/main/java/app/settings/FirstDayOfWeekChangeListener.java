/*
 * Applies a new first day of week: the cached value is updated, the summary is rewritten from the
 * list entries, and the change is reported on the EventBus.
 */
package app.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.main.CalendarPreferences;

/** The first day of the week of the month grid: values 1 (Sunday) .. 7 (Saturday), shown as the summary. */
public class FirstDayOfWeekChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public FirstDayOfWeekChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = (String) newValue;
        // The list sends the value as a String, which is parsed to an int for the cache.
        CalendarPreferences.cachedFirstDayOfWeek = Integer.parseInt(value);
        // Values are 1-based and entries 0-based, so "2" shows entries[1]. The value must stay
        // between 1 and the entry count.
        preference.setSummary(((ListPreference) preference).getEntries()[Integer.parseInt(value) - 1]);
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
