/*
 * Turns text into a Date with a caller-given pattern under US locale rules, and a Date into a
 * Calendar in the default time zone and locale.
 */
package converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateConverter {
    private DateConverter() {}

    /** Parses text with pattern; null when it doesn't match. */
    public static Date parseDate(String text, String pattern) {
        try {
            // A match at the start of text is enough; trailing characters are ignored.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
