/*
 * Formats Joda DateTime values with fixed patterns in the locale from LocaleUtils; formatDateTime
 * joins the date and time parts with one space.
 */
package formatting;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.main.LocaleUtils;

/** Dates and times of the date calculator in the app's language, the time in 12 or 24 hours. */
public final class DateTimeFormatter2 {
    private DateTimeFormatter2() {
    }

    public static String formatDate(Context context, DateTime dateTime) {
        return DateTimeFormat.forPattern("EEE, d MMM yyyy").withLocale(LocaleUtils.getLocale(context)).print(dateTime);
    }

    public static String formatTime(Context context, DateTime dateTime, boolean is24HourFormat) {
        // "h:mm a" gives a time such as 3:05 PM and "HH:mm" gives 15:05; the AM/PM marker text
        // follows the locale.
        return DateTimeFormat.forPattern(is24HourFormat ? "HH:mm" : "h:mm a").withLocale(LocaleUtils.getLocale(context)).print(dateTime);
    }

    public static String formatDateTime(Context context, DateTime dateTime, boolean is24HourFormat) {
        return formatDate(context, dateTime) + " " + formatTime(context, dateTime, is24HourFormat);
    }
}
