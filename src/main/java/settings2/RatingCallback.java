/*
 * Handles the rating dialog's choices on the settings screen, logging each one under the "Rating"
 * analytics category with the star count where one is given. A feedback choice sends a feedback
 * request built from string resources, the activity's feedback callback and its progress dialog. A
 * store choice opens the Play Store page first and logs afterwards. Cancel and "No, thanks" are
 * only logged.
 */
package settings2;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.feedback.FeedbackUtils;
import rating.RatingHelper;
import rating.RatingListener;
import analytics.Analytics;

public final class RatingCallback implements RatingListener {
    public final SettingsActivity activity;

    public RatingCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // rating.RatingListener
    public void onFeedbackSelected(int i) {
        SettingsActivity settingsActivity = this.activity;
        Analytics.logEvent(settingsActivity, "Rating", "Rated " + i + " stars. Requesting for feedback.");
        // The sender name is the app name plus " User"; the key, sender and recipient come from
        // string resources, and the star count i is passed along with the request.
        FeedbackUtils.requestFeedback(this.activity.context, this.activity.getString(R.string.sparkpost_api_key), this.activity.getString(R.string.sparkpost_sender_email), this.activity.getString(R.string.app_name) + " User", this.activity.getString(R.string.sparkpost_recipient_email), i, this.activity.getFeedbackCallback(), ((com.velrobex.yunolibrary.ui.base.BaseActivity) this.activity).progressDialog);
    }

    @Override // rating.RatingListener
    public void onPlayStoreSelected(int i) {
        SettingsActivity settingsActivity = this.activity;
        SettingsActivity.Companion companion = SettingsActivity.Companion;
        RatingHelper.openPlayStore(settingsActivity.context);
        SettingsActivity settingsActivity2 = this.activity;
        Analytics.logEvent(settingsActivity2, "Rating", "Rated " + i + " stars. Navigating to Play Store.");
    }

    @Override // rating.RatingListener
    public void onCancel() {
        SettingsActivity settingsActivity = this.activity;
        Analytics.logEvent(settingsActivity, "Rating", "Cancel");
    }

    @Override // rating.RatingListener
    public void onNoThanks() {
        SettingsActivity settingsActivity = this.activity;
        Analytics.logEvent(settingsActivity, "Rating", "No, thanks");
    }
}
