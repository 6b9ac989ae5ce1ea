/*
 * Runs as a background job that checks reminder settings and posts notifications for upcoming
 * calendar cells, notes, contact birthdays and the user's own birthday, then re-arms an exact
 * alarm. doWork reads the optional "source" input to pick a mode: "scheduleAlarm" only re-arms the
 * alarm, "test" skips the due check, and a run with no source is treated as automatic and may also
 * start a calendar data version check. The show*Notification helpers all pass their text to
 * showNotification, which hands it to ReminderNotifier. The two lateinit fields must be injected
 * before doWork touches the paths that read them.
 */
package com.velrobex.yunocalendar.job

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.impl.k_2
import androidx.work.n_2
import birthday.BirthdayStore
import app.calendar.data.CalendarDataVersionUtil
import callbacks.CalendarDataCompleteAction
import callbacks.CalendarDataErrorConsumer
import callbacks.CalendarNotesContinuation
import callbacks.SettingsSyncErrorConsumer
import app.calendar.callbacks.SettingsSyncTask
import callbacks.VersionCheckFunction
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import app.data.DataManager
import dateutil.BirthdayDates
import graphics.BitmapUtils
import app.main.LocaleUtils
import app.main.RegionsAndReminders
import app.reminder.ReminderNotifier
import app.notify.ReminderCellConsumer
import storage.PreferenceStore
import app.reminder2.ReminderSettings
import rx.SchedulerProvider
import sync.CalendarDataSync
import app.calendar.util.CalendarUtils
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * context is exposed as a JVM field and is used for every preference read, string lookup, notifier
 * and alarm call in this class.
 */
