/*
 * Checks under Robolectric that ThemeUtil turns a theme name into AppCompat's default night mode,
 * and that it reads the saved theme from the default shared preferences.
 */
package app.calendar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void applyThemeSetsTheNightMode() {
        // The upper-case name must still select night mode, so making the name match
        // case-sensitive would fail here.
        ThemeUtil.applyTheme("DARK");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ThemeUtil.applyTheme("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        ThemeUtil.applyTheme("default");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void savedThemeIsReadFromTheDefaultPreferences() {
        // With nothing stored, the theme falls back to default, and default is not counted as
        // dark.
        assertEquals("default", ThemeUtil.getThemePreference(context));
        assertFalse(ThemeUtil.isDarkTheme(context));
        // commit() writes at once, so the next isDarkTheme call already reads the dark value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_pref_settings_screen_theme), "dark").commit();
        assertTrue(ThemeUtil.isDarkTheme(context));
    }
}
