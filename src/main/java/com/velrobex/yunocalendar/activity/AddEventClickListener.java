/*
 * Opens the device calendar app's insert screen for an all-day event that begins at the given
 * date. The listener is attached to a dialog button. On click it builds an ACTION_INSERT intent on
 * the events URI, starts it from the owning activity, records an analytics event and clears the
 * shared pending event. If no installed app can handle the intent, it shows a toast and logs an
 * error event instead.
 */
package com.velrobex.yunocalendar.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import com.velrobex.mexicocalendar.R;
import app.main.PendingEventHolder;
import analytics.Analytics;
import util.ToastUtils;

import java.util.Date;

/**
 * Listener that opens the calendar app to add an all-day event when the dialog button is clicked
 */
public class AddEventClickListener implements DialogInterface.OnClickListener {

    public final CalendarEventsActivity activity;
    public final Date startDate;

    public AddEventClickListener(CalendarEventsActivity activity, Date startDate) {
        this.activity = activity;
        this.startDate = startDate;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        //Call intent in Calendar App activity to add event
        try {
            // The begin time is the epoch milliseconds of startDate. No end time is supplied, so
            // the calendar app chooses the event's span around the all-day flag.
            final Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.ALL_DAY, true)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, this.startDate.getTime());
            this.activity.startActivity(intent);

            //Report Analytics
            Analytics.trackEvent(this.activity.context, "Action", "Started Intent to Add Event (" + "Event" + " Screen)");
            // The pending event is cleared only after startActivity returns without throwing. When
            // no calendar app exists, the catch runs instead and the held event stays in place.
            PendingEventHolder.pendingEvent = null;

        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException is thrown by startActivity when no installed activity
            // matches the insert intent.
            ToastUtils.showToast(this.activity.context, R.string.calendar_app_missing);
            Analytics.trackEvent(this.activity.context, "Error", "Failed to add event because Calendar app is missing.");
        }
    }
}
