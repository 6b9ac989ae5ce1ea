/*
 * Logs a tap on the contact row, then opens an email chooser addressed to the support inbox. The
 * subject is built from the app name, the installed version and a contact label.
 */
package app.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import analytics.Analytics;

public class ContactUsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public ContactUsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.getActivity();
        Analytics.logEvent(settingsActivity, "Settings", "Pressed Contact Us");

        String subject = settingsActivity.getString(R.string.app_name);
        // The version and label are appended in one expression, so if the package lookup fails the
        // whole suffix is skipped and the subject is just the app name; for a name "Cal" and
        // version "3.1" the subject is "Cal v3.1 - " followed by the contact label.
        try {
            subject += " v" + settingsActivity.context.getPackageManager().getPackageInfo(settingsActivity.context.getPackageName(), 0).versionName
                    + " - " + settingsActivity.context.getString(com.velrobex.mexicocalendar.R.string.contact_us);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // ACTION_SENDTO with a bare mailto URI limits the chooser to apps that handle email; the
        // recipient comes from EXTRA_EMAIL, not from the URI.
        settingsActivity.context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "", null))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, "")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"}), "Email:"));

        return true;
    }
}
