/*
 * Delivers push messages to the messaging service by building it with a
 * FirebaseMessagingService.ACTION_MESSAGE intent and starting it. It then reads the notifications
 * that Robolectric's notification manager recorded. Two messages are sent with different start
 * ids. The test expects two notifications, so the second does not replace the first, and each
 * content intent to carry its own title.
 */
package com.velrobex.yunocalendar.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Push messages: a message that is no reminder is shown as a notification with the data's title and body. */
@RunWith(RobolectricTestRunner.class)
public class MyFcmMessagingServiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aPushMessageIsShownAsANotification() {
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .putExtra("title", "Día de la Independencia").putExtra("body", "Mañana es feriado");
        // create then startCommand hands the intent to the service the way the platform would; the
        // start id is 1 here and 2 for the second message.
        Robolectric.buildService(MyFcmMessagingService.class, push).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Día de la Independencia", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("Mañana es feriado", shadowOf(shown.get(0)).getContentText());

        // a second push: each notification opens the app with its own message
        Intent second = new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .putExtra("title", "Navidad").putExtra("body", "Feliz Navidad");
        Robolectric.buildService(MyFcmMessagingService.class, second).create().startCommand(0, 2);
        shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        // getSavedIntent returns the intent wrapped in each PendingIntent; matching its title
        // extra against the notification's title catches a pending intent shared between both
        // notifications.
        for (Notification notification : shown) {
            assertEquals(shadowOf(notification).getContentTitle(),
                    shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("title"));
        }
    }
}
