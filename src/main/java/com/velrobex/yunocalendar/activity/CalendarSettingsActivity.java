/*
 * Hosts CalendarPreferenceFragment as the whole screen content and is an EventBus subscriber only
 * between onStart and onStop. While registered, each CalendarSettingsEvent on the bus is logged to
 * analytics with its category and event. The reply to the calendar permission request is matched
 * by request code and reposted on the bus as one of two events.
 */
package com.velrobex.yunocalendar.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.Analytics;
import app.settings.CalendarPreferenceFragment;
import app.settings.PersonalEventsIconClickListener;

/**
 * Hosts the calendar display preference fragment, sends each CalendarSettingsEvent to analytics and
 * hands the calendar permission answer to the fragment as an event.
 */
public class CalendarSettingsActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.logScreen(this, "Calendar Settings Screen");

        // Display the fragment as the main content.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new CalendarPreferenceFragment())
                .commit();

        // Depends on the theme providing an action bar, since getSupportActionBar returns null
        // without one.
        getSupportActionBar().setTitle(R.string.calendar_settings_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Delivered only while this activity is registered, so settings changes posted after onStop or
     * before onStart are not logged here.
     */
    @Subscribe
    public void onEvent(CalendarSettingsEvent event) {
        Analytics.trackEvent(this, event.getCategory(), event.getEvent());
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PersonalEventsIconClickListener.REQUEST_READ_CALENDAR) {
            // An empty result, as Android gives when the request is interrupted, counts as denied
            // and unchecks the preference.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            EventBus.getDefault().post(granted ? new ShowCalendarEvents() : new UncheckShowPersonalEventsIconPreferenceEvent());
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button and returns to whatever screen came before.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onStart() {
        super.onStart();
        // The check avoids EventBus's exception on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        // Guarded like registration, so a stop without a matching registration does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }
}
