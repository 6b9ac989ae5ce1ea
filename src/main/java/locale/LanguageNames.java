package locale;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

/**
 * The name of a language the settings offer, in the app's language, for its code ("en", "zh_cn", ...): the
 * reverse of the language dialog's choice (app.calendar.celldetails.DialogClickListener). An unknown code shows
 * the platform's name of that language.
 */
public final class LanguageNames {
    private static final String[] CODES = {"en", "da", "de", "es", "fr", "hi", "in", "it", "ja", "ko", "ms", "nl",
            "pt", "ro", "ru", "th", "zh_cn", "zh_tw"};
    private static final int[] NAMES = {R.string.english, R.string.danish, R.string.german, R.string.spanish,
            R.string.french, R.string.hindi, R.string.indonesian, R.string.italian, R.string.japanese, R.string.korean,
            R.string.malay, R.string.dutch, R.string.portuguese, R.string.romanian, R.string.russian, R.string.thai,
            R.string.chinese_simplified, R.string.chinese_traditional};

    private LanguageNames() {
    }

    public static String getLanguageName(Context context, String code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equalsIgnoreCase(code)) {
                return context.getString(NAMES[i]);
            }
        }
        return new java.util.Locale(code).getDisplayLanguage();
    }
}
