/*
 * Builds the Material Colors for dark and light themes inside a Compose composition, resolving the
 * primary, secondary and accent colors from resources. Each function opens a replaceable group on
 * the Composer, resolves its colors through it, and closes the group before returning, so the
 * start and end calls stay balanced. themeId is fixed once, when the class loads, from
 * AppConfig.DEFAULT_VALUE.
 */
package theme;

import com.velrobex.mexicocalendar.R;

import config.AppConfig;

import androidx.compose.material.Colors;
import colors.ColorSchemes;

import resources.ColorResolver;

import androidx.compose.runtime.Composer;
import compose.CompositionLocals;

public final class ThemeColors {

    public static final long themeId;

    static {
        AppConfig.ConfigKey configKey = AppConfig.CONFIG_KEY;
        themeId = AppConfig.DEFAULT_VALUE;
    }

    public static final Colors darkColors(Composer $composer) {
        // The group key differs between the two functions, so the composer keeps their groups
        // apart; the end call below must match this start.
        $composer.startReplaceableGroup(126139113);
        Object localsKey = CompositionLocals.KEY;
        // The dark primary uses colorPrimaryDark and the light one uses colorPrimary, while both
        // schemes share light_primary_color and colorAccent for the other two colors.
        int primaryDrawableId = R.color.colorPrimaryDark;
        long primary = ColorResolver.resolve(primaryDrawableId, $composer);
        int secondaryDrawableId = com.velrobex.mexicocalendar.R.color.light_primary_color;
        long secondary = ColorResolver.resolve(secondaryDrawableId, $composer);
        int tertiaryDrawableId = R.color.colorAccent;
        long tertiary = ColorResolver.resolve(tertiaryDrawableId, $composer);
        // Only the first three colors are supplied here; the remaining color arguments are zero.
        Colors value = ColorSchemes.dark(primary, secondary, tertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088);
        $composer.endReplaceableGroup();
        return value;
    }

    public static final Colors lightColors(Composer $composer) {
        $composer.startReplaceableGroup(485472703);
        Object localsKey = CompositionLocals.KEY;
        int primaryDrawableId = R.color.colorPrimary;
        long primary = ColorResolver.resolve(primaryDrawableId, $composer);
        int secondaryDrawableId = com.velrobex.mexicocalendar.R.color.light_primary_color;
        long secondary = ColorResolver.resolve(secondaryDrawableId, $composer);
        int tertiaryDrawableId = R.color.colorAccent;
        long tertiary = ColorResolver.resolve(tertiaryDrawableId, $composer);
        Colors value = ColorSchemes.light(primary, secondary, tertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088);
        $composer.endReplaceableGroup();
        return value;
    }
}
