/*
 * Goes from the app's start to the main screen, grants calendar access through the home tab, then
 * opens the events screen through its events card. A test content provider at the calendar
 * authority answers instance queries from two static start times, so the test decides which events
 * fall in the asked range. The screen must list a today heading with today's event and open that
 * event's URI in a view intent on tap. It must show its empty text for the next month.
 * allowCalendarAccess is public and static so other tests can grant access the same way.
 */
package com.velrobex.yunocalendar.activity;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import app.calendar.home.HomeTabTest;
import app.calendarlist.CalendarEventItem;
import start.StartApp;

/** From the home tab once the user allows calendar access: the device calendar's events of the month, listed under day headings. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventsActivityTest {

    /**
     * The device calendar: one-hour events, "Meeting" (id 8) at next when set, then "Dentist" (id 7) at begin,
     * answered for the instances that overlap the asked range.
     */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * These are static so the test can set them before the provider instance exists. A value
         * of 0 means no event.
         */
        public static long begin, next;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Instance URIs end in ".../instances/when/<begin>/<end>", so path segments 2 and 3
            // are the asked range in epoch milliseconds.
            long from = Long.parseLong(uri.getPathSegments().get(2)), to = Long.parseLong(uri.getPathSegments().get(3));
            // next is tried before begin, so when both are in range "Meeting" is the first row.
            for (long start : new long[]{next, begin}) {
                // An event running one hour from start is kept unless it starts after the range
                // ends or ends before it begins. With begin at 10:00, a range starting at 11:30
                // drops it (11:00 < 11:30). A range starting exactly at 11:00 keeps it.
                if (start == 0 || start > to || start + 3600_000L < from) {
                    continue;
                }
                // Only the asked columns are filled; any other column is null. Identity comes from
                // comparing with begin, so if next equaled begin both rows would be "Dentist" with
                // id 7.
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case CalendarContract.Instances.EVENT_ID: row[i] = start == begin ? 7L : 8L; break;
                        case CalendarContract.Instances.TITLE: row[i] = start == begin ? "Dentist" : "Meeting"; break;
                        case CalendarContract.Instances.BEGIN: row[i] = start; break;
                        case CalendarContract.Instances.END: row[i] = start + 3600_000L; break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void theMonthsEventsAreListedUnderTheirDayAndATapOpensTheEvent() throws Exception {
        // Setting 10:00 today keeps the event inside today and so inside the current month.
        // Seconds and milliseconds keep their current values.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 10);
        today.set(Calendar.MINUTE, 0);
        DeviceCalendar.begin = today.getTimeInMillis();
        // With next at 0 only "Dentist" is served.
        DeviceCalendar.next = 0;
        Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY);

        // the home tab's events card asks for calendar access in the main screen; the user allows it
        Activity main = StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        // READ_CALENDAR is granted before the events card is tapped to open the screen.
        allowCalendarAccess(main);

        // then its "See all your calendar events" opens the screen
        CalendarEventsActivity screen = Robolectric.buildActivity(CalendarEventsActivity.class,
                HomeTabTest.tap(main, HomeTabTest.shown(main, main.getString(R.string.home_events_planner)))).setup().get();
        ListView list = screen.findViewById(R.id.list_view_events);
        // The list gets its adapter only once loading ends, so the test blocks until one exists.
        waitFor(() -> list.getAdapter() != null);

        // Day headings and events share one adapter: the today heading is at 0 and the event at 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(screen.getString(R.string.today), list.getAdapter().getItem(0).toString());
        assertEquals("Dentist", ((CalendarEventItem) list.getAdapter().getItem(1)).title);
        assertEquals(View.GONE, screen.findViewById(R.id.text_view_empty).getVisibility());
        // performItemClick needs a row view, so getView builds one for position 1, passed with id
        // 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The opened URI is the event's id, 7, appended to Events.CONTENT_URI.
        assertEquals(Uri.withAppendedPath(CalendarContract.Events.CONTENT_URI, "7"), opened.getData());

        // the next month has no events: the empty text shows
        screen.findViewById(R.id.button_next_month).performClick();
        // The wait is on the empty text rather than on the adapter, because an adapter already
        // exists from the first month.
        waitFor(() -> screen.findViewById(R.id.text_view_empty).getVisibility() == View.VISIBLE);
        // The one event is today at 10:00, so the next month's range gets no rows.
        assertEquals(0, list.getAdapter().getCount());
    }

    /** Taps the home tab's "Allow calendar access..." and allows what the app asks in its dialog. */
    public static void allowCalendarAccess(Activity main) throws InterruptedException {
        // Tapping the permission prompt on the home tab makes the activity request permissions.
        HomeTabTest.tap(main, HomeTabTest.shown(main, main.getString(R.string.home_events_permission)));
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_CALENDAR));
        // Granting in the shadow application makes later permission checks report the permissions
        // as held.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked);
        // A zero-filled array reports every asked permission as granted, since
        // PackageManager.PERMISSION_GRANTED is 0.
        int[] granted = new int[asked.length];
        // Robolectric does not answer permission requests itself, so the result is delivered by
        // hand with the request's own code.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, granted);
        // Idling runs any work the result handler posts before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
