package app.settings;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Set;

/** The days before a birthday to remind of it. */
public class BirthdaysDaysToRemindChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public BirthdaysDaysToRemindChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The summary lists the chosen entries in list order, as the screen shows it on opening.
        preference.setSummary(NotesDaysToRemindChangeListener.summary((MultiSelectListPreference) preference, (Set<String>) newValue));
        EventBus.getDefault().post(new ReminderSettingsEvent("Reminder Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
