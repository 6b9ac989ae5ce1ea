/*
 * Turns rows read from the device calendars' instance columns into CalendarEventItem objects and
 * returns them sorted. For each row, toItems builds a CalendarInfo from the calendar id, display
 * name and colour, then builds the event item from that and the row's other columns. longOf and
 * intOf read the numeric columns so that any absent column becomes zero instead of null. The class
 * has no instances and keeps no state.
 */
package app.calendarlist;

import android.content.ContentValues;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Event list items from the device calendars' event rows (CalendarContract.Instances columns), by start time. */
public final class CalendarEvents {

    private CalendarEvents() {
    }

    public static List<CalendarEventItem> toItems(List<ContentValues> rows) {
        List<CalendarEventItem> events = new ArrayList<>();
        for (ContentValues row : rows) {
            // The colour is read once and given both to the CalendarInfo and to the event item, so
            // the two always match.
            int color = intOf(row, CalendarContract.Instances.DISPLAY_COLOR);
            CalendarInfo calendar = new CalendarInfo(longOf(row, CalendarContract.Instances.CALENDAR_ID),
                    row.getAsString(CalendarContract.Instances.CALENDAR_DISPLAY_NAME), color);
            long begin = longOf(row, CalendarContract.Instances.BEGIN);
            // BEGIN and END each fill two constructor arguments. With no END column, both end
            // arguments are 0.
            events.add(new CalendarEventItem(longOf(row, CalendarContract.Instances.EVENT_ID), calendar.id,
                    row.getAsString(CalendarContract.Instances.TITLE), row.getAsString(CalendarContract.Instances.OWNER_ACCOUNT),
                    color, row.getAsString(CalendarContract.Instances.EVENT_LOCATION), begin, begin,
                    longOf(row, CalendarContract.Instances.END), longOf(row, CalendarContract.Instances.END),
                    intOf(row, CalendarContract.Instances.ALL_DAY), row.getAsString(CalendarContract.Instances.DESCRIPTION),
                    null, row.getAsString(CalendarContract.Instances.EVENT_TIMEZONE),
                    row.getAsString(CalendarContract.Instances.ORGANIZER), calendar.name, calendar));
        }
        // This uses CalendarEventItem's own compareTo. An empty input list gives an empty list.
        Collections.sort(events);
        return events;
    }

    /**
     * getAsLong yields null for a missing column or a value it cannot convert to a number, and
     * that case becomes 0L here. For example, a row without EVENT_ID gives an item with id 0.
     */
    private static long longOf(ContentValues row, String column) {
        Long value = row.getAsLong(column);
        return value != null ? value : 0L;
    }

    private static int intOf(ContentValues row, String column) {
        Integer value = row.getAsInteger(column);
        return value != null ? value : 0;
    }
}
