package formatter;

import java.util.Calendar;
import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {}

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
}
