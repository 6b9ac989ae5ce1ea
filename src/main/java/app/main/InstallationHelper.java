package app.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import prefs.PreferenceStore;

/** The installation record that onboarding stores as JSON under "InstallationRecordData"; null before it. */
public final class InstallationHelper {

    /** When the app was first opened (ms), at which version, and the device id it used. */
    public static class InstallationRecord {
        public long firstOpenDate;
        public int firstVersionNumber;
        public String deviceId;

        public int getFirstVersionNumber() {
            return firstVersionNumber;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String toJson() {
            return new Gson().toJson(this);
        }
    }

    private InstallationHelper() {
    }

    public static InstallationRecord getInstallationRecord(Context context) {
        String json = PreferenceStore.getString(context, "InstallationRecordData");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, InstallationRecord.class);
    }
}
