/*
 * Value object built only through from(Context). That method reads the version name from the
 * package manager and the install uuid from the private "app_info" preferences. When no uuid is
 * stored yet, it creates a random one and stores it, so later calls return the same id.
 */
package appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * The app's package, version and install uuid (made once, then kept in preferences).
 */
public final class AppInfo {

    private final String packageName;
    private final String versionName;
    private final String uuid;

    private AppInfo(String packageName, String versionName, String uuid) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.uuid = uuid;
    }

    public static AppInfo from(Context context) {
        String versionName = "";
        try {
            // If the package is not found, the version stays the empty string instead of the call
            // failing.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        SharedPreferences prefs = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background; the uuid just made is returned at once either way.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return new AppInfo(context.getPackageName(), versionName, uuid);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUuid() {
        return uuid;
    }
}
