package legacynotes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velrobex.yunocalendar.model.CalendarNotes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import database.DatabaseConfig;

/** The notes of the legacy notes database (DatabaseConfig), kept before notes moved to Room. */
public final class CalendarDataUtils {

    /** File of the legacy database, its one table named after its model. */
    public static final String DATABASE_NAME = "calendar_notes.db";

    private CalendarDataUtils() {
    }

    /** The legacy notes (day key and text), or null when there is no legacy database. */
    public static List<CalendarNotes> getNotesList() {
        if (DatabaseConfig.context == null) {
            return null;
        }
        File file = DatabaseConfig.context.getDatabasePath(DATABASE_NAME);
        if (!file.exists()) {
            return null;
        }
        List<CalendarNotes> notes = new ArrayList<>();
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery("SELECT uuid, notes FROM " + CalendarNotes.class.getSimpleName(), null)) {
            while (cursor.moveToNext()) {
                notes.add(new CalendarNotes(cursor.getString(0), cursor.getString(1)));
            }
        }
        return notes;
    }
}
