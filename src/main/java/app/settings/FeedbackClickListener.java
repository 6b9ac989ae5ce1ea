/*
 * Logs a tap on the feedback row and opens the shared feedback dialog. The dialog receives mail
 * settings from string resources and the activity's callback and progress dialog.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import analytics.Analytics;
import app.feedback.FeedbackUtils;

public class FeedbackClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public FeedbackClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.getActivity();
        Analytics.logEvent(settingsActivity, "Settings", "Pressed Feedback");
        // Key, sender and recipient come from string resources, so they can change without code
        // edits; the sender name is the app name plus " User". The cast to BaseActivity exposes
        // progressDialog and throws if the host activity is not one.
        FeedbackUtils.showFeedbackDialog(settingsActivity.context,
                settingsActivity.getString(R.string.sparkpost_api_key),
                settingsActivity.getString(R.string.sparkpost_sender_email),
                settingsActivity.getString(R.string.app_name) + " User",
                settingsActivity.getString(R.string.sparkpost_recipient_email),
                "",
                R.string.nc_utils_feedback,
                settingsActivity.getFeedbackCallback(),
                ((com.velrobex.yunolibrary.ui.base.BaseActivity) settingsActivity).progressDialog,
                false);

        return true;
    }
}
