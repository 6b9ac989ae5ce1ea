package com.velrobex.yunocalendar.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.calendarlist.CalendarEventItem;
import app.calendarlist.CalendarEvents;
import app.main.LocaleUtils;
import components.HiltComponents;
import formatter.DateFormatter;
import repo.CalendarEventRepoImpl;

/**
 * The device calendars' events of the coming days (today first), each with its date; a tap opens the event in the
 * calendar app, the menu's add item offers to add an all-day event for today.
 */
public class CalendarEventsActivity extends AppCompatActivity {
    /** Days from today whose events are listed. */
    public static final int DAYS = 30;
    private static final int MENU_ADD = 1;

    public Context context;
    public ListView eventListView;
    public View emptyView;
    public ProgressDialog progressDialog;
    public Locale locale;
    public String dateFormat = "EEE, MMM d";
    public Date selectedDate = new Date();
    public List<CalendarEventItem> eventListItems = new ArrayList<>();
    public AdapterView.OnItemClickListener onEventItemClickListener = (parent, view, position, id) ->
            openEvent(eventListItems.get(position));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        HiltComponents.activityComponent(this).injectCalendarEventsActivity(this);
        super.onCreate(savedInstanceState);
        context = this;
        locale = LocaleUtils.getLocale(this);
        setContentView(R.layout.activity_calendar_events);
        setTitle(R.string.calendar_events_title);
        eventListView = findViewById(R.id.list_view_events);
        emptyView = findViewById(R.id.text_view_empty);
        eventListView.setOnItemClickListener(onEventItemClickListener);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        loadEvents();
    }

    /** Reads the events off the main thread and shows them. */
    public void loadEvents() {
        final Context appContext = getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            CalendarEventRepoImpl repo = new CalendarEventRepoImpl(appContext);
            List<CalendarEventItem> events = new ArrayList<>();
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < DAYS; i++) {
                events.addAll(CalendarEvents.toItems(repo.getEvents(day)));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            Collections.sort(events);
            handler.post(() -> showEvents(events));
        }).start();
    }

    public void showEvents(List<CalendarEventItem> events) {
        if (isFinishing()) {
            return;
        }
        eventListItems = events;
        List<String> rows = new ArrayList<>();
        for (CalendarEventItem event : events) {
            rows.add(DateFormatter.format(new Date(event.startMillis), dateFormat, locale) + "  " + event.title);
        }
        eventListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        emptyView.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openEvent(CalendarEventItem item) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, item.rowId));
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, item.startMillis);
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, item.endMillis);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            utils.CrashReporter.showMessage(this, R.string.calendar_app_missing);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ADD, 0, R.string.calendar_events_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.calendar_events_add)
                    .setPositiveButton(android.R.string.ok, new AddEventClickListener(this, selectedDate))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
