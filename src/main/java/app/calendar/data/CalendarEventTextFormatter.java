package app.calendar.data;

import android.content.Context;

import com.velrobex.calendardatamodel.model.FestDay;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;

import app.main.LocaleUtils;

/** A festival's name in a language ("en", "es", ...): English when the festival has no name in it. */
public final class CalendarEventTextFormatter {
    private CalendarEventTextFormatter() {
    }

    public static String getFestiveName(String language, FestDay festDay) {
        Map<String, String> labels = festDay.getFestLabels();
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        String name = labels.get(language);
        if (name == null) {
            name = labels.get("en");
        }
        return name != null ? name : labels.values().iterator().next();
    }

    /** A festival's name in the language of [locale]. */
    public static String format(Locale locale, FestDay festDay) {
        return getFestiveName(locale.getLanguage(), festDay);
    }

    /** A weekday's short name (Calendar.SUNDAY ... SATURDAY) in the app's language. */
    public static String formatDayOfWeek(Context context, int dayOfWeek) {
        return DateFormatSymbols.getInstance(LocaleUtils.getLocale(context)).getShortWeekdays()[dayOfWeek];
    }
}
