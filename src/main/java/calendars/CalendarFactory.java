package calendars;

import java.util.Calendar;

/** A calendar of today with the given fields set: pairs of a Calendar field and its value. */
public final class CalendarFactory {
    private CalendarFactory() {
    }

    public static Calendar createCalendar(int... fieldsAndValues) {
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            calendar.set(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return calendar;
    }
}
