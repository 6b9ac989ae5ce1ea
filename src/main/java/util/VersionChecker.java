/*
 * Decides whether the installed app is still new enough. checkVersion either reuses the remote
 * config values already active or fetches and activates them first, and then compare reports
 * through exactly one Callback method. A failed fetch, a failed activate or a missing package info
 * ends in onError. A minimum that does not parse ends in onSkipCheck. Otherwise onCheckCompleted
 * gets true when the installed code is at least the minimum.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velrobex.remoteconfig.RemoteConfigManager;

import app.remoteconfig.RemoteConfigClient;

/**
 * Compares the installed version code with the lowest version code that remote config still accepts
 * ("minimum_version_code"). No value (or not a number) skips the check.
 */
public final class VersionChecker {
    public static final String MINIMUM_VERSION_CODE_KEY = "minimum_version_code";

    public interface Callback {
        void onCheckCompleted(boolean isUpdated);

        void onError();

        void onSkipCheck();
    }

    private VersionChecker() {}

    /** cached: answer from the values already activated, without fetching. */
    public static void checkVersion(Context context, boolean cached, Callback callback) {
        RemoteConfigClient client = (RemoteConfigClient) RemoteConfigManager.getInstance();
        if (cached) {
            compare(context, client, callback);
            return;
        }
        // Fetch, activate and compare are chained in success listeners, so compare only ever reads
        // activated values; a failure at either step calls onError and stops the chain.
        client.remoteConfig.fetch(3600L)
                .addOnSuccessListener(done -> client.remoteConfig.activate()
                        .addOnSuccessListener(activated -> compare(context, client, callback))
                        .addOnFailureListener(e -> callback.onError()))
                .addOnFailureListener(e -> callback.onError());
    }

    private static void compare(Context context, RemoteConfigClient client, Callback callback) {
        long minimum;
        try {
            minimum = Long.parseLong(client.remoteConfig.getString(MINIMUM_VERSION_CODE_KEY).trim());
        } catch (NumberFormatException e) {
            callback.onSkipCheck();
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28, so older devices read the int
            // versionCode. Example: installed 120 against minimum 118 gives true, and 117 gives
            // false.
            long installed = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            callback.onCheckCompleted(installed >= minimum);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onError();
        }
    }
}
