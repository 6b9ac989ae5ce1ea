package app.main;

import android.content.Context;

/**
 * Whether the app may keep notes in its notes database. The database lives in the app's own storage, which no
 * runtime permission guards, so it may: notes are kept there and read back from there (the in-memory
 * store.CalendarNotesStore is not needed).
 */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static boolean hasPermissions(Context context) {
        return true;
    }
}
