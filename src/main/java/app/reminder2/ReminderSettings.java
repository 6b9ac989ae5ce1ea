/*
 * Reads reminder settings from the app's private SharedPreferences file named by f_2.a(context),
 * returning a fixed default for any key not yet stored. The only write is the on/off flag, done
 * through PrefsWriter. Day-of-week choices are stored as sets of numeric strings and checked by
 * string membership. getHourLabels builds 24 hour labels in 12- or 24-hour style and caches them.
 * getCalendarCells yields calendar cells for a day a number of days ahead, loading that year
 * through CalendarUpdater unless it is already cached.
 */
package app.reminder2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.f_2;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.mexicocalendar.R;

import app.calendar.callbacks.PrefsEditor;
import app.calendar.callbacks.PrefsWriter;

import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.zodiac.CalendarUpdater;
import app.zodiac.YearCellsAction;
import app.zodiac.YearCellsMapper;
import kotlin.jvm.internal.Intrinsics;

import yt.p_2;

/**
 * Class for providing functions to access shared preference values
 */
public class ReminderSettings {

    /**
     * Seeded from the current time in milliseconds modulo 720,000,000, so the value fits in an int
     * before the cast.
     */
    private static AtomicInteger uniqueNotificationIdGenerator = new AtomicInteger((int) (System.currentTimeMillis() % 720000000L));
    /**
     * Filled on the first getHourLabels call and returned unchanged after that.
     */
    public static List<String> hourLabels;

    public static p_2<CalCell> getCalendarCells(Context context, int daysInFuture) {
        Calendar calendar = Calendar.getInstance();
        // The offset can cross a year boundary, e.g. five days after a day near year end gives the
        // next year, so that year is the one looked up.
        calendar.add(Calendar.DAY_OF_YEAR, daysInFuture);
        int year = calendar.get(Calendar.YEAR);
        Intrinsics.checkNotNullParameter(context, "context");
        p_2 yearCells;
        // Load the year only when it is not in the cache yet
        if (!CalendarUpdater.cache.containsKey(year)) {
            // A year not yet cached is loaded, passed through YearCellsMapper and paired with a
            // YearCellsAction for the same year.
            yearCells = new ku.b_2<>(new ku.d_2<>(CalendarUpdater.loadYear(context, year), YearCellsMapper.INSTANCE),
                    new YearCellsAction(year, 0));
        } else {
            yearCells = p_2.e(CalendarUpdater.cache.get(year));
        }
        // Both branches feed the same DayCellMapper, built from the shifted calendar.
        return new ku.d_2<>(yearCells, new DayCellMapper(calendar, 0));
    }

