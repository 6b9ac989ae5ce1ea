package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Turns all reminders on or off (the reminder check reads the setting each time it runs). */
public class ReminderOnOffChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public ReminderOnOffChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
