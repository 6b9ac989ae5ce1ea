/*
 * Reports each toggle of the Chinese lunar dates setting as a CalendarSettingsEvent on the default
 * EventBus. No cache or view is updated here.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Shows Chinese lunar dates in the calendar (the row is not offered). */
public class ChineseLunarDatesChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public ChineseLunarDatesChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(newValue)));
        // Returning true lets the library persist the new value, which it does only after this
        // method has returned.
        return true;
    }
}
