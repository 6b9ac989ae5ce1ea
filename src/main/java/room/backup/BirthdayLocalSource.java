package room.backup;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import java.util.Calendar;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Local store of day notes and birthdays, with the entries of each waiting for upload. Days are keyed
 * yyyyMMdd; several birthday names of one date are joined by "§". Calls block: run them off the main
 * thread.
 */
public interface BirthdayLocalSource {

    /** The note of the calendar's day, or null when there is none (or no day is given). */
    CalendarNotesRoom getCalendarNote(Calendar calendar);

    /** Stores the day's note (a blank text removes it) and queues the text for upload. */
    void updateCalendarNote(Calendar calendar, String text, boolean reminderEnabled);

    /** Removes the day's note and queues the removal (an empty text) for upload. */
    void deleteCalendarNotes(Calendar calendar);

    /** The notes of one year, in day order. */
    List<CalendarNotesRoom> getCalendarNotes(int year);

    /** The notes whose day key starts with key (yyyy or yyyyMM); all notes when key is null. */
    List<CalendarNotesRoom> getCalendarNotes(String key);

    List<CalendarNotesRoom> getAllCalendarNotes();

    /** Stores notes as they are (from a download or a restore), without queueing them for upload. */
    void saveCalendarNotes(List<CalendarNotesRoom> notes);

    List<CalendarNotesUploadCacheRoom> getCalendarNotesUploadCache();

    /** Adds or replaces entries of the notes upload queue; null adds nothing. */
    void saveNotesUploadCache(List<CalendarNotesUploadCacheRoom> entries);

    /** Empties the notes upload queue once its entries are synced. */
    void syncAll();

    /** The birthdays of the calendar's date; content is empty when there are none. */
    Birthday getBirthday(Calendar calendar);

    /** The birthdays of the calendar's date, or null when none are stored. */
    Birthday findBirthday(Calendar calendar);

    /** Stores names for the calendar's date joined by "§" (no names removes the date) and queues them for upload. */
    void updateBirthdays(Calendar calendar, List<String> names);

    /** Removes the calendar's date and queues the removal (an empty content) for upload. */
    void deleteByDate(Calendar calendar);

    /** Birthdays of every year on one day; monthDay is MMdd. */
    List<Birthday> getBirthdayListByDateKey(String monthDay);

    List<Birthday> getAllBirthdays();

    /** All birthdays, again after every change. */
    Flow<List<Birthday>> getBirthdays();

    /** Stores birthdays as they are (from a download or a restore), without queueing them for upload. */
    void saveBirthdays(List<Birthday> birthdays);

    List<BirthdayCache> getBirthdayCaches();

    /** Adds or replaces entries of the birthday upload queue. */
    void saveBirthdayCache(List<BirthdayCache> entries);

    /** Empties the birthday upload queue. */
    void clearBirthdayData();
}
