/*
 * Handles a tap on the birthdays backup row. It logs the tap, then shows a two-choice dialog
 * (device storage or cloud storage) under a shared destination title. The user's pick goes to a
 * SettingsDialogClickListener built with the integer 2. The notes backup listener builds the same
 * dialog but passes 0, so that integer is what tells the receiver which backup flow the choice
 * belongs to.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.ArrayList;

import analytics.Analytics;
import settings.ChoiceDialogs;
import settings2.SettingsDialogClickListener;

public class BackupBirthdaysClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public BackupBirthdaysClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes the hosting activity is a SettingsActivity; any other host throws
        // ClassCastException before anything is logged.
        SettingsActivity preferenceActivity = (SettingsActivity) fragment.getActivity();
        Analytics.logEvent(preferenceActivity, "Settings", "Pressed Backup Birthdays");

        ArrayList<String> itemsList = new ArrayList<>();
        itemsList.add(preferenceActivity.getString(R.string.settings_screen_notes_birthdays_backup_into_device_storage));
        itemsList.add(preferenceActivity.getString(R.string.settings_screen_notes_birthdays_backup_into_cloud_storage));

        int title = R.string.settings_screen_notes_birthdays_backup_destination;

        ChoiceDialogs.show(preferenceActivity, title, itemsList, new SettingsDialogClickListener(preferenceActivity, 2));

        // Returning true marks the click as handled, so no default preference handling runs after
        // the dialog opens.
        return true;
    }

}
