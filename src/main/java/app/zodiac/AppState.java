package app.zodiac;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Process-wide state: whether the calendar data in use is older than the newest the app knows of. */
public final class AppState {

    public static boolean dataOutdated;

    /** A remote-config flag (such as a year's "25_longweekend"); false when it is not set. */
    public static boolean getBoolean(Context context, String key) {
        return Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString(key).trim());
    }

    private AppState() {
    }
}
