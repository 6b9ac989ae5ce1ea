package app.notes

import app.reminder2.ReminderSettings
import formatter.DateFormatter
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import java.util.Calendar

suspend fun NotesViewModel.saveNotes(newNote:String)
{
    // Any failure stores -1L instead of a result.
    savedResult.value = try {

        val currentCalendarNote = dataManager.getCalendarNotes2(calendar)
        if (!currentCalendarNote.notes.isNullOrBlank() && currentCalendarNote.notes == newNote)
        {
            // the same note is already stored, nothing to update
            0L
        }
        else if (!currentCalendarNote.notes.isNullOrBlank() && currentCalendarNote.notes != newNote)
        {
            // append note
            var combinedNote = "${currentCalendarNote.notes} | $newNote"
            val charLimit = dataManager.getContext().resources.getInteger(R.integer.note_char_limit)
            if (combinedNote.length > charLimit)
            {
                // Truncation keeps the start, so the end of the new note is lost, e.g. limit 10:
                // "abc | defgh" (11 chars) becomes "abc | defg".
                combinedNote = combinedNote.substring(0, charLimit)
            }
            dataManager.saveCalendarNotes(calendar, combinedNote, currentCalendarNote.isReminderEnabled)
        }
        else
        {
            // no existing note, save the new one as is
            dataManager.saveCalendarNotes(calendar, newNote, ReminderSettings.isNotesEnabledByDefault(context))
        }

    } catch (e: Exception) {
        handleError(e)
        -1L
    }

    navigator?.onTaskCompleted()
    setIsLoading(false)
    
    val year = calendar[Calendar.YEAR]
    if (this.year == year)
    {
        val dateKey = DateFormatter.format(calendar.time, "yyyyMMdd")
        refreshNotes(year, dateKey)
    }
    else
    {
        refreshNotes(year)
    }
    
    // Reset only after refreshNotes, which still needs the saved note's year and date; the event
    // below targets the saved note's month.
    val month = calendar[Calendar.MONTH]
    calendar = Calendar.getInstance()
    noteBody.set("")
    // Calendar.MONTH is zero-based, hence the +1.
    EventBus.getDefault().post(
        LoadCalendarCell(
            year,
            month + 1,
            true
        )
    )
}

/**
 * The year's notes for its page: a month header before each month's notes and a footer row last; the note of
 * dateKey (yyyyMMdd) is scrolled to.
 */
suspend fun NotesViewModel.refreshNotes(year: Int, dateKey: String = "") {
    try {
        val rows = ArrayList<CalendarNotes2>()
        var previousMonth = -1
        var position = -1
        for (cn in dataManager.getCalendarNotes2ListByKey(year.toString())) {
            if (cn.notes.isNullOrEmpty()) continue
            if (cn.calendar[Calendar.MONTH] != previousMonth) {
                previousMonth = cn.calendar[Calendar.MONTH]
                rows.add(CalendarNotes2(cn.dateKey, "", false, null, false))
            }
            if (cn.dateKey == dateKey) position = rows.size
            rows.add(cn)
        }
        rows.add(CalendarNotes2("${year}1231", "", false, null, false))
        notes.value = rows
        setIsLoaded(true)
        if (position >= 0) navigator?.scrollToPosition(position)
    } catch (e: Exception) {
        handleError(e)
    }
    navigator?.hideLoading()
}

/** The save of the page's note text, as its binding launches it. */
class SaveNotesCoroutine(private val viewModel: NotesViewModel, private val newNote: String,
                         @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveNotes(newNote)
        viewModel.setIsEditMode(false)
    }
}

/** Reloads the page's year (the footer's reload, or a load asked for a day). */
class ReloadNotesBlock(private val model: NotesViewModel, private val dateKey: String,
                       @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    constructor(model: NotesViewModel, completion: Continuation<*>?) : this(model, "", completion)

    override suspend fun invoke(scope: CoroutineScope) = model.refreshNotes(model.year, dateKey)
}

/** Turns a note's reminder on or off, then reloads the page. */
class SetReminderBlock(private val model: NotesViewModel, private val item: CalendarNotes2, private val enabled: Boolean,
                       @Suppress("UNUSED_PARAMETER") position: Int,
                       @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.dataManager.saveCalendarNotes(item.calendar, item.notes, enabled)
        } catch (e: Exception) {
            model.handleError(e)
        }
        model.navigator?.onTaskCompleted()
        model.refreshNotes(model.year, item.dateKey)
    }
}

/** Deletes a note once its deletion is confirmed, then reloads the page and the note's month. */
class DeleteNoteListener(private val fragment: NotesFragment, private val item: CalendarNotes2,
                         @Suppress("UNUSED_PARAMETER") position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val model = fragment.viewModel
        model.navigator?.showLoading()
        model.viewModelScope.launch {
            try {
                model.dataManager.deleteCalendarNotes(item.calendar)
            } catch (e: Exception) {
                model.handleError(e)
            }
            model.refreshNotes(model.year)
            EventBus.getDefault().post(LoadCalendarCell(item.calendar[Calendar.YEAR], item.calendar[Calendar.MONTH] + 1, true))
        }
    }
}
