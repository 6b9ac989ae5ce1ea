/*
 * Static date helpers built on Calendar and SimpleDateFormat. The day helpers work in the default
 * time zone, so a "day" is the device's local day. Every format and parse call creates a new
 * SimpleDateFormat.
 */
package formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {}

    /**
     * A fixed 24 hours; nextDay and isDaysAfter use calendar arithmetic instead, which follows
     * daylight-saving shifts.
     */
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The same moment one calendar day later. */
    public static Date nextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to the day of month rolls into the next month or year, so 31 January 10:00
        // becomes 1 February 10:00.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static boolean isSameDay(Date first, Date second) {
        return daterange.DateRangeUtils.isSameDay(first, second);
    }

    /** The start (00:00:00.000) of date's day. */
    public static Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Whether date's day is exactly days days after from's day (0: the same day). */
    public static boolean isDaysAfter(Date from, Date date, int days) {
        Calendar day = Calendar.getInstance();
        day.setTime(truncateToDay(from));
        day.add(Calendar.DAY_OF_YEAR, days);
        // Both sides are truncated to midnight before comparison, so times of day do not matter; a
        // negative days looks backward.
        return day.getTime().equals(truncateToDay(date));
    }

    /** date in pattern, in the default locale and time zone. */
    public static String format(Date date, String pattern) {
        return format(date, pattern, Locale.getDefault());
    }

    public static String format(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static String format(Calendar calendar, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Formats in the calendar's own zone, whereas the Date overloads use the default zone.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /** text read with pattern; null when it does not parse. */
    public static Date parseDate(String text, String pattern) {
        try {
            // parse reads from the start of text and may ignore trailing characters; only a
            // ParseException turns into null.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isLeapYear(Calendar calendar) {
        // Takes only the year from calendar and checks it with a new GregorianCalendar, so 2000
        // counts as a leap year and 1900 does not.
        return new GregorianCalendar().isLeapYear(calendar.get(Calendar.YEAR));
    }
}
