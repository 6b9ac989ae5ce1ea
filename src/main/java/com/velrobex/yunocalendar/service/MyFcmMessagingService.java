/*
 * Handles Firebase Cloud Messaging callbacks. If a message's data has "reminder" set to "true" in
 * any letter case, the service only enqueues a one-time CheckReminderWorker tagged with source
 * "fcm" and shows nothing. Any other message builds a notification from the notification block,
 * and data keys may override its title and body and add image and website links. A new token is
 * stored locally, synced under the signed-in user's database node when a user exists, and always
 * queued for upload by a worker.
 */
package com.velrobex.yunocalendar.service;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.d_2;
import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker;

import app.calendar.data.FcmTokenSyncListener;

import database.DataHost;

import java.util.HashMap;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import storage.PreferenceStore;

import app.reminder.ReminderNotifier;

import kotlin.text.StringsKt;

public final class MyFcmMessagingService extends FirebaseMessagingService {
    public static final Companion Companion = new Companion(null);

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The empty defaults mean a message with neither a notification block nor data still
        // passes empty strings, not nulls, to showNotification.
        String notificationTitle = "";
        String notificationBody = "";
        String imageUrl = "";
        String websiteUrl = "";

        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            notificationTitle = notification.getTitle();
            notification = remoteMessage.getNotification();
            notificationBody = notification.getBody();
            Intrinsics.stringPlus("Notification Title: ", notificationTitle);
            Intrinsics.stringPlus("Notification Body: ", notificationBody);
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Intrinsics.stringPlus("Message data payload: ", remoteMessage.getData());

            String reminder = remoteMessage.getData().get("reminder");
            boolean isReminder = false;
            // The comparison ignores case, so "TRUE" also counts; a missing or empty value leaves
            // isReminder false.
            if (!TextUtils.isEmpty(reminder) && StringsKt.equals(reminder, "true", true)) {
                isReminder = true;
            }

            if (isReminder) {
                Context applicationContext = getApplicationContext();

                // enqueue a one-time reminder check with "fcm" as its source
                HashMap<String, Object> inputValues = new HashMap<>();
                inputValues.put("source", "fcm");
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
                Data inputData = new Data(inputValues);
                Data.toByteArrayInternalV1(inputData);
                builder.setInputData(inputData);
                OneTimeWorkRequest request = builder.setConstraints(d_2.i).build();
                WorkManagerImpl.getInstance(applicationContext).enqueue(request);
                // Returning here means a reminder message never posts a notification from this
                // method; the enqueued worker does the follow-up.
                return;
            } else {
                // Extract data
                notificationTitle = remoteMessage.getData().containsKey("title") ? remoteMessage.getData().get("title") : notificationTitle;
                notificationBody = remoteMessage.getData().containsKey("body") ? remoteMessage.getData().get("body") : notificationBody;
                imageUrl = remoteMessage.getData().get("imageUrl");
                websiteUrl = remoteMessage.getData().get("websiteUrl");
            }

        }

        // then show notification to user
        ReminderNotifier reminderNotifier = new ReminderNotifier(this);
        // A new random int is passed on every call, together with the launcher icon decoded to a
        // bitmap, so each message gets its own value.
        reminderNotifier.showNotification(notificationTitle, notificationBody, imageUrl, websiteUrl, BitmapFactory.decodeResource(reminderNotifier.getApplicationContext().getResources(), R.mipmap.ic_launcher), new Random().nextInt());
    }

    /**
     * Called if the FCM registration token is updated.
     *
     * @param token The token used for sending messages to this application instance.
     */
    @Override
    public void onNewToken(String token) {
        nx.a_2.c.a("onNewToken");
        // Stored before any network work, so the token is kept locally even when no user is signed
        // in.
        PreferenceStore.putString(getApplicationContext(), "fcmTokenKey", token);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // Database sync runs only for a signed-in user, under users and then the last-login child
        // keyed by that user's uid; the listener receives the user and the new token.
        if (firebaseUser != null) {
            DataHost.getInstance()
                    .child(getString(R.string.users_node))
                    .child(getString(R.string.users_last_login_node_main))
                    .child(firebaseUser.getUid())
                    .addListener(new FcmTokenSyncListener(this, firebaseUser, token));
        }

        UploadPushNotificationTokenWorker.Companion myEnqueuer = UploadPushNotificationTokenWorker.Companion;
        Context appContext = getApplicationContext();
        // The upload worker is enqueued whether or not a user is signed in.
        myEnqueuer.enqueue(appContext);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
