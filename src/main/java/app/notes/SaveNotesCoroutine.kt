package app.notes

import app.reminder2.ReminderSettings
import app.utils.DateFormatter
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

suspend fun NotesViewModel.saveNotes(newNote:String)
{
    // Any failure stores -1L instead of a result.
    savedResult.value = try {

        val currentCalendarNote = dataManager.getCalendarNotes(calendar)
        if (!currentCalendarNote.notes.isNullOrBlank() && currentCalendarNote.notes == newNote)
        {
            // the same note is already stored, nothing to update
            dataManager.getNotesVersion()
        }
        else if (!currentCalendarNote.notes.isNullOrBlank() && currentCalendarNote.notes != newNote)
        {
            // append note
            var combinedNote = "${currentCalendarNote.notes} | $newNote"
            val charLimit = dataManager.getAppContext().resources.getInteger(R.integer.note_char_limit)
            if (combinedNote.length > charLimit)
            {
                // Truncation keeps the start, so the end of the new note is lost, e.g. limit 10:
                // "abc | defgh" (11 chars) becomes "abc | defg".
                combinedNote = combinedNote.substring(0, charLimit)
            }
            dataManager.updateNote(calendar, combinedNote, currentCalendarNote.isReminderEnabled)
        }
        else
        {
            // no existing note, save the new one as is
            dataManager.updateNote(calendar, newNote, ReminderSettings.isNotesEnabledByDefault(appContext))
        }

    } catch (e: Exception) {
        handleError(e)
        -1L
    }

    view?.onTaskCompleted()
    isLoading = false
    
    val year = calendar[Calendar.YEAR]
    if (displayedYear == year)
    {
        val dateKey = DateFormatter.format(calendar.time, "yyyyMMdd")
        refreshNotes(year, dateKey)
    }
    else
    {
        refreshNotes(year)
    }
    
    // Reset only after refreshNotes, which still needs the saved note's year and date; the event
    // below then targets today's month.
    calendar = Calendar.getInstance()
    noteText.set("")
    // Calendar.MONTH is zero-based, hence the +1.
    EventBus.getDefault().post(
        LoadCalendarCell(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            true
        )
    )
}
