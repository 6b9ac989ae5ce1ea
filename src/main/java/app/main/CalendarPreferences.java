/*
 * Reads calendar display settings from shared preferences and keeps each one in a static field, so
 * later calls skip the lookup. Boolean settings are cached as "t" or "f", with the empty string
 * meaning not yet read. The first day of the week uses -1 for the same purpose, and orientation
 * caches the raw stored string. A cached value is kept until its field is set back to empty or -1,
 * which setShowEventIcon does for the event icon before reading it again.
 */
package app.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.f_2;

import com.velrobex.mexicocalendar.R;

import storage.PreferenceStore;

@SuppressWarnings("unused")
public class CalendarPreferences {

    // Cached settings: "t", "f", or empty when not yet read.
    public static String cachedOrientation = "";
    public static String cachedNoteIcon = "";
    public static String cachedBirthdayIcon = "";
    public static String cachedEventIcon = "";
    public static String cachedFestivalImage = "";
    public static String cachedMoonPhase = "";
    public static String cachedSchoolHolidays = "";


    //	-1 means not yet read.
    public static int cachedFirstDayOfWeek = -1;


    /**
     * True only when the stored flag (default true) is set and READ_CALENDAR was granted at the
     * time of the first read; a later grant or revoke goes unseen until the cache is cleared.
     */
    public static boolean isShowEventIcon(Context context) {

        if (TextUtils.isEmpty(cachedEventIcon)) {

            boolean showIconSetting = PreferenceStore.getBoolean(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", true) && ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_CALENDAR")
                    == PackageManager.PERMISSION_GRANTED;


            cachedEventIcon = showIconSetting ? "t" : "f";

        }

        return cachedEventIcon.equalsIgnoreCase("t");

    }

    /**
     * Stores the flag already combined with the current permission, so asking for true without
     * READ_CALENDAR stores false. Clearing the cache and calling the getter right away refills it
     * from the new value.
     */
    public static void setShowEventIcon(Context context, boolean showEventIcon) {

        boolean canRead = ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR")
                == PackageManager.PERMISSION_GRANTED;

        PreferenceStore.putBoolean(context, "SHOW_CALENDAR_CELL_EVENT_ICON_DATA_KEY", showEventIcon && canRead);

        cachedEventIcon = "";

        isShowEventIcon(context);

    }

    public static boolean isShowMoonPhase(Context context) {

        if (TextUtils.isEmpty(cachedMoonPhase)) {

            // Unlike the other flags, this one takes its default from a boolean resource rather
            // than a literal true.
            boolean showMoonPhaseSetting = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    context.getString(R.string.key_pref_calendar_show_moon_phase),//Key
                    context.getResources().getBoolean(R.bool.pref_calendar_show_moon_phase_default)); //Default value

            cachedMoonPhase = showMoonPhaseSetting ? "t" : "f";
        }

        return cachedMoonPhase.equalsIgnoreCase("t");
    }

    public static boolean isShowNoteIcon(Context context) {


        if (TextUtils.isEmpty(cachedNoteIcon)) {

            boolean showIconSetting = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    context.getString(R.string.key_pref_calendar_show_note_icon),//Key
                    true); //Default value


            cachedNoteIcon = showIconSetting ? "t" : "f";

        }

        // After the read above the cache holds only "t" or "f", so testing against "f" gives the
        // same result as testing for "t".
        return !cachedNoteIcon.equalsIgnoreCase("f");


    }

    public static boolean isShowFestivalImage(Context context) {


        if (TextUtils.isEmpty(cachedFestivalImage)) {

            boolean showImageSetting = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    context.getString(R.string.key_pref_calendar_show_festival_image),//Key
                    true); //Default value


            cachedFestivalImage = showImageSetting ? "t" : "f";

        }

        return !cachedFestivalImage.equalsIgnoreCase("f");


    }

    public static boolean isShowBirthdayIcon(Context context) {

        if (TextUtils.isEmpty(cachedBirthdayIcon)) {

            boolean showIconSetting = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    context.getString(R.string.key_pref_calendar_show_birthday_icon),//Key
                    true); //Default value

            cachedBirthdayIcon = showIconSetting ? "t" : "f";

        }

        return !cachedBirthdayIcon.equalsIgnoreCase("f");


    }

    public static boolean isHighlightSchoolHolidays(Context context) {

        if (TextUtils.isEmpty(cachedSchoolHolidays)) {

            boolean highlightSetting = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    context.getString(R.string.key_pref_calendar_highlight_school_holidays),//Key
                    true); //Default value

            cachedSchoolHolidays = highlightSetting ? "t" : "f";
        }

        return !cachedSchoolHolidays.equalsIgnoreCase("f");
    }

    public static int getFirstDayOfWeek(Context context){

        if(cachedFirstDayOfWeek == -1){
            // Reads from the preferences file named by f_2.a(context), not from the default one.
            // The stored string must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException and nothing is cached.
            String firstDayOfWeekStr = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE).getString(
                    context.getString(R.string.key_pref_calendar_first_day_of_week),//Key
                    context.getString(R.string.pref_calendar_first_day_of_week_default)); //Default value

            cachedFirstDayOfWeek = Integer.parseInt(firstDayOfWeekStr);

        }

        return cachedFirstDayOfWeek;
    }


    public static boolean isHorizontalOrientation(Context context) {

        if (TextUtils.isEmpty(cachedOrientation)) {

            String orientation = PreferenceManager.getDefaultSharedPreferences(context).getString(
                    context.getString(R.string.key_pref_calendar_layout_orientation),//Key
                    context.getString(R.string.pref_calendar_orientation_values_default)); //Default value

            cachedOrientation = orientation;
        }
        // Any stored value other than "1" counts as horizontal, e.g. "0" gives true and "1" gives
        // false.
        return !cachedOrientation.equals("1");
    }
}
