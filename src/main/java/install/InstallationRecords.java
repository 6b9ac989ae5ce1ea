package install;

import android.content.Context;
import android.content.pm.PackageManager;

import app.main.InstallationHelper;
import app.main.InstallationHelper.InstallationRecord;
import prefs.PreferenceStore;

/** Onboarding's installation record (app.main.InstallationHelper's, under "InstallationRecordData"): read and written. */
public final class InstallationRecords {

    private InstallationRecords() {
    }

    /** The record, or null before the first run's terms were accepted. */
    public static InstallationRecord getRecord(Context context) {
        return InstallationHelper.getInstallationRecord(context);
    }

    /** A record that starts now, at the installed version, with this device id; replace=false keeps one there was. */
    public static void saveRecord(Context context, String deviceId, boolean replace) {
        if (!replace && getRecord(context) != null) {
            return;
        }
        InstallationRecord record = new InstallationRecord();
        record.firstOpenDate = System.currentTimeMillis();
        try {
            record.firstVersionNumber = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        record.setDeviceId(deviceId);
        PreferenceStore.putString(context, "InstallationRecordData", record.toJson());
    }
}
