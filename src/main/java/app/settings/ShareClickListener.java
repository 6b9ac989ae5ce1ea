/*
 * Logs a tap on the share row and opens a share chooser carrying a plain-text message with the
 * app's link inserted.
 */
package app.settings;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import analytics.Analytics;

public class ShareClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public ShareClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.getActivity();
        Analytics.logEvent(settingsActivity, "Settings", "Pressed Share");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String dynamicLink = settingsActivity.getString(R.string.dynamic_link);
        // The link is passed as a format argument, so the share_message resource needs a
        // placeholder for it or the link is left out of the text.
        String message = settingsActivity.getString(R.string.share_message, dynamicLink);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // createChooser makes the system show the app picker on every share instead of using a
        // remembered default; the picker title comes from resources.
        settingsActivity.context.startActivity(Intent.createChooser(sendIntent, settingsActivity.getString(R.string.share_dialog_title)));
        return true;
    }
}
