/*
 * Reports each toggle of the default note reminder setting as a ReminderSettingsEvent on the
 * default EventBus. Nothing else is changed here.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Whether a new note has its reminder on. */
public class NotesEnabledByDefaultChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public NotesEnabledByDefaultChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value is sent as text, so turning the switch off sends "false" under the label
        // "Reminder Settings " plus the key.
        EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
