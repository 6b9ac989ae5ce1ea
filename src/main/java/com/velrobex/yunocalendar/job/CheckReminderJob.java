/*
 * Runs as an Evernote android-job that posts reminder notifications and re-arms the daily check
 * alarm. onRunJob reads the "source" extra to tell test, fcm and automatic runs apart, cancels its
 * tagged jobs, enqueues CheckReminderWorker, checks whether a reminder is due and applies the app
 * locale. It then starts per-day reminder lookups handled by ReminderCellConsumer, posts a
 * birthday notification on the matching date, and ends by setting an exact alarm for
 * CheckReminderAlarmReceiver. The show*Notification helpers read the context field that onRunJob
 * stores.
 */
package com.velrobex.yunocalendar.job;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.velrobex.mexicocalendar.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import java.util.Calendar;
import java.util.Date;

import app.main.RegionsAndReminders;

import app.main.LocaleUtils;

import app.notify.ReminderCellConsumer;

import birthday.BirthdayStore;

import app.reminder.ReminderNotifier;

import app.reminder2.ReminderSettings;

import app.notify.StringBuilderUtils;

import resutil.StringResolver;

import storage.PreferenceStore;

import graphics.BitmapUtils;

public class CheckReminderJob extends Job {

    /**
     * Precondition: onRunJob must have set this field before any show*Notification helper is
     * called.
     */
    public Context context;

