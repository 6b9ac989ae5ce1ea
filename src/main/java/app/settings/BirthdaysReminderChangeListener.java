/*
 * Forwards each change of the birthday reminder switch to the default EventBus as a
 * ReminderSettingsEvent and stores nothing itself.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Turns birthday reminders on or off. */
public class BirthdaysReminderChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public BirthdaysReminderChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The event label is "Reminder Settings " plus the key, and the value is sent as text, so
        // true arrives as "true".
        EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
