/*
 * Supplies the list of selectable regions, which holds a single "ALL" entry, and decides whether
 * the daily reminder check should run now.
 */
package app.main;

import android.content.Context;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.Region;

import java.util.ArrayList;
import java.util.Calendar;

import app.reminder2.ReminderSettings;
import storage.PreferenceStore;

public class RegionsAndReminders {

    public static ArrayList<Region> getRegions() {

        ArrayList<Region> regions = new ArrayList<Region>();

        regions.add(new Region(0, R.string.region_all, "ALL"));

        return regions;

    }




    /**
     * Returns false when the stored last-run time has today's day of month. Otherwise it returns
     * true once the current hour reaches the configured reminder hour; e.g. with a setting of 9,
     * the check is due from 09:00 but not at 08:59. This method only reads the last-run time.
     */
    public static boolean isReminderDue(Context context) {

        long lastRunTime = PreferenceStore.getLong(context, "CheckReminderLastRunTime");

        Calendar today = Calendar.getInstance();
        int todayDay = today.get(Calendar.DAY_OF_MONTH);

        Calendar lastRunDay = Calendar.getInstance();
        lastRunDay.setTimeInMillis(lastRunTime);

        int lastRunDate = lastRunDay.get(Calendar.DAY_OF_MONTH);

        if(todayDay == lastRunDate){
            return false;
        }{

            int hour = today.get(Calendar.HOUR_OF_DAY);
            int reminderSetting = ReminderSettings.getReminderTime(context);

            return hour >= reminderSetting;//Check if current time is past scheduled reminder time.

        }

    }


}