class CheckReminderWorker(@JvmField val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Read by the notes, birthday and version-change paths; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Supplies the io and ui schedulers for the version check and the data download; it must be
     * injected before an automatic run reaches that path.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider


    companion object {
        private val counter = AtomicInteger((System.currentTimeMillis() % 720000000).toInt())

        /**
         * Builds a request for this worker class with the 60- and 45-minute durations and submits
         * it in a one-element list under the name "CheckReminderWorker"; context is asserted
         * non-null with !!, so a null context throws NullPointerException.
         */
        fun enqueue(context: Context?) {
            val periodicRequest = n_2.a_2(CheckReminderWorker::class.java, 60L, TimeUnit.MINUTES, 45L, TimeUnit.MINUTES)
                .e(androidx.work.d_2.i)
                .b()
            androidx.work.impl.f_2(k_2.d(context!!), "CheckReminderWorker", 1, Collections.singletonList(periodicRequest), null).a()
        }
    }

    override suspend fun doWork(): Result {

        nx.a_2.c.a("onRunJob")
        // Only runs started without a "source" input count as automatic
        var forceApi = false
        var isTesting = false
        var isScheduleAlarm = false
        // The source string is matched case-insensitively and only when non-empty; an unknown or
        // empty source leaves all three flags false, so the run behaves like the "fcm" case.
        if (inputData.keyValueMap.containsKey("source")) {
            val source = inputData.getString("source")
            if (!TextUtils.isEmpty(source) && source.equals("test", true)) {
                isTesting = true
            } else if (!TextUtils.isEmpty(source) && source.equals("fcm", true)) {
                forceApi = false
            } else if (!TextUtils.isEmpty(source) && source.equals("scheduleAlarm", true)) {
                isScheduleAlarm = true
            }
        } else {
            forceApi = true
        }

        // This mode returns before the due check, the data sync and any notification, so it only
        // re-arms the alarm.
        if (isScheduleAlarm) {
            scheduleAlarm()
            return Result.Success()
        }
        // Test runs bypass the due gate and do not update CheckReminderLastRunTime; any other run
        // stops here with success when RegionsAndReminders reports nothing due.
        if (!isTesting) {
            val reminderDue = RegionsAndReminders.isReminderDue(context)
            if (reminderDue) {
                PreferenceStore.putLong(context, "CheckReminderLastRunTime", System.currentTimeMillis())
            } else {
                return Result.Success()
            }
        }

        if (forceApi) {


            // lastOpenTime is compared with now, so the version check starts only when more than
            // 3,600,000 ms have passed since that stored time; a missing value read as 0 would
            // make the gap huge and the check would run.
            val lastOpenTime = PreferenceStore.getLong(context, "lastOpenTime")
            val timeDifferenceSinceLastOpen = System.currentTimeMillis() - lastOpenTime
            val anHourToMs: Long = (60 * 60 * 1000).toLong()
            if (timeDifferenceSinceLastOpen > anHourToMs) {
                nx.a_2.c.a("checkAndUpdateCalendarData")

                // The version check is subscribed to and not awaited; its completion and errors go
                // to CalendarDataCompleteAction and CalendarDataErrorConsumer.
                val versionCheck = CalendarDataSync.checkVersion()
                    .subscribeOn(schedulerProvider.io())
                ku.e_2(versionCheck, VersionCheckFunction(this))
                    .subscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(CalendarDataCompleteAction.INSTANCE, CalendarDataErrorConsumer.INSTANCE)


            } else {
                nx.a_2.c.a("checkAndUpdateCalendarData skipped.")
            }
        }


        // The resources are switched to the locale from LocaleUtils before any notification text
        // is built, so every later getString call uses that locale.
        val configuration = context.resources.configuration
        configuration.locale = LocaleUtils.getLocale(context)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

        val reminderEnabled = ReminderSettings.isReminderOn(context)
        if (reminderEnabled) {


            // 0..30 is inclusive, so days 0 through 30 (31 days) are checked; each enabled day
            // subscribes to its calendar cells and ReminderCellConsumer receives them with the day
            // offset and the automatic flag.
            for (i in 0..30) {

                if (ReminderSettings.isRemindOnDay(context, i)) {
                    ReminderSettings.getCalendarCells(context, i)
                        .subscribeOn(ru.a_2.c)
                        .observeOn(zt.a_2.a())
                        .subscribe(fu.d_2(ReminderCellConsumer(this, forceApi, i), CalendarNotesContinuation.INSTANCE))


                }

            }

            // Notes and birthdays are handled with suspend calls, so each day finishes before the
            // next starts, unlike the cell subscriptions above.
            for (i in 0..30) {
                if (ReminderSettings.isNotesRemindOnDay(context, i)) {
                    showReminderForNotesXDaysAhead(i, forceApi)
                }
            }
            if (ReminderSettings.isRemindBirthdays(context)) {
                for (i in 0..30) {

                    if (ReminderSettings.isBirthdayRemindOnDay(context, i)) {
                        showReminderForBirthdaysXDaysAhead(i, forceApi)
                    }
                }
            }
        }


        // The user's own birthday matches on month and day of month only, so the year stored with
        // the date plays no part.
        val birthdayDate = BirthdayStore.getBirthday(context)
        if (birthdayDate != null) {
            val c = Calendar.getInstance() //Today

            val cal = Calendar.getInstance()
            cal.setTime(birthdayDate)
            if (cal.get(Calendar.MONTH) == c.get(Calendar.MONTH) && cal.get(Calendar.DATE) == c.get(
                    Calendar.DATE
                )
            ) {
                val notifier = ReminderNotifier(context)
                val icon = BitmapUtils.drawableToBitmap(
                    IconDrawable(context, MaterialCommunityIcons.mdi_cake_variant)
                        .sizeDp(36)
                        .colorRes(R.color.colorPrimary)
                )
                // Automatic runs use the plain title, and other runs put the cake string in front
                // of it; the notification id is the birthday's epoch milliseconds truncated to an
                // Int.
                if (forceApi) {
                    notifier.showNotification(
                        context.getString(R.string.notification_birthday_title),
                        context.getString(R.string.notification_birthday_message),
                        "",
                        "",
                        icon,
                        birthdayDate.getTime().toInt()
                    )
                } else {
                    notifier.showNotification(
                        context.getString(R.string.notification_birthday_cake_unicode)
                                + " " + context.getString(R.string.notification_birthday_title),
                        context.getString(R.string.notification_birthday_message),
                        "",
                        "",
                        icon,
                        birthdayDate.getTime().toInt()
                    )
                }
            }
        }

        // Every path that gets past the due gate ends by re-arming the alarm, so a normal run
        // always leaves the next alarm set.
        scheduleAlarm()
        return Result.Success()
    }

    /**
     * Replaces any earlier alarm for CheckReminderAlarmReceiver, since cancel and the new set use
     * the same request code and intent.
     */
    fun scheduleAlarm() {
        // The alarm is set relative to two hours before the configured reminder hour
        // hour, wrapped into the 0..23 range
        val rt = (ReminderSettings.getReminderTime(context) - 2 + 24) % 24
        val intent = Intent(context, CheckReminderAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 123451, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)

        val calendarNow = java.util.Calendar.getInstance()
        val calendarSet = java.util.Calendar.getInstance()


        // Worked example for reminder hour 9, so rt is 7: at hour 10 or later the alarm is set for
        // tomorrow at 7:00:20, at hour 8 for today at 9:00:20, at hour 7 for 8:00:20, and before 7
        // for today at 7:00:20. A reminder hour of 1 gives rt 23.
        if (calendarNow.get(java.util.Calendar.HOUR_OF_DAY) > rt + 1) {
            calendarSet.add(java.util.Calendar.DATE, 1)
            calendarSet[java.util.Calendar.HOUR_OF_DAY] = rt
            calendarSet[java.util.Calendar.MINUTE] = 0
            calendarSet[java.util.Calendar.SECOND] = 20
        } else if (calendarNow.get(java.util.Calendar.HOUR_OF_DAY) > rt) {
            calendarSet[java.util.Calendar.HOUR_OF_DAY] = rt + 2
            calendarSet[java.util.Calendar.MINUTE] = 0
            calendarSet[java.util.Calendar.SECOND] = 20
        } else if (calendarNow.get(java.util.Calendar.HOUR_OF_DAY) == rt) {
            calendarSet[java.util.Calendar.HOUR_OF_DAY] = rt + 1
            calendarSet[java.util.Calendar.MINUTE] = 0
            calendarSet[java.util.Calendar.SECOND] = 20
        } else {
            calendarSet[java.util.Calendar.HOUR_OF_DAY] = rt
            calendarSet[java.util.Calendar.MINUTE] = 0
            calendarSet[java.util.Calendar.SECOND] = 20
        }


        // setExactAndAllowWhileIdle is available from API 23 (M) and lets the alarm fire in Doze;
        // older releases fall back to setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarSet.getTimeInMillis(), pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarSet.getTimeInMillis(), pendingIntent)
        }
    }

    /**
     * The lead text is chosen by daysAhead (0 for today, 1 for tomorrow, otherwise the x-day
     * string formatted with daysAhead) and then the content is appended after a space; for
     * example, daysAhead 5 gives the x-day text for 5 followed by the names.
     */
    fun showBirthdayNotification(daysAhead: Int, summaryTitle: String, content: String, defaultIconId: Int, key: String, id: Int) {
        when (daysAhead) {
            0 -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_birthdays_notification_message_today) + " " + content, defaultIconId, key, id)
                return
            }
            1 -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_birthdays_notification_message_tomorrow) + " " + content, defaultIconId, key, id)
                return
            }
            else -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_birthdays_notification_message_x_day_more, daysAhead) + " " + content, defaultIconId, key, id)
                return
            }
        }


    }

    /**
     * Unlike the birthday variant, the note content is passed as a format argument of the chosen
     * string instead of being appended.
     */
    fun showNotesNotification(daysAhead: Int, summaryTitle: String, content: String, defaultIconId: Int, key: String, id: Int) {
        when (daysAhead) {
            0 -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_notes_notification_message_today, content), defaultIconId, key, id)
                return
            }
            1 -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_notes_notification_message_tomorrow, content), defaultIconId, key, id)
                return
            }
            else -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_notes_notification_message_x_day_more, daysAhead, content), defaultIconId, key, id)
                return
            }
        }


    }


    /**
     * A new ReminderNotifier is made for each call; key and id are passed through unchanged.
     */
    fun showNotification(summaryTitle: String, content: String, defaultIconId: Int, key: String, id: Int) {
        val notifier = ReminderNotifier(context)
        notifier.showReminderNotification(summaryTitle, content, defaultIconId, key, id)
    }

    /**
     * The festive name is used both as the title and as the format argument of the message.
     */
    fun showFestiveNotification(daysAhead: Int, festiveName: String, defaultIconId: Int, key: String, id: Int) {
        when (daysAhead) {
            0 -> {
                showNotification(festiveName, context.getString(R.string.reminder_notification_message_today, festiveName), defaultIconId, key, id)
                return
            }
            1 -> {
                showNotification(festiveName, context.getString(R.string.reminder_notification_message_tomorrow, festiveName), defaultIconId, key, id)
                return
            }
            else -> {
                showNotification(festiveName, context.getString(R.string.reminder_notification_message_x_day_more, daysAhead, festiveName), defaultIconId, key, id)
                return
            }
        }


    }


    /**
     * Same message choice as showFestiveNotification, but the title comes from summaryTitle so it
     * can differ from the name in the message.
     */
    fun showReminderNotification(daysAhead: Int, summaryTitle: String, festiveName: String, defaultIconId: Int, key: String, id: Int) {
        when (daysAhead) {
            0 -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_notification_message_today, festiveName), defaultIconId, key, id)
                return
            }
            1 -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_notification_message_tomorrow, festiveName), defaultIconId, key, id)
                return
            }
            else -> {
                showNotification(summaryTitle, context.getString(R.string.reminder_notification_message_x_day_more, daysAhead, festiveName), defaultIconId, key, id)
                return
            }
        }


    }

    /**
     * Looks up the birthdays for today plus daysAhead, where adding days rolls over month and year
     * ends; a null or empty list posts nothing. The mIsAutomatic argument is the caller's forceApi
     * flag.
     */
    suspend fun showReminderForBirthdaysXDaysAhead(daysAhead: Int, mIsAutomatic: Boolean) {


        val calendarXDaysAhead: Calendar = Calendar.getInstance()
        calendarXDaysAhead.add(Calendar.DAY_OF_MONTH, daysAhead)

        val daysBirthdays = dataManager.getUpcomingBirthdayListByCalendar(calendarXDaysAhead)

        if (daysBirthdays != null && !daysBirthdays.isEmpty()) {

            for (birthday in daysBirthdays) {

                // The formatted date depends only on calendarXDaysAhead, so it is the same for
                // every birthday in the list.
                val date = CalendarUtils.formatDate(
                    context,
                    calendarXDaysAhead.time,
                    false
                )

                // The birthday's date in yyyyMMdd form is the notification key, and its text plus
                // " + " plus the content is hashed for the id, so two birthdays on one date with
                // different content get different ids.
                val shortPeriodString = BirthdayDates.toLocalDate(birthday).format(DateTimeFormatter.ofPattern("yyyyMMdd"))

                // The two branches differ only in the title: non-automatic runs put the bell
                // string first.
                if (mIsAutomatic) {
                    val summaryTitle = (context.getString(R.string.pref_reminder_birthdays)
                            + ": " + date)
                    val content = birthday.content
                    showBirthdayNotification(
                        daysAhead,
                        summaryTitle,
                        content,
                        R.drawable.notification_happy_birthday_24,
                        shortPeriodString,
                        (shortPeriodString+" + "+birthday.content).hashCode()
                    )
                } else {
                    val summaryTitle = (context.getString(R.string.notification_bell_unicode)
                            + " " + context.getString(R.string.pref_reminder_birthdays)
                            + ": " + date)
                    val content = birthday.content
                    showBirthdayNotification(
                        daysAhead,
                        summaryTitle,
                        content,
                        R.drawable.notification_happy_birthday_24,
                        shortPeriodString,
                        (shortPeriodString+" + "+birthday.content).hashCode()
                    )
                }

            }
        }
    }

    /**
     * Returns without a notification when no note exists for the target day, or when its text is
     * null or blank, or when its reminder flag is off.
     */
    suspend fun showReminderForNotesXDaysAhead(daysAhead: Int, isAutomatic: Boolean) {
        val calendarXDaysAhead: Calendar = Calendar.getInstance()
        calendarXDaysAhead.add(Calendar.DAY_OF_MONTH, daysAhead)
        val calendarNotes = dataManager.getCalendarNote(calendarXDaysAhead) ?: return

        if (calendarNotes.notes!=null && !calendarNotes.notes.isBlank() && calendarNotes.reminderEnabled) {
            val date = CalendarUtils.formatDate(context, calendarXDaysAhead.time, false)
            if (isAutomatic) {
                val summaryTitle = (context.getString(R.string.pref_reminder_notes)
                        + ": " + date)
                // The note id serves as the key, and the hash of id plus text as the notification
                // id, so changing the note text changes the id.
                showNotesNotification(daysAhead, summaryTitle, calendarNotes.notes, R.mipmap.ic_launcher, calendarNotes.id, (calendarNotes.id+calendarNotes.notes).hashCode())
            } else {
                val summaryTitle = (context.getString(R.string.notification_bell_unicode)
                        + " " + context.getString(R.string.pref_reminder_notes)
                        + ": " + date)
                showNotesNotification(daysAhead, summaryTitle, calendarNotes.notes, R.mipmap.ic_launcher, calendarNotes.id, (calendarNotes.id+calendarNotes.notes).hashCode())
            }
        }
    }

    /**
     * Listener for version check results; only a changed version starts any work.
     */
    val versionListener = object : CalendarDataVersionUtil.VersionResultListener {
        override fun onStart() {

        }

        override fun onVersionLoaded(version: String, time: Long) {
            //Skip. We only sync if version changes
        }

        // Downloads fresh calendar data and, once the download completes, runs SettingsSyncTask
        // with the new version on the ui scheduler; download errors go to
        // SettingsSyncErrorConsumer.
        override fun onVersionChanged(oldVersion: String, newVersion: String, time: Long) {
            dataManager.downloadCalendarData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ SettingsSyncTask(newVersion, this@CheckReminderWorker).run() }, SettingsSyncErrorConsumer.INSTANCE)
        }


        override fun onError(error: String) {
        }

    }


}
