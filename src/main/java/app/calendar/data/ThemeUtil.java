/*
 * Maps the stored theme choice to an AppCompat default night mode and reads that choice from the
 * app's preferences file. The stored value is "default" when nothing is saved.
 */
package app.calendar.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.velrobex.mexicocalendar.R;

public class ThemeUtil {

    public static void applyTheme(String theme) {
        int nightMode;
        // Matching ignores case. 1 and 2 are MODE_NIGHT_NO and MODE_NIGHT_YES. Any other value,
        // "default" included, maps to follow-system (-1) on API 28+ and to auto-battery (3) below
        // it. A null theme throws.
        if (theme.equalsIgnoreCase("light")) {
            nightMode = 1;
        } else if (theme.equalsIgnoreCase("dark")) {
            nightMode = 2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            nightMode = -1;
        } else {
            nightMode = 3;
        }

        int previousNightMode = AppCompatDelegate.getDefaultNightMode();
        // Store the new default night mode and re-apply it to every live delegate
        if ((nightMode == -1 || nightMode == 0 || nightMode == 1 || nightMode == 2 || nightMode == 3) && AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }

    public static String getThemePreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                androidx.preference.f_2.a(context), Context.MODE_PRIVATE);

        return sharedPreferences.getString(context.getString(R.string.key_pref_settings_screen_theme), "default");
    }

    public static boolean isDarkTheme(Context context) {
        return getThemePreference(context).equalsIgnoreCase("dark");
    }
}
