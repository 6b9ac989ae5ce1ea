package app.calendarlist;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The device calendars' events of one day, read through CalendarContract; none without READ_CALENDAR. */
public final class CalendarEvents {

    private static final String[] PROJECTION = {
            CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.CALENDAR_ID, CalendarContract.Instances.TITLE,
            CalendarContract.Instances.OWNER_ACCOUNT, CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.EVENT_LOCATION, CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.DESCRIPTION,
            CalendarContract.Instances.EVENT_TIMEZONE, CalendarContract.Instances.ORGANIZER,
            CalendarContract.Instances.CALENDAR_DISPLAY_NAME, CalendarContract.Instances.CALENDAR_COLOR
    };

    private CalendarEvents() {
    }

    public static List<CalendarEventItem> loadCalendarEvents(Context context, Calendar day) {
        List<CalendarEventItem> events = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            return events;
        }
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_YEAR, 1);
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uri, start.getTimeInMillis());
        ContentUris.appendId(uri, end.getTimeInMillis() - 1);
        try (Cursor cursor = context.getContentResolver().query(uri.build(), PROJECTION, null, null,
                CalendarContract.Instances.BEGIN)) {
            while (cursor != null && cursor.moveToNext()) {
                CalendarInfo calendar = new CalendarInfo(cursor.getLong(1), cursor.getString(12), cursor.getInt(13));
                events.add(new CalendarEventItem(cursor.getLong(0), cursor.getLong(1), cursor.getString(2),
                        cursor.getString(3), cursor.getInt(4), cursor.getString(5), start.getTimeInMillis(),
                        cursor.getLong(6), 0L, cursor.getLong(7), cursor.getInt(8), cursor.getString(9), null,
                        cursor.getString(10), cursor.getString(11), cursor.getString(12), calendar));
            }
        } catch (RuntimeException e) {
            // no calendar provider on this device
            return events;
        }
        Collections.sort(events);
        return events;
    }
}
