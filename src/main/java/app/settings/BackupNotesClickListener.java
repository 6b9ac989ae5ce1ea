/*
 * Handles a tap on the notes backup row by logging it and offering the same device-or-cloud
 * destination dialog as the birthdays backup, with the choice routed to a
 * SettingsDialogClickListener built with 0.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.ArrayList;

import analytics.Analytics;
import settings.ChoiceDialogs;
import settings2.SettingsDialogClickListener;

public class BackupNotesClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public BackupNotesClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the hosting activity is a SettingsActivity; any other host throws
        // ClassCastException here.
        SettingsActivity settingsActivity = (SettingsActivity) fragment.getActivity();
        Analytics.logEvent(settingsActivity, "Settings", "Pressed Backup Notes");

        ArrayList<String> itemsList = new ArrayList<>();
        itemsList.add(settingsActivity.getString(R.string.settings_screen_notes_birthdays_backup_into_device_storage));
        itemsList.add(settingsActivity.getString(R.string.settings_screen_notes_birthdays_backup_into_cloud_storage));

        int title = R.string.settings_screen_notes_birthdays_backup_destination;

        // Apart from the analytics label, the integer 0 is the only thing that differs from the
        // birthdays flow, which passes 2; the dialog lists the items in the order added, device
        // first and cloud second.
        ChoiceDialogs.show(settingsActivity, title, itemsList, new SettingsDialogClickListener(settingsActivity, 0));

        return true;
    }

}
