package com.velrobex.yunocalendar.activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.calendarlist.CalendarEventItem;
import app.calendarlist.CalendarEvents;
import repo.CalendarEventRepoImpl;

/** Reads the device calendar events of the month of a day (off the main thread) and hands them to the screen. */
public class CalendarEventsLoader implements Runnable {
    public final CalendarEventsActivity activity;
    public final Date month;

    public CalendarEventsLoader(CalendarEventsActivity activity, Date month) {
        this.activity = activity;
        this.month = month;
    }

    @Override
    public void run() {
        CalendarEventRepoImpl repo = new CalendarEventRepoImpl(activity.context);
        Calendar day = Calendar.getInstance();
        day.setTime(month);
        day.set(Calendar.DAY_OF_MONTH, 1);
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<CalendarEventItem> events = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < days; i++) {
            for (CalendarEventItem event : CalendarEvents.toItems(repo.getEvents(day))) {
                // an event over several days is listed once, on its first day in the month
                if (seen.add(event.rowId + "@" + event.startMillis)) {
                    events.add(event);
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        activity.runOnUiThread(new CalendarEventsUpdateTask(this, events));
    }
}
