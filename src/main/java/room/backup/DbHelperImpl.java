/*
 * Maps calendar days to yyyyMMdd keys and reads and writes notes and birthdays through the Room
 * DAOs. Each user edit runs in a transaction that changes the stored row and adds an upload-queue
 * entry for the same key. Bulk saves from a download or restore write rows only. The syncAll and
 * clearBirthdayData methods empty just the queues.
 */
package room.backup;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

/** BirthdayLocalSource on the Room database. */
public class DbHelperImpl implements BirthdayLocalSource {

    public final Context context;
    public final AppRoomDatabase database;

    public DbHelperImpl(Context context, AppRoomDatabase database) {
        this.context = context;
        this.database = database;
    }

    /**
     * SimpleDateFormat is not thread-safe, so a new one is made for each call. Formatting in the
     * calendar's own time zone gives the day the calendar shows, even when the device zone is
     * already on the next day. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private static String dayKey(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    @Override
    public CalendarNotesRoom getCalendarNote(Calendar calendar) {
        // A null calendar returns null without querying.
        return calendar == null ? null : database.calendarNotesDao().getById(dayKey(calendar));
    }

    @Override
    public void updateCalendarNote(Calendar calendar, String text, boolean reminderEnabled) {
        String id = dayKey(calendar);
        // Null text becomes empty, so it takes the removal branch.
        String notes = text == null ? "" : text;
        // The note change and its queue entry commit together; if either fails, neither is kept.
        database.runInTransaction(() -> {
            // Because of trim, text of only spaces removes the note, yet the queue entry below
            // still carries the text untrimmed.
            if (TextUtils.isEmpty(notes.trim())) {
                database.calendarNotesDao().deleteById(id);
            } else {
                CalendarNotesRoom note = new CalendarNotesRoom();
                note.id = id;
                note.notes = notes;
                note.reminderEnabled = reminderEnabled;
                database.calendarNotesDao().insertAll(Collections.singletonList(note));
            }
            // Queued on both branches, so a removal reaches the upload as an empty or blank text
            // for that day key.
            database.calendarNotesDao().insertUploadCache(
                    Collections.singletonList(new CalendarNotesUploadCacheRoom(id, notes)));
        });
    }

    @Override
    public void deleteCalendarNotes(Calendar calendar) {
        // Deleting goes through the same transaction and queue path as an edit with empty text.
        updateCalendarNote(calendar, "", false);
    }

    @Override
    public List<CalendarNotesRoom> getCalendarNotes(int year) {
        // The year's digits serve as a key prefix, so a four-digit year matches every yyyyMMdd key
        // of that year.
        return database.calendarNotesDao().getByIdPrefix(String.valueOf(year));
    }

    @Override
    public List<CalendarNotesRoom> getCalendarNotes(String key) {
        return key == null ? getAllCalendarNotes() : database.calendarNotesDao().getByIdPrefix(key);
    }

    @Override
    public List<CalendarNotesRoom> getAllCalendarNotes() {
        return database.calendarNotesDao().getAll();
    }

    @Override
    public void saveCalendarNotes(List<CalendarNotesRoom> notes) {
        database.calendarNotesDao().insertAll(notes);
    }

    @Override
    public List<CalendarNotesUploadCacheRoom> getCalendarNotesUploadCache() {
        return database.calendarNotesDao().getUploadCache();
    }

    @Override
    public void saveNotesUploadCache(List<CalendarNotesUploadCacheRoom> entries) {
        // Null is ignored here, unlike saveBirthdayCache.
        if (entries != null) {
            database.calendarNotesDao().insertUploadCache(entries);
        }
    }

    @Override
    public void syncAll() {
        // Only the upload queue is emptied; the notes themselves stay.
        database.calendarNotesDao().clearUploadCache();
    }

    @Override
    public Birthday getBirthday(Calendar calendar) {
        Birthday birthday = findBirthday(calendar);
        // The placeholder is not stored; it carries the day key with empty content.
        return birthday != null ? birthday : new Birthday(dayKey(calendar), "");
    }

    @Override
    public Birthday findBirthday(Calendar calendar) {
        return database.birthdayDao().getByDateKey(dayKey(calendar));
    }

    @Override
    public void updateBirthdays(Calendar calendar, List<String> names) {
        String dateKey = dayKey(calendar);
        // Joined before the transaction, so names ["A", "B"] give the content "A§B".
        String content = TextUtils.join("§", names);
        database.runInTransaction(() -> {
            // An empty list deletes the date's row, and the queue then gets an empty content for
            // that key.
            if (names.isEmpty()) {
                database.birthdayDao().deleteByDateKey(dateKey);
            } else {
                database.birthdayDao().insertAll(new Birthday(dateKey, content));
            }
            database.birthdayDao().insertCache(Collections.singletonList(new BirthdayCache(dateKey, content)));
        });
    }

    @Override
    public void deleteByDate(Calendar calendar) {
        // A fresh empty list sends the removal through updateBirthdays.
        updateBirthdays(calendar, new ArrayList<>());
    }

    @Override
    public List<Birthday> getBirthdayListByDateKey(String monthDay) {
        return database.birthdayDao().getByMonthDay(monthDay);
    }

    @Override
    public List<Birthday> getAllBirthdays() {
        return database.birthdayDao().getAll();
    }

    @Override
    public Flow<List<Birthday>> getBirthdays() {
        return database.birthdayDao().observeAll();
    }

    @Override
    public void saveBirthdays(List<Birthday> birthdays) {
        // The DAO takes an array, so the list is converted; every birthday goes in one call.
        database.birthdayDao().insertAll(birthdays.toArray(new Birthday[0]));
    }

    @Override
    public List<BirthdayCache> getBirthdayCaches() {
        return database.birthdayDao().getCache();
    }

    @Override
    public void saveBirthdayCache(List<BirthdayCache> entries) {
        database.birthdayDao().insertCache(entries);
    }

    @Override
    public void clearBirthdayData() {
        // Only the birthday upload queue is cleared; the stored birthdays remain.
        database.birthdayDao().clearCache();
    }
}
