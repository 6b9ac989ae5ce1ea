/*
 * Reports each toggle of the Hijri dates setting as a CalendarSettingsEvent on the default
 * EventBus and accepts it without other work.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Shows Islamic Hijri dates in the calendar (the row is not offered). */
public class HijriDatesChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public HijriDatesChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value reaches subscribers as text, e.g. "false" when the switch is turned off.
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