    /**
     * Birthday and notes reminders default to on; the festival and holiday toggles below default
     * to off.
     */
    public static boolean isRemindBirthdays(Context context) {
        SharedPreferences sp = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE);
        return sp.getBoolean(context.getString(R.string.key_pref_reminder_birthdays), true);
    }

    public static boolean isRemindBuddhistTaoist(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_buddhist_taoist_festivals), false);
    }

    public static boolean isRemindChristian(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_christian_festivals), false);
    }

    public static boolean isRemindHindu(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_hindu_festivals), false);
    }

    public static boolean isRemindKorean(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_korean_festivals), false);
    }

    public static boolean isRemindChinese(Context context) {
        return context
                .getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_chinese_first_n_fifteen), false);
    }

    public static boolean isRemindMuslim(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_muslim_festivals), false);
    }

    public static boolean isRemindNotes(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_notes), true);
    }

    public static boolean isRemindHolidays(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_holidays), false);
    }

    public static boolean isRemindSikh(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_sikh_festivals), false);
    }

    public static boolean isRemindTamil(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_tamil_festivals), false);
    }

    /**
     * Checks whether the given day value is among the days to remind.
     *
     * @param context Application context
     * @param dayOfWeek day value to look up
     */
    public static boolean isRemindOnDay(Context context, int dayOfWeek) {

        // The resource defaults apply only while the key is unset; entries are compared as
        // strings, so dayOfWeek 2 matches the entry "2".
        Set<String> defaultSet = new HashSet<>(Arrays.asList(context
                .getResources()
                .getStringArray(R.array.pref_reminder_array_days_to_remind_values_default)));
        Set<String> daysToRemind
                = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getStringSet(context.getString(R.string.key_pref_reminder_days_to_remind), defaultSet);

        if (daysToRemind == null)
            return false;

        return daysToRemind.contains(String.valueOf(dayOfWeek));
    }

    public static boolean isBirthdayRemindOnDay(Context context, int dayOfWeek) {
        // Same lookup as isRemindOnDay but with the birthday-specific key and defaults.
        Set<String> defaultSet = new HashSet<>(Arrays.asList(context
                .getResources()
                .getStringArray(R.array.pref_reminder_array_days_to_remind_birthdays_values_default)));
        Set<String> daysToRemind
                = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getStringSet(context.getString(R.string.key_pref_reminder_days_to_remind_birthdays), defaultSet);

        if (daysToRemind == null)
            return false;

        return daysToRemind.contains(String.valueOf(dayOfWeek));
    }

    /**
     * Turns the stored notes reminder days into a comma-separated list of names. Each string is
     * parsed to an int and used as an index into pref_reminder_array_days_to_remind. Indices at or
     * beyond the array length are skipped, and a non-numeric entry throws NumberFormatException.
     */
    public static String getRemindDaysText(Context context) {
        Set<String> defaultSet = new HashSet<>(Arrays.asList(context
                .getResources()
                .getStringArray(R.array.pref_reminder_array_days_to_remind_notes_values_default)));
        Set<String> daysToRemind
                = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getStringSet(context.getString(R.string.key_pref_reminder_days_to_remind_notes), defaultSet);

        if (daysToRemind == null)
            return "";

        List<String> daysParsed = new ArrayList<>(daysToRemind);

        List<Integer> integers = new ArrayList<>();
        for (int i = 0 ;  i < daysParsed.size(); i++) {
            integers.add(Integer.valueOf(daysParsed.get(i)));
        }

        // HashSet order is arbitrary, so sorting puts the names in index order, e.g. {"3","1"}
        // becomes [1, 3].
        Collections.sort(integers);

        String[] daysArrayText = context.getResources().getStringArray(R.array.pref_reminder_array_days_to_remind);
        String resultString = "";
        for (int i = 0; i < integers.size(); i++) {
            if (integers.get(i) < daysArrayText.length) {
                resultString += ", " + daysArrayText[integers.get(i)];
            }
        }

        // Every name is appended as ", " plus the name, so dropping the first two characters
        // removes the leading separator. When no index matches, the result stays "".
        if (resultString.contains(","))
            resultString = resultString.substring(2, resultString.length());

        return resultString;
    }

    public static boolean isNotesRemindOnDay(Context context, int dayOfWeek) {
        // Reads the same notes key and defaults as getRemindDaysText, so the check and the
        // displayed text agree.
        Set<String> defaultSet = new HashSet<>(Arrays.asList(context
                .getResources()
                .getStringArray(R.array.pref_reminder_array_days_to_remind_notes_values_default)));
        Set<String> daysToRemind
                = context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getStringSet(context.getString(R.string.key_pref_reminder_days_to_remind_notes), defaultSet);

        if (daysToRemind == null)
            return false;

        return daysToRemind.contains(String.valueOf(dayOfWeek));
    }

    public static boolean isNotesEnabledByDefault(Context context) {
        //whether to enable events by default
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_notes_enabled_by_default), true);
    }

    public static boolean isReminderOn(Context context) {
        return context.getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.key_pref_reminder_on_off), false);
    }

    /**
     * Stored as an int and defaults to 8 when unset.
     */
    public static int getReminderTime(Context context) {
        return context
                .getSharedPreferences(f_2.a(context), Context.MODE_PRIVATE)
                .getInt(context.getString(R.string.key_pref_reminder_time), 8);
    }

    public static List<String> getHourLabels() {
        // Built only on the first call; a later change of the default locale does not rebuild the
        // list.
        if (hourLabels == null) {
            Locale currentLocale = Locale.getDefault();
            String timePeriodFormatPattern;
            // From API 26 the locale's medium date-time pattern is checked; older versions use
            // "a", which always selects 12-hour labels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                timePeriodFormatPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, FormatStyle.MEDIUM, IsoChronology.INSTANCE, currentLocale);
            } else {
                timePeriodFormatPattern = "a";
            }

            // "a" is the AM/PM pattern letter, so its presence marks a 12-hour locale.
            boolean usesTimePeriod = timePeriodFormatPattern.contains("a");

            hourLabels = new ArrayList<>();

            if (!usesTimePeriod) {
                // 24-hour labels are zero-padded, e.g. 7 gives "07:00" and 15 gives "15:00".
                for (int i = 0; i <= 23; i++) {
                    if (i < 10) {
                        hourLabels.add("0" + String.valueOf(i) + ":00");
                    }
                    else {
                        hourLabels.add(String.valueOf(i) + ":00");
                    }
                }
            }
            else {
                // Either branch yields 24 labels in hour order, so the index equals the hour: 0
                // gives "12 AM", 11 gives "11 AM", 12 gives "12 PM", 18 gives "6 PM".
                for (int i = 0; i <= 23; i++) {
                    if (i == 0) {
                        hourLabels.add("12 AM");
                    } else if (i < 13) {
                        if (i < 12) {
                            hourLabels.add(String.valueOf(i) + " AM");
                        } else {
                            hourLabels.add(String.valueOf(i) + " PM");
                        }
                    } else {
                        hourLabels.add(String.valueOf(i - 12) + " PM");
                    }
                }
            }
        }

        return hourLabels;
    }

    public static void setReminderOn(Context context, boolean reminderOn) {
        // Writes through an editor obtained from PrefsEditor.open, the counterpart of the
        // isReminderOn read.
        PrefsWriter.putBoolean(context, R.string.key_pref_reminder_on_off, PrefsEditor.open(context, 0), reminderOn);
    }
}
