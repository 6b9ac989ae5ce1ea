/*
 * Reports each toggle of the holiday reminder switch as a ReminderSettingsEvent on the default
 * EventBus and keeps no state of its own.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Turns holiday and festival reminders on or off. */
public class HolidaysReminderChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public HolidaysReminderChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(),
                String.valueOf(newValue)));
        // Returning true accepts the change, so the switch keeps its new state and the value is
        // saved.
        return true;
    }
}
