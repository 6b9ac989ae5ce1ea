/*
 * Drives the daily reminder path end to end under Robolectric. The test seeds, all for today, the
 * reminder preferences, a festival in the cached calendar year, a note, a contact birthday and the
 * user's own birthday, then broadcasts to CheckReminderAlarmReceiver. It idles the main looper
 * until four notifications are posted and an alarm is scheduled. It then matches each
 * notification's title to its expected text and checks the next alarm's trigger time and target
 * receiver. The WorkManager delegate and CalendarUpdater.cache are static, so tearDown resets both
 * for the next test.
 */
package com.velrobex.yunocalendar.job

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.calendar.util.CalendarUtils
import app.reminder2.ReminderSettings
import app.zodiac.CalendarUpdater
import birthday.BirthdayStore
import com.google.gson.Gson
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.MyApplication
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.PreferenceStore
import java.util.Calendar
import java.util.Locale

/**
 * The reminder alarm fires, WorkManager builds CheckReminderWorker through the application's worker factory,
 * and the run posts today's festival, note, birthday and own birthday, then arms the next alarm.
 */
@RunWith(RobolectricTestRunner::class)
class CheckReminderAlarmTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun tearDown() {
        // Both the delegate and the year cache live for the whole test process, so without this
        // reset the WorkManager instance and the injected festival would carry into later tests.
        WorkManagerImpl.setDelegate(null)
        CalendarUpdater.cache.clear()
    }

    @Test
    fun theAlarmRunsTheCheckThatPostsTodaysRemindersAndArmsTheNextAlarm() {
        // WorkManager as WorkManager.getInstance builds it from this application's configuration (a fresh one per test)
        WorkManagerImpl.setDelegate(Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createWorkManager", Context::class.java, Configuration::class.java)
            .invoke(null, app, app.workManagerConfiguration) as WorkManagerImpl)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val today = Calendar.getInstance()
        val hour = today.get(Calendar.HOUR_OF_DAY)
        // The reminder hour is set to the current hour so today's reminders fall due on this run;
        // the expected next alarm at the end is derived from the same hour.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt(app.getString(R.string.key_pref_reminder_time), hour)
            .putBoolean(app.getString(R.string.key_pref_reminder_holidays), true).commit()
        ReminderSettings.setReminderOn(app, true)
        PreferenceStore.putLong(app, "lastOpenTime", System.currentTimeMillis())
        // The festival has only an English label and the public-holiday flag; with the holidays
        // preference on, that label is the title looked up below.
        val festival = Gson().fromJson("{\"labels\":{\"en\":\"Founders Day\"},\"publicHoliday\":true}",
            FestDay::class.java)
        val y = today.get(Calendar.YEAR)
        val m = today.get(Calendar.MONTH) + 1
        val d = today.get(Calendar.DAY_OF_MONTH)
        // CalCell takes a 1-based month while Calendar.MONTH is 0-based, hence the +1: a run on 16
        // September reads MONTH 8 and stores m = 9.
        CalendarUpdater.cache[y] = CalendarUpdater.createCellMap(listOf(CalCell(y, m, d, mutableListOf(festival), false)))
        val dm = app.generatedComponent().dataManager
        // runBlocking on Dispatchers.IO returns only after both saves finish, so the note and
        // birthday exist before the broadcast is sent.
        runBlocking(Dispatchers.IO) {
            dm.saveCalendarNotes(today, "Dentist at 10", true)
            // Thirty years back keeps today's month and day, so this birthday falls on today; the
            // own birthday below uses forty years for the same reason.
            dm.saveBirthday(Calendar.getInstance().apply { add(Calendar.YEAR, -30) }, "Ana")
        }
        BirthdayStore.setBirthday(app, Calendar.getInstance().apply { add(Calendar.YEAR, -40) }.time)

        // An explicit broadcast to the receiver, sent directly instead of waiting for a real
        // alarm.
        app.sendBroadcast(Intent(app, CheckReminderAlarmReceiver::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Polls up to 400 rounds of 25 ms, about 10 s. Each round runs pending main-looper tasks,
        // because WorkManager runs the work on background threads whose results are posted back.
        // The loop stops early once four notifications exist and an alarm is scheduled.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notifications.size() == 4 && shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm() != null) break
            Thread.sleep(25)
        }

        // Keys each notification by its title so each expected reminder can be looked up; two
        // notifications sharing a title would merge into one entry, and the size check of 4 would
        // then fail.
        val posted = notifications.allNotifications.associate {
            it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() to
                    it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        }
        assertEquals(app.getString(R.string.reminder_notification_message_today, "Founders Day"),
            posted["Founders Day"])
        // Note and birthday titles are a preference label, then ": ", then today's date as
        // CalendarUtils formats it with the false flag.
        val date = CalendarUtils.formatDate(app, today.time, false)
        assertEquals(app.getString(R.string.reminder_notes_notification_message_today, "Dentist at 10"),
            posted["${app.getString(R.string.pref_reminder_notes)}: $date"])
        // The birthday text is the message string followed by a space and the contact's name.
        assertEquals(app.getString(R.string.reminder_birthdays_notification_message_today) + " Ana",
            posted["${app.getString(R.string.pref_reminder_birthdays)}: $date"])
        assertEquals(app.getString(R.string.notification_birthday_message), posted[app.getString(R.string.notification_birthday_title)])
        assertEquals(4, posted.size)

        // the next check: tomorrow, two hours before the reminder hour, again through the alarm receiver
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // Expected trigger: tomorrow at hour - 2, minute 0, second 20. A run at 14:xx gives hour
        // 14 and an alarm tomorrow at 12:00:20; at hour 0 or 1 the lenient Calendar rolls -2 or -1
        // back into the previous day.
        val next = Calendar.getInstance().apply {
            add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, hour - 2); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 20)
            set(Calendar.MILLISECOND, 0)
        }
        // Compared in whole seconds, so millisecond differences between this calculation and the
        // scheduled time do not fail the test.
        assertEquals(next.timeInMillis / 1000, alarm.triggerAtMs / 1000)
        // The pending intent has to target the same receiver, so the next firing repeats this
        // path.
        assertEquals(CheckReminderAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }
}
