/*
 * Saves, re-flags and deletes calendar notes through the notes view model's data manager, then
 * posts EventBus events so the notes page for that year and the calendar cell for that month
 * reload. The two suspend-lambda classes run with a coroutine scope passed in and ignore their
 * continuation and position arguments, while the click listener launches its own work in the view
 * model's scope. Each path sends any exception to handleError and still hides loading and posts
 * its events, so the screen leaves its loading state even when storage fails.
 */
package app.notes.save

import formatter.DateFormatter
import app.reminder2.ReminderSettings
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.eventbus.UpdateNotesFragmentEvent
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Saves the text in titleText for the view model's selected day, merging it with any note already
 * stored for that day.
 */
internal class SaveNotesCoroutine (private val viewModel: MainNotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val textToBeSaved = viewModel.titleText.get()
        // Null or blank input writes nothing and posts no events; only the loading indicator is
        // hidden.
        if (textToBeSaved.isNullOrBlank()) {
            viewModel.navigator?.hideLoading()
            return
        }
        // The id sent in UpdateNotesFragmentEvent is -1 on failure, 0 when the text already
        // matched, and otherwise the value returned by saveCalendarNotes.
        var id = -1L
        try {
            val yunoNotes = viewModel.dataManager.getCalendarNotes2(viewModel.calendar)
            // When the typed text equals the stored note, nothing is written.
            if (!yunoNotes.notes.isNullOrBlank() && yunoNotes.notes == textToBeSaved) {
                id = 0L
            } else if (!yunoNotes.notes.isNullOrBlank() && yunoNotes.notes != textToBeSaved) {
                // Append the new text to the existing notes, cut to the note length limit
                var totalTextToBeSaved = yunoNotes.notes + " | " + textToBeSaved
                // Cutting keeps the first noteCharLimit characters, so the newest text is what
                // gets lost; for example, with a limit of 10, "abcdef" plus "ghi" gives "abcdef |
                // ghi" (12 characters), which is saved as "abcdef | g".
                val noteCharLimit = viewModel.dataManager.getContext().resources.getInteger(R.integer.note_char_limit)
                if (totalTextToBeSaved.length > noteCharLimit) {
                    totalTextToBeSaved =
                        totalTextToBeSaved.substring(
                            0,
                            noteCharLimit
                        )
                }
                // The merged note keeps the reminder flag of the stored note.
                id = viewModel.dataManager.saveCalendarNotes(
                    viewModel.calendar,
                    totalTextToBeSaved,
                    yunoNotes.isReminderEnabled
                ).toLong()
            } else {
                // A new note on an empty day takes its reminder flag from the notes default in
                // ReminderSettings.
                val reminderEnabled = ReminderSettings.isNotesEnabledByDefault(viewModel.context)
                id =
                    viewModel.dataManager.saveCalendarNotes(viewModel.calendar, textToBeSaved, reminderEnabled)
                        .toLong()
            }
        } catch (e: Exception) {
            viewModel.handleError(e)
            id = -1L
        }
        viewModel.navigator?.hideLoading()
        viewModel.setAddNotesMode(false)
        val year = viewModel.calendar[Calendar.YEAR]
        val formattedDate = DateFormatter.format(viewModel.calendar.time, "yyyyMMdd")
        EventBus.getDefault().post(UpdateNotesFragmentEvent(year, formattedDate, id))
        // The input is cleared only after the update event has been posted.
        viewModel.titleText.set("")
        // Calendar.MONTH counts from 0, so the posted month counts from 1; March (2) is posted as
        // 3.
        EventBus.getDefault().post(
            LoadCalendarCell(
            viewModel.calendar[Calendar.YEAR],
            viewModel.calendar[Calendar.MONTH] + 1,
            true
        ))
        // Selects the first year page whose yearList entry equals the note's year; if none
        // matches, the page does not change.
        if (viewModel.yearList != null) {
            val yearCount = viewModel.yearList!!.size
            for (i in 0 until yearCount) {
                if (viewModel.yearList!![i] == year) {
                    viewModel.navigator?.selectYearPage(i)
                    break
                }
            }
        }
    }
}

/** Turns a found note's reminder on or off, then shows the list again and tells its year page. */
internal class UpdateNoteReminderJob(private val viewModel: MainNotesViewModel, private val item: CalendarNotes2,
                                     private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") position: Int,
                                     @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.dataManager.saveCalendarNotes(item.calendar, item.notes, enabled)
            // The in-memory flag changes only after the save returns, so on failure the item keeps
            // its old state.
            item.isReminderEnabled = enabled
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
        viewModel.navigator?.hideLoading()
        // Puts the same list back into notesList, since the change was made in place on item,
        // which the list still holds.
        viewModel.notesList.value = viewModel.notesList.value
        EventBus.getDefault().post(UpdateNotesFragmentEvent(item.calendar[Calendar.YEAR], item.dateKey, 0L))
    }
}

/** Deletes a found note once the deletion is confirmed, then shows the list without it and tells its year page. */
internal class ConfirmDeleteNoteAction(private val activity: MainNotesActivity, private val item: CalendarNotes2,
                                       @Suppress("UNUSED_PARAMETER") position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.getViewModel()
        activity.showLoading()
        viewModel.viewModelScope.launch {
            try {
                viewModel.dataManager.deleteCalendarNotes(item.calendar)
                // The filter compares by identity, so only this exact item object is removed, even
                // if an equal note remains.
                viewModel.notesList.value = viewModel.notesList.value.orEmpty().filter { it !== item }
            } catch (e: Exception) {
                viewModel.handleError(e)
            }
            activity.hideLoading()
            EventBus.getDefault().post(UpdateNotesFragmentEvent(item.calendar[Calendar.YEAR], item.dateKey, 0L))
            EventBus.getDefault().post(LoadCalendarCell(item.calendar[Calendar.YEAR], item.calendar[Calendar.MONTH] + 1, true))
        }
    }
}
