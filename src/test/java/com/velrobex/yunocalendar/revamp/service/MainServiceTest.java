/*
 * Drives MainService through Robolectric's ServiceController. A start command with the
 * startforeground action has to put the service in the foreground, with a notification whose text
 * is today's date in the default locale's full style. A second start command with the
 * stopforeground action has to make the service stop itself.
 */
package com.velrobex.yunocalendar.revamp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.text.DateFormat;
import java.util.Date;

/** MainService: started, it runs in the foreground with today's date; the stop action ends it. */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void startShowsTodayInTheForegroundAndStopEndsTheService() {
        Intent start = new Intent(context, MainService.class).setAction("com.velrobex.mexicocalendar.action.startforeground");
        // create() then startCommand(0, 1) delivers the start intent as the first command, with
        // flags 0 and start id 1.
        ServiceController<MainService> service = Robolectric.buildService(MainService.class, start).create().startCommand(0, 1);

        Notification today = shadowOf(service.get()).getLastForegroundNotification();
        // The expected text is DateFormat's FULL style for the current date in the default locale.
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(new Date()), shadowOf(today).getContentText());

        // withIntent swaps the intent on the same controller, so the stop command reaches the
        // running instance as start id 2.
        service.withIntent(new Intent(context, MainService.class).setAction("com.velrobex.mexicocalendar.action.stopforeground"))
                .startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
