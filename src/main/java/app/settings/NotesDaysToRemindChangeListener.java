package app.settings;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The days before a note to remind of it. */
public class NotesDaysToRemindChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public NotesDaysToRemindChangeListener(PreferenceFragmentCompat fragment) {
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

    /** The chosen entries (values are entry indexes) joined with ", " in list order. */
    public static String summary(MultiSelectListPreference preference, Set<String> values) {
        List<Integer> indexes = new ArrayList<>();
        for (String value : values) {
            indexes.add(Integer.valueOf(value));
        }
        Collections.sort(indexes);
        StringBuilder summary = new StringBuilder();
        for (int index : indexes) {
            if (index < preference.getEntries().length) {
                summary.append(summary.length() == 0 ? "" : ", ").append(preference.getEntries()[index]);
            }
        }
        return summary.toString();
    }
}
