/*
 * Two Robolectric tests on ReminderSettingsActivity. The first opens it with the flag the notes
 * screens pass, changes the on/off switch and the reminder days, and reads them back through
 * ReminderSettings. It then checks the result handed back on leaving. The second installs a
 * WorkManager that runs work on the calling thread and picks an hour from the time dialog. It then
 * polls the shadow AlarmManager for the alarm the check worker sets, checking its receiver, its
 * hour and the single unique work entry.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

import app.reminder2.ReminderSettings;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {

    @Test
    public void changesAreReadByTheRemindersAndReportedToTheNotesScreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReminderSettingsActivity.class)
                .putExtra("isFromNotesOrDetailsActivity", true);
        ActivityController<ReminderSettingsActivity> controller = Robolectric.buildActivity(ReminderSettingsActivity.class, intent).setup();
        ReminderSettingsActivity activity = controller.get();
        ReminderPreferenceFragment fragment = (ReminderPreferenceFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // rows for other regions' festivals are not offered
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_reminder_hindu_festivals)));
        assertEquals("On the day, 1 day before", fragment.notesDaysPreference.getSummary().toString());

        SwitchPreference onOff = fragment.findPreference(activity.getString(R.string.key_pref_reminder_on_off));
        // One click turns reminders on, so they start off.
        onOff.performClick();
        assertTrue(ReminderSettings.isReminderOn(activity));

        MultiSelectListPreference notesDays = fragment.notesDaysPreference;
        // A HashSet has no order, so the order of the summary text below comes from the preference
        // code, not from this list.
        HashSet<String> days = new HashSet<>(Arrays.asList("4", "2"));
        // Same sequence as a dialog pick: only a set the change listener accepts is stored.
        if (notesDays.callChangeListener(days)) {
            notesDays.setValues(days);
        }
        assertEquals("2 days before, 1 week before", notesDays.getSummary().toString());
        assertEquals("2 days before, 1 week before", ReminderSettings.getRemindDaysText(activity));
        // The getter takes the day as an int: 4 is in the stored set, 0 is not.
        assertTrue(ReminderSettings.isNotesRemindOnDay(activity, 4));
        assertFalse(ReminderSettings.isNotesRemindOnDay(activity, 0));

        // With the flag set and the days changed, leaving by back is expected to finish with
        // RESULT_OK and the madeChangesToReminderDays extra.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("madeChangesToReminderDays", false));
    }

    @Test
    public void theReminderHourIsPickedFromTheHourList() throws Exception {
        // as the app's start does (a fresh one: an earlier test's screens may have made the app's own already)
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(ApplicationProvider.getApplicationContext(),
                new Configuration.Builder().setExecutor(Runnable::run).build()));
        // The WorkManager delegate is installed before this build so any scheduling the screen
        // does uses it; Runnable::run executes queued work synchronously on the submitting thread.
        ReminderSettingsActivity activity = Robolectric.buildActivity(ReminderSettingsActivity.class).setup().get();
        ReminderPreferenceFragment fragment = (ReminderPreferenceFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Preference time = fragment.findPreference(activity.getString(R.string.key_pref_reminder_time));
        assertNotNull(time);
        time.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // One list row per hour; row 9 stores hour 9 and shows entry 9 of getHourLabels as the
        // summary.
        assertEquals(24, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog.getListView()).performItemClick(9);
        assertEquals(9, ReminderSettings.getReminderTime(activity));
        assertEquals(ReminderSettings.getHourLabels().get(9), time.getSummary().toString());

        // the pick re-schedules the check: the periodic work and, through the worker, the alarm two hours before 9:00
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // Polls for up to 400 rounds of 25 ms, about ten seconds, idling the main looper each
        // round, until the worker has set the alarm.
        for (int i = 0; i < 400 && alarms.peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm's PendingIntent is read through its shadow to reach the intent it would send.
        assertEquals(CheckReminderAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Worked example: at 14:xx the expected trigger hour is 7, at 7:xx it is 8 and at 8:xx it
        // is 9. The next line also requires the alarm to lie in the future.
        assertEquals(hourNow == 7 ? 8 : hourNow == 8 ? 9 : 7, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // get() waits on the future of work infos; exactly one entry under this unique name means
        // the hour pick left a single scheduled check.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("CheckReminderWorker").get().size());
    }
}
