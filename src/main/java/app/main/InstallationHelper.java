package app.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import storage.PreferenceStore;

/** The installation record that onboarding stores as JSON under "InstallationRecordData"; null before it. */
public final class InstallationHelper {

    /** When the app was first opened (ms) and the device id it used then. */
    public static class InstallationRecord {
        public long firstOpenDate;
        public String deviceId;
    }

    private InstallationHelper() {
    }

    public static InstallationRecord getInstallationRecord(Context context) {
        String json = PreferenceStore.getString(context, "InstallationRecordData");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, InstallationRecord.class);
    }
}
