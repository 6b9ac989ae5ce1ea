package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Restores birthdays from a backup file the user picks (the screen's picker callback restores it).
 */
public final class BirthdaysRestoreClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public BirthdaysRestoreClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        activity.setNotesRestore(false);
        activity.getPicker().pickFile();
        return true;
    }
}
