package repo;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device calendars' event instances of a day, read through CalendarContract (only with the calendar
 * permission) and kept per day until resetData.
 */
public class CalendarEventRepoImpl implements CalendarDataManager {

    private static final String[] PROJECTION = {
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.ORGANIZER,
            CalendarContract.Instances.OWNER_ACCOUNT,
            CalendarContract.Instances.CALENDAR_DISPLAY_NAME,
            CalendarContract.Instances.EVENT_TIMEZONE,
            CalendarContract.Instances.LAST_DATE
    };

    private final Context context;
    private final Map<Long, List<ContentValues>> eventsByDay = new ConcurrentHashMap<>();

    public CalendarEventRepoImpl(Context context) {
        this.context = context;
    }

    /**
     * The instances that overlap the day of the given date, one row of PROJECTION's columns each. A day is kept only
     * when it was read with the calendar permission, so allowing access later shows its events.
     */
    public List<ContentValues> getEvents(Calendar date) {
        Calendar day = startOfDay(date);
        long begin = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_YEAR, 1);
        long end = day.getTimeInMillis() - 1;
        return canRead() ? eventsByDay.computeIfAbsent(begin, b -> query(begin, end)) : query(begin, end);
    }

    /** Read afresh each time: the instances from the start of the given date's day through a year on. */
    @Override
    public List<ContentValues> getUpcomingEvents(Calendar from, int limit) {
        Calendar day = startOfDay(from);
        long begin = day.getTimeInMillis();
        day.add(Calendar.YEAR, 1);
        List<ContentValues> rows = query(begin, day.getTimeInMillis());
        rows.sort((a, b) -> Long.compare(a.getAsLong(CalendarContract.Instances.BEGIN),
                b.getAsLong(CalendarContract.Instances.BEGIN)));
        return rows.subList(0, Math.min(limit, rows.size()));
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private boolean canRead() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    private List<ContentValues> query(long begin, long end) {
        List<ContentValues> rows = new ArrayList<>();
        if (!canRead()) {
            return rows;
        }
        try (Cursor cursor = CalendarContract.Instances.query(context.getContentResolver(), PROJECTION, begin, end)) {
            while (cursor != null && cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public void resetData() {
        eventsByDay.clear();
    }
}
