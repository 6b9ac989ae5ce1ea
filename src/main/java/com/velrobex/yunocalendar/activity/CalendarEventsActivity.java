/*
 * Shows a month view and a list of that month's device calendar events. onCreate wires the views,
 * the month buttons and a CalendarDateListener, then calls loadEvents for today. loadEvents shows
 * a progress dialog and runs a CalendarEventsLoader on one background thread, which reads the
 * events day by day. The loader then posts them back through CalendarEventsUpdateTask on the UI
 * thread. The public fields are state shared with these helper classes: the listener writes
 * selectedDate, and loadEvents and the add dialog read it.
 */
package com.velrobex.yunocalendar.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.mexicocalendar.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.calendar.adapter.EventListAdapter;
import app.calendarlist.CalendarEventItem;
import app.main.LocaleUtils;
import app.main.PendingEventHolder;
import formatter.DateFormatter;

/**
 * The device calendar events of a month: a month view with a dot per event and the list of the month's events
 * under day headings; a tapped day scrolls the list to it, a tapped event opens it in the calendar app, and the
 * add button offers a new all-day event on the chosen day.
 */
public class CalendarEventsActivity extends AppCompatActivity {

    /**
     * One worker thread runs loads in the order they are submitted, so two month loads never run
     * at once. onDestroy stops it.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    public Context context;
    public Locale locale;
    /** Day headings' pattern; null: "MMM d". */
    public String dateFormat;
    /**
     * Today in onCreate, then the tapped day or a new month's first day, as set by
     * CalendarDateListener.
     */
    public Date selectedDate;
    public CompactCalendarView compactCalendarView;
    public Object calendarListener;
    public ListView eventListView;
    public View emptyView;
    /**
     * Raw list that CalendarDateListener scans to find a day's position. While it is null, a day
     * tap only updates the title.
     */
    public List eventListItems;
    public EventListAdapter eventListAdapter;
    public ProgressDialog progressDialog;

    /**
     * Only event rows open something; other rows, such as day separators, are ignored.
     */
    public final AdapterView.OnItemClickListener onEventItemClickListener = (parent, view, position, id) -> {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof CalendarEventItem) {
            openEvent((CalendarEventItem) item);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_events);
        context = this;
        locale = LocaleUtils.getLocale(this);
        compactCalendarView = findViewById(R.id.compact_calendar_view);
        eventListView = findViewById(R.id.list_view_events);
        emptyView = findViewById(R.id.text_view_empty);
        CalendarDateListener listener = new CalendarDateListener(this);
        calendarListener = listener;
        compactCalendarView.setListener(listener);
        findViewById(R.id.button_previous_month).setOnClickListener(v -> compactCalendarView.showPreviousMonth());
        findViewById(R.id.button_next_month).setOnClickListener(v -> compactCalendarView.showNextMonth());
        findViewById(R.id.button_add_event).setOnClickListener(v -> showAddEventDialog());
        // Must be set before loadEvents, which passes it to the loader to pick the month.
        selectedDate = new Date();
        setTitle(DateFormatter.format(selectedDate, "MMMM yyyy", locale));
        loadEvents();
    }

    @Override
    protected void onDestroy() {
        // Interrupts a running load and drops any queued one. A still-showing dialog is dismissed
        // because the activity's window is going away.
        loader.shutdownNow();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The events of the selected day's month are read again (CalendarEventsUpdateTask shows them). */
    public void loadEvents() {
        // Shows an indeterminate dialog with no title; the reference is kept so that onDestroy can
        // dismiss it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true);
        // The loader receives the selectedDate object as it is now. Later reassignments of the
        // field do not change a load that is already queued.
        loader.execute(new CalendarEventsLoader(this, selectedDate));
    }

    public void showAddEventDialog() {
        // Falls back to today only if selectedDate is null. The chosen day is stored in
        // PendingEventHolder and also passed to AddEventClickListener.
        Date day = selectedDate != null ? selectedDate : new Date();
        PendingEventHolder.pendingEvent = day;
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_to_calendar_title)
                .setMessage(DateFormatter.format(day, "EEEE, d MMMM yyyy", locale))
                .setPositiveButton(R.string.yes, new AddEventClickListener(this, day))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public void openEvent(CalendarEventItem event) {
        // The event is addressed by its row id under the calendar provider's events URI. The begin
        // and end extras carry this item's own start and end times.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.rowId))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endMillis);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            util.ToastUtils.showToast(this, R.string.calendar_app_missing);
        }
    }
}
