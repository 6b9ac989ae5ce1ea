/*
 * Runnable that rebuilds the event screen from a list of calendar event items. It first turns each
 * item into a colored marker on the CompactCalendarView. It then sorts the list and copies it into
 * a LinkedList, inserting a SeparatorItem header before the first event of each day label. That
 * list is installed in a new adapter on the activity's list view. Finally it re-selects the
 * current date through the calendar listener, toggles the empty view and dismisses the progress
 * dialog. Every step reads or writes fields of the loader's activity, and because it touches views
 * it has to run on the Android main thread.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;
import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.SeparatorItem;
import app.calendarlist.CalendarEventItem;
import app.calendarlist.CalendarItem;
import app.calendar.adapter.EventListAdapter;
import eventdata.CalendarEventData;
import formatter.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public class CalendarEventsUpdateTask implements Runnable {
    public final CalendarEventsLoader outerActivityRef;
    public final List events;

    public CalendarEventsUpdateTask(CalendarEventsLoader outerActivityRef, List events) {
        this.outerActivityRef = outerActivityRef;
        this.events = events;
    }

    @Override
    public void run() {
        //Calendar
        List<CalendarEventData> eventDataList = new ArrayList<>();
        // This is an unchecked cast, so every element of events must be a CalendarEventItem, or
        // iteration throws ClassCastException.
        for (CalendarEventItem event : (List<CalendarEventItem>) this.events) {
            Date eventStartTime = new Date(event.startMillis);
            CalendarEventData calendarEventData = new CalendarEventData(event.getColor(),
                    eventStartTime.getTime(), event.title);
            eventDataList.add(calendarEventData);
        }

        //Remove all events shown on the calendar
        CompactCalendarView calendarView = outerActivityRef.activity.compactCalendarView;
        // Existing markers are removed before the new ones are added, so repeated runs replace the
        // markers instead of stacking duplicates.
        calendarView.removeAllEvents();
        calendarView.addEvents(eventDataList);

        //List: sort the events and insert a separator before each new date
        CalendarEventsActivity activity = outerActivityRef.activity;
        List sortedEvents = this.events;
        // sortedEvents is the same list object as events, so this reorders the caller's list in
        // place using the items' natural ordering.
        Collections.sort(sortedEvents);
        // Separators go into this copy, so events itself keeps only event items; the empty check
        // further down relies on that.
        LinkedList listItems = new LinkedList<>(sortedEvents);
        List<String> headers = new ArrayList<>();
        ListIterator iterator = listItems.listIterator();
        while (iterator.hasNext()) {
            CalendarItem item = (CalendarItem) iterator.next();
            Context context = activity.context;
            CalendarEventItem event = (CalendarEventItem) item;
            String dateFormat = activity.dateFormat;
            Locale locale = activity.locale;
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(event.startMillis);
            Calendar.getInstance().setTimeInMillis(event.endMillis);
            String header;
            // The tomorrow label is tested before the today label. A date that matches neither
            // gets a formatted date: the activity's dateFormat if set, otherwise the "MMM d"
            // pattern in the activity's locale.
            if (DateFormatter.isDaysAfter(now.getTime(), start.getTime(), 1)) {
                header = context.getResources().getString(R.string.tomorrow);
            } else if (DateFormatter.isDaysAfter(now.getTime(), start.getTime(), 0)) {
                header = context.getResources().getString(R.string.today);
            } else if (dateFormat == null) {
                header = DateFormatter.format(new Date(event.startMillis), "MMM d", locale);
            } else {
                header = DateFormatter.format(new Date(event.startMillis), dateFormat, locale);
            }
            // The label is prefixed with the start year, so the same month-and-day label in two
            // different years yields two separate headers instead of one.
            String headerKey = start.get(Calendar.YEAR) + " " + header;
            if (!headers.contains(headerKey)) {
                // previous() moves the cursor back before the current event, so add() places the
                // separator just ahead of it. The next call to next() returns the same event
                // again. Its key is already in headers by then, so it is passed over without a
                // second separator.
                iterator.previous();
                iterator.add(new SeparatorItem(header));
                headers.add(headerKey);
            }
        }
        activity.eventListItems = listItems;

        // The adapter wraps the list that includes the separators, so header rows and event rows
        // appear together in one list.
        outerActivityRef.activity.eventListAdapter = new EventListAdapter(outerActivityRef.activity.context, android.R.layout.simple_list_item_1, outerActivityRef.activity.eventListItems);
        outerActivityRef.activity.eventListView.setAdapter(outerActivityRef.activity.eventListAdapter);
        outerActivityRef.activity.eventListView.setOnItemClickListener(outerActivityRef.activity.onEventItemClickListener);

        //If in calendar mode, ensure calendarEvents show for the correct date
        if (outerActivityRef.activity.selectedDate == null) {
            outerActivityRef.activity.selectedDate = new Date();
        }
        ((CalendarDateListener) outerActivityRef.activity.calendarListener).onDayClick(outerActivityRef.activity.selectedDate);

        // This checks the original events list, not listItems, so separators never count toward a
        // non-empty result.
        if (this.events.isEmpty()) {
            outerActivityRef.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            outerActivityRef.activity.emptyView.setVisibility(View.GONE);
        }

        //Dismiss progress dialog
        if (outerActivityRef.activity.progressDialog != null) {
            if (outerActivityRef.activity.progressDialog.isShowing()) {
                outerActivityRef.activity.progressDialog.dismiss();
            }
        }
    }
}
