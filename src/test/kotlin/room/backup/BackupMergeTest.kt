/*
 * Merges backup notes and birthdays into an in-memory Room database through DbHelperImpl, then
 * reads the stored rows back.
 */
package room.backup

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A restored backup merges into what is stored: items joined without repeats, reminders kept, text cut to the limit. */
@RunWith(RobolectricTestRunner::class)
class BackupMergeTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries is needed because the DAO calls run on the test thread under
     * runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    private val helper = DbHelperImpl(context, database)

    @After
    fun close() = database.close()

    private fun note(id: String, text: String, reminder: Boolean) =
        CalendarNotesRoom().apply { this.id = id; notes = text; reminderEnabled = reminder }

    @Test
    fun notesAndBirthdaysMergeWithTheStoredOnes() = runBlocking {
        database.calendarNotesDao().insertAll(listOf(note("20260916", "Desfile | Grito", true), note("20261102", "x".repeat(400), false)))
        insertBackupCalendarNotesList(listOf(note("20260916", "Grito | Cena", false), note("20261102", "y".repeat(200), false),
            note("20261225", "Navidad", false)), helper)

        val merged = database.calendarNotesDao().getById("20260916")!!
        // Stored Desfile | Grito and backup Grito | Cena share Grito, so the merge keeps three
        // parts; comparing as a set leaves their order open.
        assertEquals(setOf("Desfile", "Grito", "Cena"), merged.notes.split(" | ").toSet())
        // The stored note's reminder stays on although the backup's is off.
        assertTrue(merged.reminderEnabled)
        // 400 stored and 200 backup characters exceed the limit, so the merged text is cut to 500.
        assertEquals(500, database.calendarNotesDao().getById("20261102")!!.notes.length)
        assertEquals("Navidad", database.calendarNotesDao().getById("20261225")!!.notes)

        // Month 6 is July, so this birthday sits under date key 19900714.
        helper.updateBirthdays(java.util.Calendar.getInstance().apply { clear(); set(1990, 6, 14) }, listOf("Ana"))
        insertBackupBirthdayList(listOf(Birthday("19900714", "Luis§Ana")), helper)
        // Backup Luis§Ana joins stored Ana without repeating her.
        assertEquals(setOf("Ana", "Luis"), database.birthdayDao().getByDateKey("19900714")!!.content.split("§").toSet())
    }
}
