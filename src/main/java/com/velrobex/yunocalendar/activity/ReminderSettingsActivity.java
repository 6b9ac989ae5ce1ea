/*
 * Hosts the reminder preference fragment, reports changes to analytics and can hand a result back
 * to the activity that opened it. onCreate applies the same portrait lock and stored locale as
 * HomeScreenSettingsActivity. It then shows ReminderPreferenceFragment and reads whether the
 * screen was opened through startForResult. While started, the activity receives
 * ReminderSettingsEvent from the default EventBus. onEvent tracks each event, sets a user property
 * per preference key and, for some keys, sets hasChanges and madeChangesToReminderDays.
 * onBackPressed turns those flags into RESULT_OK with an extra, or into RESULT_CANCELED.
 */
package com.velrobex.yunocalendar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.Analytics;
import app.main.LocaleUtils;
import app.reminder2.ReminderSettings;
import app.settings.ReminderPreferenceFragment;
import app.calendar.data.StoreLinks;

public class ReminderSettingsActivity extends androidx.appcompat.app.AppCompatActivity {

    public Context context;
    /**
     * This is true only when the screen was launched through startForResult. When it is false,
     * onBackPressed sets no result at all.
     */
    public boolean isFromNotesOrDetails = false;
    /**
     * Only the notes days-to-remind event and the reminder on/off event set this flag. It decides
     * between RESULT_OK and RESULT_CANCELED.
     */
    public boolean hasChanges = false;
    /**
     * Only the notes days-to-remind event sets this flag, and it is sent back as the
     * madeChangesToReminderDays extra.
     */
    public boolean madeChangesToReminderDays = false;

    /**
     * Request code 5552 identifies this screen's result in the caller's onActivityResult. The
     * extra makes onBackPressed report changes back to the caller.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, ReminderSettingsActivity.class);
        intent.putExtra("isFromNotesOrDetailsActivity", true);
        activity.startActivityForResult(intent, 5552);
    }

    @Override public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing does not reach the caller. For example, toggling only the on/off switch
        // returns RESULT_OK with madeChangesToReminderDays false.
        if (isFromNotesOrDetails) {
            if (hasChanges) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("madeChangesToReminderDays", madeChangesToReminderDays);
                setResult(RESULT_OK, resultIntent);
            } else {
                setResult(RESULT_CANCELED);
            }
        }

        super.onBackPressed();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Force portrait orientation where required, except in multi-window mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            if (getResources().getBoolean(R.bool.portrait_only)) {
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        context = this;

        // When LocaleUtils returns no language the configuration is untouched. Otherwise its
        // locale is applied before the title and fragment strings are loaded.
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(this))) {
            Resources resources = getBaseContext().getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = LocaleUtils.getLocale(context);
            resources.updateConfiguration(conf, dm);
        }

        Analytics.logScreen(context, "Reminder Settings Screen");

        // Display the fragment as the main content.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new ReminderPreferenceFragment())
                .commit();

        getSupportActionBar().setTitle(R.string.reminder_settings_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extras are read after the fragment commit, which is harmless because the flag is
        // consulted only on back press.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            isFromNotesOrDetails = bundle.getBoolean("isFromNotesOrDetailsActivity", false);
        }
    }

    /**
     * Branches test contains in order and stop at the first match. A category holding the generic
     * days-to-remind key together with the notes or birthdays key therefore lands in the earlier,
     * more specific branch, and reordering the branches could change which properties are set and
     * which flags flip. Every event is tracked first, even when no branch matches.
     */
    @Subscribe
    public void onEvent(ReminderSettingsEvent event) {
        Analytics.trackEvent(this, event.getCategory(), event.getEvent());

        if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_buddhist_taoist_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindChineseFestivals",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_chinese_first_n_fifteen))) {
            Analytics.setUserProperty(
                    context,
                    "remindChinese1st_15th",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_korean_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindKoreanFestivals",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_christian_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindChristianFestival",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_hindu_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindHinduFestival",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_sikh_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindSikhFestival",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_tamil_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindTamilFestival",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_muslim_festivals))) {
            Analytics.setUserProperty(
                    context,
                    "remindMuslimFestival",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_regions_of_interest))) {
            // Regions of interest are not tracked.
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_holidays))) {
            Analytics.setUserProperty(
                    context,
                    "reminderHolidays",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_days_to_remind_notes))) {
            // Log every days-to-remind value after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each entry of the values array must parse as an integer, or Integer.valueOf
                    // throws NumberFormatException. For a value "3", the property
                    // daysToRemindNotes_3 is set to "days:true" or "days:false", depending on
                    // ReminderSettings.
                    String[] dayArray = context.getResources().getStringArray(R.array.pref_reminder_array_days_to_remind_values);
                    for (int i = 0; i < dayArray.length; i++) {
                        Analytics.setUserProperty(
                                context,
                                "daysToRemindNotes_" + dayArray[i],
                                "days:" + String.valueOf(ReminderSettings.isNotesRemindOnDay(context, Integer.valueOf(dayArray[i]))));
                    }

                }
            }, 100);
            // Both flags are set at once rather than inside the runnable, so a back press within
            // the delay still reports the change.
            hasChanges = true;
            madeChangesToReminderDays = true;
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_days_to_remind_birthdays))) {
            // Log every days-to-remind value after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Birthday day changes set neither result flag, so the caller of
                    // startForResult is not told about them.
                    String[] dayArray = context.getResources().getStringArray(R.array.pref_reminder_array_days_to_remind_values);
                    for (int i = 0; i < dayArray.length; i++) {
                        Analytics.setUserProperty(
                                context,
                                "daysToRemindBirthdays_" + dayArray[i],
                                "days:" + String.valueOf(ReminderSettings.isBirthdayRemindOnDay(context, Integer.valueOf(dayArray[i]))));
                    }

                }
            }, 100);
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_days_to_remind))) {
            // Log every days-to-remind value after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The generic days-to-remind keys follow the same pattern with the
                    // daysToRemind_ prefix. They also leave both result flags unchanged.
                    String[] dayArray = context.getResources().getStringArray(R.array.pref_reminder_array_days_to_remind_values);
                    for (int i = 0; i < dayArray.length; i++) {
                        Analytics.setUserProperty(
                                context,
                                "daysToRemind_" + dayArray[i],
                                "days:" + String.valueOf(ReminderSettings.isRemindOnDay(context, Integer.valueOf(dayArray[i]))));
                    }

                }
            }, 100);
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_on_off))) {
            Analytics.setUserProperty(
                    context,
                    "reminderOnOff",
                    event.getEvent());
            // Turning reminders on or off marks a change but leaves madeChangesToReminderDays as
            // it was. A caller can therefore tell this change apart from a change to the notes
            // reminder days.
            hasChanges = true;
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_notes_enabled_by_default))) {
            Analytics.setUserProperty(
                    context,
                    "reminderNotesEnabledDefault",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_birthdays))) {
            Analytics.setUserProperty(
                    context,
                    "reminderBirthdays",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_reminder_chinese_lunar_download))
                || event.getCategory().contains(context.getString(R.string.key_pref_reminder_chinese_lunar_download_category))) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. In that case the store listing is opened instead.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.velrobex.chineselunarcalendar");

            if (intent != null) {
                startActivity(intent);
            } else {
                StoreLinks.openAppInStore(this, "com.velrobex.chineselunarcalendar");
            }
        }
    }

    /**
     * Routing up through onBackPressed makes the up arrow return the same result as the back
     * button.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onStart() {
        super.onStart();
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        // Once unregistered, preference events raised while the activity is stopped do not update
        // the result flags.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }
}
