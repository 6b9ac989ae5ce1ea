package app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivityTest;
import com.velrobex.yunocalendar.activity.CalendarEventsActivityTest.DeviceCalendar;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.calendar.celldetails.CalendarCellDetailsFragment2;
import start.StartApp;

/** From the launcher: the home tab starts without an error, shows the upcoming holidays; its lists open notes, birthdays, holidays. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** Waits until the screen shows [text]; answers that view. */
    public static View shown(Activity screen, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 200 && (view = StartApp.find(screen.getWindow().getDecorView(), text)) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(text, view);
        return view;
    }

    /** Taps [view] as a finger would (the first of it and its parents that takes taps); answers the screen started. */
    public static Intent tap(Activity screen, View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The home tab's list under the section title [title]. */
    public static RecyclerView list(Activity main, String title) throws InterruptedException {
        View header = (View) shown(main, title).getParent();
        ViewGroup column = (ViewGroup) header.getParent();
        return (RecyclerView) column.getChildAt(column.indexOfChild(header) + 1);
    }

    /** The card [card] at the end of the home tab's list under [title], scrolled to. */
    public static View footer(Activity main, String title, int card) throws InterruptedException {
        RecyclerView list = list(main, title);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewById(card);
    }

    @Test
    public void theHomeTabShowsTheUpcomingHolidaysAndOpensNotesBirthdaysAndHolidays() throws Exception {
        Activity main = StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        RecyclerView holidays = list(main, "Holidays");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            assertTrue(message == null || !message.getText().toString().contains("background thread"));
        }

        Intent notes = tap(main, footer(main, "Notes", R.id.card_view_start_notes_screen));
        assertEquals(MainNotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), notes.getIntExtra("year", 0));
        Intent birthdays = tap(main, footer(main, "Birthdays", R.id.card_view_start_birthday_screen));
        assertEquals(BirthdayActivity.class.getName(), birthdays.getComponent().getClassName());
        Intent holiday = tap(main, ((ViewGroup) holidays.getChildAt(0)).getChildAt(0));
        assertEquals(MainHolidayActivity.class.getName(), holiday.getComponent().getClassName());
    }

    /**
     * Once calendar access is allowed from the home tab, its events row shows the upcoming events (today's
     * and tomorrow's), and today's details, seen before without events, show today's; a tap opens the event.
     */
    @Test
    public void allowingCalendarAccessShowsTheUpcomingEventsAndTodaysInItsDetails() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 15);
        day.set(Calendar.MINUTE, 0);
        DeviceCalendar.begin = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_YEAR, 1);
        day.set(Calendar.HOUR_OF_DAY, 16);
        DeviceCalendar.next = day.getTimeInMillis();
        Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY);

        Activity main = StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        assertNull(StartApp.find(todaysDetails(main).getWindow().getDecorView(), "Dentist"));
        CalendarEventsActivityTest.allowCalendarAccess(main);
        shown(main, "Dentist");
        shown(main, "Meeting");
        Activity details = todaysDetails(main);

        // a tap on today's event, in the row or in the details, opens it in the calendar app until its end (the
        // device calendar gives no last date, as for an event that repeats without end)
        long end = DeviceCalendar.begin + 3600_000L;
        assertEquals(end, tap(main, shown(main, "Dentist")).getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals(end, tap(details, shown(details, "Dentist")).getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    /** Today's details, opened from the main screen's menu, once they have read the day's events. */
    private static Activity todaysDetails(Activity main) throws InterruptedException {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().getItem(10));
        Intent today = null;
        for (int tries = 0; today == null && tries < 100; tries++) {   // the day is read off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            today = shadowOf(main).getNextStartedActivity();
        }
        CalendarCellDetailsActivity details = Robolectric.buildActivity(CalendarCellDetailsActivity.class, today).setup().get();
        StartApp.waitFor(() -> ((CalendarCellDetailsFragment2) details.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getViewModel().getCalendarEventsLiveData().getValue() != null);
        return details;
    }
}
