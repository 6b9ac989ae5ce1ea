/*
 * Static helpers that read and write single typed values in the default shared preferences. A
 * missing key reads as 0 for longs, as the given default for booleans and as the empty-string
 * default for strings. Each write uses apply, so a read sees the new value at once but it reaches
 * disk later.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** Values kept under plain keys in the app's default shared preferences. */
public final class PreferenceStore {

    /**
     * Not instantiable, so all access goes through the static methods.
     */
    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
