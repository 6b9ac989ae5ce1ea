/*
 * Restores backed-up calendar notes, merging them with notes already stored under the same id.
 * Unknown ids are kept as they are, notes with equal trimmed text are skipped, and differing notes
 * have their " | "-separated items merged into the stored row. The collected rows go to the DAO in
 * one insertAll call at the end.
 */
package room.backup

import android.text.TextUtils

import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom

// Merges each backed-up note with the stored one for the same id, then saves the results.
suspend fun insertBackupCalendarNotesList(
    notesList: List<CalendarNotesRoom>,
    dbHelper: DbHelperImpl,
) {
    val tempNotesList: MutableList<CalendarNotesRoom> = mutableListOf()

    notesList.forEach { calendarNotes ->

        val existingNotes = dbHelper.database.calendarNotesDao().getById(calendarNotes.id)

        if (existingNotes == null) {
            tempNotesList.add(calendarNotes)
        } else {

            if (existingNotes.notes.trim() != calendarNotes.notes.trim()) {

                // Items are deduplicated after trimming, e.g. "a | b" and "b | c" merge to a, b
                // and c, joined in hash order.
                val mergedContentSet: MutableSet<String> = HashSet()

                if (existingNotes.notes.contains(" | ")) {
                    existingNotes.notes.split(" | ").forEach { item ->
                        mergedContentSet.add(item.trim())
                    }
                } else {
                    mergedContentSet.add(existingNotes.notes.trim())
                }

                if (calendarNotes.notes.contains(" | ")) {
                    calendarNotes.notes.split(" | ").forEach { item ->
                        mergedContentSet.add(item.trim())
                    }
                } else {
                    mergedContentSet.add(calendarNotes.notes.trim())
                }

                val mergedContent = TextUtils.join(" | ", mergedContentSet)

                // Merged text over note_char_limit is cut at that length, which can split an item.
                if (mergedContent.length > dbHelper.context.resources.getInteger(R.integer.note_char_limit)) {
                    existingNotes.notes = mergedContent.substring(0, dbHelper.context.resources.getInteger(R.integer.note_char_limit))
                } else {
                    existingNotes.notes = mergedContent
                }

                // A reminder stays on if either copy had it on.
                existingNotes.reminderEnabled = existingNotes.reminderEnabled || calendarNotes.reminderEnabled

                // The stored object itself is changed in place and saved again, so its id and
                // other fields remain.
                tempNotesList.add(
                    existingNotes
                )
            }
        }
    }

    dbHelper.database.calendarNotesDao().insertAll(tempNotesList)
}
