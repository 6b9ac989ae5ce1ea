/*
 * Tells whether two instants fall on the same calendar day in the default time zone.
 */
package daterange;

import java.util.Calendar;
import java.util.Date;

/** Date comparisons in the default time zone. */
public final class DateRangeUtils {
    private DateRangeUtils() {
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        // ERA is compared too, so 1 AD and 1 BC on the same day of year count as different days.
        return a.get(Calendar.ERA) == b.get(Calendar.ERA) && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
