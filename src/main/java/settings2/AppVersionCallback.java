/*
 * Reacts to the outcome of a VersionChecker check on the settings screen, and each callback first
 * dismisses progress. When the app is current or the check is skipped, the installed versionName
 * is posted on EventBus for the settings label and shown in a titled message. When a newer version
 * exists, the label event carries the new-version text, and an update dialog replaces any one
 * already showing.
 */
package settings2;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import util.VersionChecker;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

import crash.CrashReporter;

public final class AppVersionCallback implements VersionChecker.Callback {
    public final SettingsActivity activity;

    public AppVersionCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // util.VersionChecker.Callback
    public void onCheckCompleted(boolean upToDate) {
        this.activity.dismissProgress();
        if (upToDate) {
            try {
                // Reads versionName for this package from PackageManager. A lookup failure is
                // printed and reported as a generic error message instead of showing the version.
                String versionName = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
                EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(versionName));
                SettingsActivity settingsActivity = this.activity;
                settingsActivity.showTitledMessage(settingsActivity.getString(R.string.version), versionName);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.showMessage(this.activity.context, R.string.error_occurred);
            }
        } else {
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(this.activity.getString(R.string.new_version_available)));
            SettingsActivity settingsActivity = this.activity;
            // updateDialog on the activity holds the last update dialog. A visible one is
            // dismissed first, so repeated checks don't stack dialogs.
            Dialog dialog = settingsActivity.updateDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    settingsActivity.updateDialog.dismiss();
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity.context);
            builder.setTitle(R.string.new_version_available);
            builder.setMessage(R.string.download_new_version_question);
            // The positive button uses SettingsDialogClickListener type 3, which logs the click
            // and opens the store listing; the negative button has no listener and just closes the
            // dialog.
            builder.setPositiveButton(R.string.update_now, new SettingsDialogClickListener(settingsActivity, 3));
            builder.setNegativeButton(R.string.update_later, null);
            settingsActivity.updateDialog = builder.show();
        }
    }

    /**
     * A skipped check behaves the same as an up-to-date result.
     */
    @Override // util.VersionChecker.Callback
    public void onSkipCheck() {
        this.activity.dismissProgress();
        try {
            SettingsActivity settingsActivity = this.activity;
            String versionName = settingsActivity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(versionName));
            SettingsActivity settingsActivity2 = this.activity;
            settingsActivity2.showTitledMessage(settingsActivity2.getString(R.string.version), versionName);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.showMessage(this.activity.context, R.string.error_occurred);
        }
    }

    /**
     * On error, only progress is dismissed; no message or label update follows.
     */
    @Override // util.VersionChecker.Callback
    public void onError() {
        this.activity.dismissProgress();
    }
}
