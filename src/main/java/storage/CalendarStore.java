package storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.calendarlist.CalendarListItem;

/**
 * The calendar account dialog's choices in the default shared preferences: each calendar's custom colour, and the
 * ids of the calendars whose events are shown (all of them until a choice is saved).
 */
public final class CalendarStore {
    private static final String KEY_SELECTED = "selected_calendar_ids";
    private static final String KEY_COLOR = "calendar_custom_color_";

    private CalendarStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveCalendar(Context context, CalendarListItem item) {
        prefs(context).edit().putInt(KEY_COLOR + item.id, item.customColor).apply();
    }

    public static void saveSelectedCalendars(Context context, ArrayList<CalendarListItem> items) {
        Set<String> ids = new HashSet<>();
        for (CalendarListItem item : items) {
            ids.add(String.valueOf(item.id));
        }
        prefs(context).edit().putStringSet(KEY_SELECTED, ids).apply();
    }

    public static int getCustomColor(Context context, long calendarId) {
        return prefs(context).getInt(KEY_COLOR + calendarId, 0);
    }

    public static boolean isSelected(Context context, long calendarId) {
        Set<String> ids = prefs(context).getStringSet(KEY_SELECTED, null);
        return ids == null || ids.contains(String.valueOf(calendarId));
    }
}
