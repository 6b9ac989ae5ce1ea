package factory;

import java.util.Calendar;

public final class CalendarFactory {
    private CalendarFactory() {}

    /** The current moment with two fields set, e.g. create(HOUR_OF_DAY, 0, MINUTE, 1). */
    public static Calendar create(int field1, int value1, int field2, int value2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }
}
