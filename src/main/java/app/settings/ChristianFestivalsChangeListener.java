/*
 * Reports each toggle of the Christian festival reminder setting as a ReminderSettingsEvent on the
 * default EventBus and keeps no state of its own.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Turns Christian festival reminders on or off. */
public class ChristianFestivalsChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public ChristianFestivalsChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The label joins "Reminder Settings " with the preference key, so key k gives "Reminder
        // Settings k", and the value is the Boolean as text.
        EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
