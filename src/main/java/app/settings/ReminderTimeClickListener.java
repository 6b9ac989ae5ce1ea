/*
 * Handles a click on the reminder-time preference by showing a single-choice dialog of hour
 * labels. All the work happens when a label is picked. The chosen position is saved to default
 * shared preferences and the owning fragment's reminder-time summary is refreshed. Reminders are
 * then rescheduled, a one-time CheckReminderWorker job is enqueued with a source tag, and a
 * ReminderSettingsEvent is posted on the default EventBus.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;
import com.velrobex.yunocalendar.job.CheckReminderWorker;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.main.FestDayUtils;
import app.reminder2.ReminderSettings;
import settings.ChoiceDialogs;

public class ReminderTimeClickListener implements Preference.OnPreferenceClickListener {

    /**
     * Owning fragment. It supplies the activity used as Context and holds reminderTimePreference,
     * whose summary is rewritten after a choice.
     */
    public final ReminderPreferenceFragment fragment;

    public ReminderTimeClickListener(
            final ReminderPreferenceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(
            Preference preference) {

        ChoiceDialogs.showChoiceDialog(
                fragment.getActivity(),
                ReminderSettings.getHourLabels(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {

                        Context context = fragment.getActivity();
                        List<String> hours = ReminderSettings.getHourLabels();

                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                                context);

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The stored value is which, the zero-based position in the hour label
                        // list, not the label text; picking the third label stores 2.
                        editor.putInt(
                                context.getString(R.string.key_pref_reminder_time),
                                which);

                        // commit writes synchronously, so the new choice is persisted before the
                        // reminders are rescheduled and the worker is enqueued.
                        editor.commit();

                        // Update the label
                        Preference reminderTimePreference = fragment.reminderTimePreference;
                        // The summary index is read back through ReminderSettings rather than
                        // taken from which, so the label shows whatever the stored setting
                        // resolves to.
                        int index = ReminderSettings.getReminderTime(fragment.getActivity());
                        reminderTimePreference.setSummary(
                                (String) ReminderSettings.getHourLabels().get(index));

                        // Reschedule alarm
                        FestDayUtils.rescheduleReminders(fragment.getActivity());

                        // Schedule the reminder check work
                        FragmentActivity activity = fragment.getActivity();
                        HashMap<String, Object> map = new HashMap<>();
                        // This source entry is the only input data the enqueued worker receives.
                        map.put("source", "scheduleAlarm");
                        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
                        Data data = new Data(map);
                        Data.toByteArrayInternalV1(data);
                        builder.setInputData(data);
                        OneTimeWorkRequest workRequest = builder.build();
                        WorkManagerImpl.getInstance(activity).enqueue(workRequest);

                        // The key and summary come from the preference that was clicked, as passed
                        // to onPreferenceClick.
                        EventBus.getDefault().post(new ReminderSettingsEvent(
                                "Reminder Settings " + preference.getKey(),
                                preference.getSummary().toString()
                        ));
                    }
                });

        // Returning false leaves the click unconsumed, so the preference framework continues its
        // own click handling after the dialog is shown.
        return false;
    }
}
