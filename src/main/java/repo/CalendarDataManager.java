package repo;

import android.content.ContentValues;

import java.util.Calendar;
import java.util.List;

/** The device calendars' events as the app reads them through CalendarContract. */
public interface CalendarDataManager {

    /** The event instances that overlap the day of the given date, one row of CalendarContract.Instances columns each. */
    List<ContentValues> getEvents(Calendar date);

    /** The event instances from the day of the given date on, nearest first, at most limit. */
    List<ContentValues> getUpcomingEvents(Calendar from, int limit);

    /** Forgets what was read, so the next read asks the device calendars again. */
    void resetData();
}
