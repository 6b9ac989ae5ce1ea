/*
 * Builds and posts two kinds of notification through a lazily fetched NotificationManager.
 * showNotification opens SplashActivity with the title, body and two URLs as extras.
 * showReminderNotification opens ReminderIntermediateActivity with a reminder key and shows a
 * bundled image. Both fill the builder the same way. On Android O and later they create a
 * high-importance channel; before that they use default lights, sound and vibration. Both post
 * under the caller's id, which is also the PendingIntent request code.
 */
package app.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.j_2;
import androidx.core.app.k_2;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.ReminderIntermediateActivity;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

public class ReminderNotifier extends ContextWrapper {

    public NotificationManager notificationManager;

    public ReminderNotifier(Context context) {
        super(context);
    }

    /**
     * Fetched on first use and kept in the field for later calls.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Package "a.b" gives channel ID "a.b.REMINDER".
     */
    public final String getReminderChannelId(Context context) {
        return context.getPackageName() + ".REMINDER";
    }

    public void showNotification(String title, String message, String imageUrl, String websiteUrl, Bitmap profilePic, int id) {
        // The builder starts on the reminder channel, but on Android O and later setChannelId
        // below switches it to default_notification_channel_id.
        k_2 builder = new k_2(
                this, getReminderChannelId(getApplicationContext()));
        builder.setSmallIcon(R.drawable.ic_calendar2u);
        builder.setLargeIcon(profilePic);
        // A null or empty title or message is skipped rather than set; a message is passed both as
        // content text and to the style's bigText.
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);
            j_2 style = new j_2();
            style.bigText(message);
            builder.setStyle(style);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(
                    this.getApplicationContext().getString(R.string.default_notification_channel_id),
                    this.getApplicationContext().getString(R.string.push_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on times in milliseconds, starting with a delay: wait
            // 200, vibrate 200, wait 200, vibrate 400, wait 200.
            notificationChannel.setVibrationPattern(new long[]{200, 200, 200, 400, 200});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            // Creating a channel that already exists leaves its importance, lights and vibration
            // as they were, so changes to those settings only take effect where the channel is
            // new.
            getNotificationManager().createNotificationChannel(notificationChannel);

            builder.setChannelId(this.getApplicationContext().getString(R.string.default_notification_channel_id));
            builder.setPriority(1);
        } else {
            // If earlier version channel ID is not used
            Notification notification = new Notification();
            // The Notification object only serves to combine the three DEFAULT flags into one int
            // for setDefaults.
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            builder.setDefaults(notification.defaults);
        }

        // Tapping the notification removes it.
        builder.setAutoCancel(true);

        Intent resultIntent = new Intent(this, SplashActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // These keys are the extras SplashActivity is started with; a null value is stored as
        // null.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("body", message);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("websiteUrl", websiteUrl);
        resultIntent.putExtras(bundle);

        // The notification id is the request code, so with FLAG_UPDATE_CURRENT each notification
        // id has its own PendingIntent. Posting again with the same id replaces its extras.
        builder.setContentIntent(PendingIntent.getActivity(this, id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));

        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        getNotificationManager().notify(id, builder.build());
    }

    public void showReminderNotification(String title, String message, int imageID, String reminderId, int id) {
        Bitmap bitmapImage;
        // Resource ID 0 is never a valid resource, so it selects the launcher icon instead.
        if (imageID != 0) {
            bitmapImage = BitmapFactory.decodeResource(getApplicationContext().getResources(), imageID);
        } else {
            bitmapImage = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        }

        k_2 builder = new k_2(this, getReminderChannelId(getApplicationContext()));
        builder.setSmallIcon(R.drawable.ic_calendar2u);
        builder.setLargeIcon(bitmapImage);
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);
            j_2 style = new j_2();
            style.bigText(message);
            builder.setStyle(style);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(
                    this.getReminderChannelId(getApplicationContext()),
                    this.getApplicationContext().getString(R.string.reminder_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{200, 200, 200, 400, 200});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            getNotificationManager().createNotificationChannel(notificationChannel);

            builder.setChannelId(getReminderChannelId(this.getApplicationContext()));
            builder.setPriority(1);
        } else {
            // If earlier version channel ID is not used
            Notification notification = new Notification();
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            builder.setDefaults(notification.defaults);
        }

        builder.setAutoCancel(true);

        Intent resultIntent = new Intent(this, ReminderIntermediateActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras don't count when PendingIntents are matched, but the action does, so reminders
        // with different reminderIds posted under the same id each keep their own dateKey. With a
        // null or empty reminderId neither the extra nor the action is set.
        if (!TextUtils.isEmpty(reminderId)) {
            resultIntent.putExtra("dateKey", reminderId);
            resultIntent.setAction(reminderId);
        }

        builder.setContentIntent(PendingIntent.getActivity(
                this,
                id,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        ));
        getNotificationManager().notify(id, builder.build());
    }
}