    @Override
    public Job.Result onRunJob(Job.Params params) {

        // Every path returns SUCCESS, including the early return when no reminder is due.
        Job.Result result = Job.Result.SUCCESS;

        nx.a_2.c.a("onRunJob", new Object[0]);

        boolean isAutoReminder = false;
        boolean isFcmReminder = false;
        boolean isTestNotification = false;

        // An absent "source" extra marks an automatic run. "test" or "fcm", matched ignoring case,
        // sets the matching flag; any other value, or one that is not a String, sets none of the
        // three flags.
        if (params.getExtras().containsKey("source")) {
            Object source =  params.getExtras().get("source");
            String sourceStr = source instanceof String ? (String) source : "";
            if (!TextUtils.isEmpty(sourceStr)) {
                if (sourceStr.equalsIgnoreCase("test")) isTestNotification = true;
                if (sourceStr.equalsIgnoreCase("fcm")) isFcmReminder = true;
            }
        } else {
            isAutoReminder = true;
        }

        context = getContext();

        // This runs on every run, including test runs and runs that return early below.
        JobManager.instance().cancelAllForTag("CheckReminderJobTag");
        CheckReminderWorker.Companion.enqueue(context);

        //计算提前量 判断今天是否是通知日
        if (!isTestNotification) {

            // Test runs skip this check and record no run time. Other runs stop here when
            // RegionsAndReminders reports nothing due, and otherwise store the current millis
            // under CheckReminderLastRunTime.
            if (!RegionsAndReminders.isReminderDue(context)) {
                return result;
            } else {
                PreferenceStore.putLong(context, "CheckReminderLastRunTime", System.currentTimeMillis());
            }

        }

        // Sets the app's chosen locale on the resources' configuration, so that string lookups
        // made through this context during the run resolve in that language.
        Configuration config = context.getResources().getConfiguration();
        config.locale = LocaleUtils.getLocale(context);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        if (ReminderSettings.isReminderOn(context)) {

            // Checks indexes 0 to 30, 31 values in all. For each index that isRemindOnDay enables,
            // the stream from getCalendarCells is subscribed with a ReminderCellConsumer that
            // receives this job, the automatic-run flag and the index.
            for (int c = 0; c < 31; c++) {
                //如果开启了针对这一天的提醒
                if (ReminderSettings.isRemindOnDay(context, c)) {
                    //获取这天提醒设置
                    ReminderSettings.getCalendarCells(context, c)
                            .subscribeOn(ru.a_2.c)
                            .observeOn(zt.a_2.a())
                            .subscribe(new fu.d_2<>(new ReminderCellConsumer(this, isAutoReminder, c), callbacks.CalendarNotesContinuation.INSTANCE));
                }
            }

        }

        Date birthday = BirthdayStore.getBirthday(context);

        // If no birthday is stored, the birthday notification is skipped.
        if (birthday != null) {

            Calendar today = Calendar.getInstance();
            Calendar birthdayCal = Calendar.getInstance();
            birthdayCal.setTime(birthday);

            // Only the month and day of month are compared, so the birth year is ignored; a
            // birthday stored as 29 February matches only in years that have that date.
            if (birthdayCal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    birthdayCal.get(Calendar.DATE) == today.get(Calendar.DATE)) {

                ReminderNotifier reminderNotifier = new ReminderNotifier(context);

                // A 36dp cake icon in the primary colour is drawn into a Bitmap, which is the form
                // showNotification takes.
                IconDrawable iconDrawable = new IconDrawable(context, MaterialCommunityIcons.mdi_cake_variant)
                        .sizeDp(36)
                        .colorRes(R.color.colorPrimary);
                Bitmap bitmap = BitmapUtils.drawableToBitmap(iconDrawable);

                //区分自动提醒还是测试的是测试提醒
                if (isAutoReminder) {
                    // Automatic runs use the plain birthday title. Test and fcm runs instead pass
                    // the title resource and the app name followed by ": " to
                    // StringResolver.appendString. In both cases the notification id is the
                    // birthday's millis narrowed to int, which keeps the low 32 bits and stays the
                    // same for the same stored birthday.
                    reminderNotifier.showNotification(context.getString(com.velrobex.mexicocalendar.R.string.notification_birthday_title),
                            context.getString(com.velrobex.mexicocalendar.R.string.notification_birthday_message),
                            "",
                            "",
                            bitmap,
                            (int) birthday.getTime());
                } else {
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.append(context, R.string.app_name, builder, ": ");
                    reminderNotifier.showNotification(StringResolver.appendString(context, com.velrobex.mexicocalendar.R.string.notification_birthday_title, builder.toString()),
                            context.getString(com.velrobex.mexicocalendar.R.string.notification_birthday_message),
                            "",
                            "",
                            bitmap,
                            (int) birthday.getTime());
                }
            }

        }


        /*
        set alarm
         */
        final Intent intent = new Intent(context, CheckReminderAlarmReceiver.class);
        // Request code 123451 with FLAG_UPDATE_CURRENT names a single alarm slot for this
        // receiver. Android 12 and later require the mutability flag to be stated explicitly.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 123451, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        final AlarmManager ga = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling the slot before setting it means each run leaves exactly one pending check
        // alarm.
        ga.cancel(pendingIntent);
        Calendar nowTime = Calendar.getInstance();
        Calendar unrealTime = Calendar.getInstance();

        // The next check time follows from the current hour. From 8:00 on it is 06:00:05 tomorrow;
        // in the 7 o'clock hour it is 08:00:05 today; in the 6 o'clock hour, 07:00:05; before 6 it
        // is 06:00:05 today. For example, a run at 22:15 next fires at 06:00:05 tomorrow, and one
        // at 06:40 at 07:00:05. Milliseconds are not reset, so they carry over from the current
        // time.
        if (nowTime.get(Calendar.HOUR_OF_DAY) > 7) {
            // Set the Alarm for specific time in next day
            unrealTime.add(Calendar.DAY_OF_YEAR, 1);
            unrealTime.set(Calendar.HOUR_OF_DAY, 6);
            unrealTime.set(Calendar.MINUTE, 0);
            unrealTime.set(Calendar.SECOND, 5);
        } else if (nowTime.get(Calendar.HOUR_OF_DAY) > 6) {
            // Set the Alarm for 8:00:05 (24Hour)
            unrealTime.set(Calendar.HOUR_OF_DAY, 8);
            unrealTime.set(Calendar.MINUTE, 0);
            unrealTime.set(Calendar.SECOND, 5);
        } else if (nowTime.get(Calendar.HOUR_OF_DAY) == 6) {
            // Set the Alarm for 7:00:05 (24Hour)
            unrealTime.set(Calendar.HOUR_OF_DAY, 7);
            unrealTime.set(Calendar.MINUTE, 0);
            unrealTime.set(Calendar.SECOND, 5);
        } else {
            // Set the Alarm for specific Time in same day
            unrealTime.set(Calendar.HOUR_OF_DAY, 6);
            unrealTime.set(Calendar.MINUTE, 0);
            unrealTime.set(Calendar.SECOND, 5);
        }

        // From Android M on, setExactAndAllowWhileIdle lets the alarm fire while the device is in
        // Doze; older versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Schedule the alarm!
            ga.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    unrealTime.getTimeInMillis(),
                    pendingIntent);
        } else {
            ga.setExact(AlarmManager.RTC_WAKEUP, unrealTime.getTimeInMillis(), pendingIntent);
        }


        return result;
    }


    /**
     * Each call creates a new ReminderNotifier from the stored context.
     */
    public final void showNotification(String title, String message, int imageRes, String dateKey, int notificationId) {
        ReminderNotifier reminderNotifier = new ReminderNotifier(context);
        reminderNotifier.showReminderNotification(title,
                message,
                imageRes,
                dateKey,
                notificationId);
    }

    /**
     * daysAhead 0 and 1 choose the today and tomorrow messages. Any other value, negatives
     * included, uses the x-days message formatted with the count and the name, for example 3 and
     * the festive name. The festive name also serves as the title.
     */
    public final void showFestiveNotification(int daysAhead, String festiveName, int imageRes, String dateKey, int notificationId) {

        if (daysAhead == 0) {
            showNotification(festiveName,
                    context.getString(com.velrobex.mexicocalendar.R.string.reminder_notification_message_today, festiveName),
                    imageRes,
                    dateKey,
                    notificationId);
        } else if (daysAhead == 1) {
            showNotification(festiveName,
                    context.getString(com.velrobex.mexicocalendar.R.string.reminder_notification_message_tomorrow, festiveName),
                    imageRes,
                    dateKey,
                    notificationId);
        } else {
            showNotification(festiveName,
                    context.getString(com.velrobex.mexicocalendar.R.string.reminder_notification_message_x_day_more, daysAhead, festiveName),
                    imageRes,
                    dateKey,
                    notificationId);
        }

    }

    /**
     * Chooses the message the same way as showFestiveNotification, but the title is passed
     * separately from the name placed in the message.
     */
    public final void showReminderNotification(int daysAhead, String title, String festiveName, int imageRes, String dateKey, int notificationId) {

        if (daysAhead == 0) {
            showNotification(title,
                    context.getString(com.velrobex.mexicocalendar.R.string.reminder_notification_message_today, festiveName),
                    imageRes,
                    dateKey,
                    notificationId);
        } else if (daysAhead == 1) {
            showNotification(title,
                    context.getString(com.velrobex.mexicocalendar.R.string.reminder_notification_message_tomorrow, festiveName),
                    imageRes,
                    dateKey,
                    notificationId);
        } else {
            showNotification(title,
                    context.getString(com.velrobex.mexicocalendar.R.string.reminder_notification_message_x_day_more, daysAhead, festiveName),
                    imageRes,
                    dateKey,
                    notificationId);
        }

    }
}
