package app.main;

import android.content.Context;
import android.text.TextUtils;



import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {}

    /** The language chosen in the settings ("en", "zh_TW", ...); empty when none is chosen. */
    public static String getLanguage(Context context) {
        // Stored by the settings screen's language choice.
        String language = prefs.PreferenceStore.getString(context, "preferredLanguageKey");
        return TextUtils.isEmpty(language) || language.equalsIgnoreCase("default") ? "" : language;
    }

    /** The language chosen in the settings ("en", "zh_TW", ...), or the device's when none is chosen. */
    public static Locale getLocale(Context context) {
        String language = getLanguage(context);
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        String[] parts = language.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** The language code ("en", "zh", ...) of the chosen language, or of the device's when none is chosen. */
    public static String getLanguageCode(Context context) {
        return getLocale(context).getLanguage();
    }
}
