package accounts;

import android.app.Activity;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The owner accounts of the device calendars (one entry per account, in the provider's order), read
 * in the background for the calendar settings screen. Needs READ_CALENDAR.
 */
public final class AccountSource implements Callable<List<String>> {

    public final Activity activity;
    public final int kind;

    public AccountSource(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public List<String> call() {
        List<String> accounts = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars.OWNER_ACCOUNT}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String account = cursor.getString(0);
                    if (account != null && !accounts.contains(account)) {
                        accounts.add(account);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return accounts;
    }
}
