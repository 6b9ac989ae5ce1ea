package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Restores notes from a backup file the user picks (the screen's picker callback restores it).
 */
public final class NotesRestoreClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public NotesRestoreClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        activity.setNotesRestore(true);
        activity.getPicker().pickFile();
        return true;
    }
}
