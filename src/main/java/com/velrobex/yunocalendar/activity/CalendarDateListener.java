package com.velrobex.yunocalendar.activity;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Date;

import app.calendarlist.CalendarEventItem;
import app.calendarlist.CalendarItem;
import formatter.DateFormatter;

/** The month view of the events screen: a tapped day scrolls the list to it, a new month loads its events. */
public class CalendarDateListener implements CompactCalendarView.CompactCalendarViewListener {
    public final CalendarEventsActivity activity;

    public CalendarDateListener(CalendarEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDayClick(Date dateClicked) {
        activity.selectedDate = dateClicked;
        activity.setTitle(DateFormatter.format(dateClicked, "MMMM yyyy", activity.locale));
        if (activity.eventListItems == null) {
            return;
        }
        Date day = DateFormatter.truncateToDay(dateClicked);
        for (int i = 0; i < activity.eventListItems.size(); i++) {
            CalendarItem item = (CalendarItem) activity.eventListItems.get(i);
            if (item instanceof CalendarEventItem && ((CalendarEventItem) item).startMillis >= day.getTime()) {
                // the day's separator sits right above its first event
                activity.eventListView.setSelection(Math.max(0, i - 1));
                return;
            }
        }
    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        activity.selectedDate = firstDayOfNewMonth;
        activity.loadEvents();
    }
}
