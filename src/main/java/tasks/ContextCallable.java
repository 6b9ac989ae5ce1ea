/*
 * Queries the calendar provider for all calendar rows and builds one CalendarListItem per row,
 * adding the row's sync flag and the checked state and custom colour that CalendarStore keeps per
 * calendar id.
 */
package tasks;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.calendarlist.CalendarListItem;
import storage.CalendarStore;

/**
 * The device calendars (in the provider's order) with the choices saved for them, read in the background for the
 * calendar account dialog. Needs READ_CALENDAR.
 */
public final class ContextCallable implements Callable<List<CalendarListItem>> {

    public final Context context;
    public final int kind;

    public ContextCallable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public List<CalendarListItem> call() {
        List<CalendarListItem> items = new ArrayList<>();
        // Column indices below follow this projection: id, display name, account name, colour,
        // sync flag; with no selection, every calendar row is returned.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{
                CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_COLOR,
                CalendarContract.Calendars.SYNC_EVENTS}, null, null, null);
        // No cursor gives an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    CalendarListItem item = new CalendarListItem(cursor.getLong(0), cursor.getString(1),
                            cursor.getString(2), cursor.getInt(3));
                    // Only a SYNC_EVENTS value of 1 counts as synced.
                    item.synced = cursor.getInt(4) == 1;
                    item.checked = CalendarStore.isSelected(context, item.id);
                    item.customColor = CalendarStore.getCustomColor(context, item.id);
                    items.add(item);
                }
            } finally {
                // Closed in finally so a failing store read still releases the cursor.
                cursor.close();
            }
        }
        return items;
    }
}
