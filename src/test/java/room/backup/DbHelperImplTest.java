/*
 * Exercises DbHelperImpl over a file-backed Room AppRoomDatabase with main-thread queries allowed.
 * Calendar notes are keyed by day and queued for upload until syncAll. Birthdays of one date are
 * joined and found by month and day. A version-2 notes table must come through the migrations
 * intact. Each test calls open() first, and @After closes the database opened there.
 */
package room.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperImplTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppRoomDatabase database;

    private DbHelperImpl open() {
        // The file name is the one the migration test seeds by hand. Destructive fallback only
        // covers versions 0 and 1, so a version-2 file must pass through the three migrations.
        database = Room.databaseBuilder(context, AppRoomDatabase.class, "com.velrobex.mexicocalendar.db")
                .addMigrations(AppRoomDatabase.FIRST_MIGRATION, AppRoomDatabase.SECOND_MIGRATION,
                        AppRoomDatabase.THIRD_MIGRATION)
                .fallbackToDestructiveMigrationFrom(0, 1)
                .allowMainThreadQueries()
                .build();
        return new DbHelperImpl(context, database);
    }

    /**
     * The month is 1-based here and converted for Calendar; hours and minutes keep the current
     * time, and only the date is set.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, dayOfMonth);
        return calendar;
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void notesAreSavedPerDayAndQueuedForUpload() {
        DbHelperImpl helper = open();
        helper.updateCalendarNote(day(2026, 9, 16), "Desfile", true);
        CalendarNotesRoom note = helper.getCalendarNote(day(2026, 9, 16));
        // A note's id is its day as year, month and day digits: 16 September 2026 gives
        // "20260916".
        assertEquals("20260916", note.id);
        assertEquals("Desfile", note.notes);
        // getCalendarNotes takes a year and must find the single note of 2026.
        assertEquals(1, helper.getCalendarNotes(2026).size());

        helper.deleteCalendarNotes(day(2026, 9, 16));
        assertNull(helper.getCalendarNote(day(2026, 9, 16)));
        // A deletion is itself queued for upload, as an entry with empty notes; syncAll then
        // empties the queue.
        assertEquals("", helper.getCalendarNotesUploadCache().get(0).notes);
        helper.syncAll();
        assertEquals(0, helper.getCalendarNotesUploadCache().size());
    }

    @Test
    public void birthdaysOfOneDateAreJoinedAndFoundOnTheirDayInEveryYear() {
        DbHelperImpl helper = open();
        helper.updateBirthdays(day(1990, 7, 14), Arrays.asList("Ana", "Luis"));
        helper.updateBirthdays(day(2001, 7, 14), Arrays.asList("Marta"));
        // Names of the same date are joined with § into one content string.
        assertEquals("Ana§Luis", helper.getBirthday(day(1990, 7, 14)).getContent());
        // The key "0714" holds month and day only, so it matches both the 1990 and 2001 entries,
        // in that order.
        List<Birthday> onDay = helper.getBirthdayListByDateKey("0714");
        assertEquals(Arrays.asList(new Birthday("19900714", "Ana§Luis"), new Birthday("20010714", "Marta")), onDay);
        assertEquals(2, helper.getBirthdayCaches().size());

        helper.deleteByDate(day(2001, 7, 14));
        // After deleteByDate, getBirthday returns an entry with empty content rather than null.
        assertEquals("", helper.getBirthday(day(2001, 7, 14)).getContent());
    }

    @Test
    public void notesOfAVersion2DatabaseSurviveTheMigrations() {
        // Creates a bare version-2 database at Room's path, holding only the old calendar_notes
        // table and one row.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("com.velrobex.mexicocalendar.db"), null);
        old.execSQL("CREATE TABLE calendar_notes (id TEXT NOT NULL, notes TEXT, PRIMARY KEY(id))");
        old.execSQL("INSERT INTO calendar_notes (id, notes) VALUES (?, ?)", new Object[]{"20250101", "Año nuevo"});
        old.setVersion(2);
        old.close();

        // Opening through Room upgrades the file from version 2 with the listed migrations.
        DbHelperImpl helper = open();
        CalendarNotesRoom note = helper.getCalendarNote(day(2025, 1, 1));
        assertEquals("Año nuevo", note.notes);
        // The migrated row must read reminderEnabled as false.
        assertFalse(note.reminderEnabled);
        helper.updateBirthdays(day(2000, 1, 1), Arrays.asList("Eva"));
        // Birthdays must be storable after the upgrade too.
        assertEquals(1, helper.getAllBirthdays().size());
    }
}
