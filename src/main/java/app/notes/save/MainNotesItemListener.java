/*
 * Routes note-list events from the notes screen to the activity and its view model. A tap asks to
 * confirm deletion, and a long press moves the calendar to the note's date. A reminder toggle
 * launches a background update job.
 */
package app.notes.save;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.calendar.notes.NoteItemViewModel;
import app.calendar.util.CalendarUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Calendar;

public final class MainNotesItemListener implements NoteItemViewModel.NoteListener {
    public final MainNotesActivity activity;

    public MainNotesItemListener(MainNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoteClicked(CalendarNotes2 item, int position) {
        MainNotesActivity mainNotesActivity = activity;
        // The confirm action is built with the note and its position. The final null goes to
        // showAlertDialog unchanged.
        mainNotesActivity.showAlertDialog(mainNotesActivity.getString(R.string.notes_delete), activity.getString(R.string.are_you_sure), activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), new ConfirmDeleteNoteAction(activity, item, position), null);
    }

    @Override
    public void onNoteLongClicked(CalendarNotes2 item, int position) {
        BaseViewModel viewModel = activity.getViewModel();
        // Navigation happens only when the note's calendar year is in CalendarUtils' available
        // years. Otherwise, or with no navigator attached, the long press does nothing.
        if (CalendarUtils.getAvailableYears(viewModel.context).contains(item.getCalendar().get(Calendar.YEAR))) {
            NotesView navigator = (NotesView) viewModel.navigator;
            if (navigator != null) {
                navigator.onDateSelected(item.getCalendar());
            }
        }
    }

    @Override
    public void onReminderChanged(CalendarNotes2 item, int position, boolean isChecked) {
        MainNotesViewModel viewModel = activity.getViewModel();
        // The job runs in the view model's coroutine scope with default start. This method returns
        // at once, and the job is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNoteReminderJob(viewModel, item, isChecked, position, null));
    }

    @Override
    public void onFooterClicked() {
    }

    @Override
    public void onAction() {
    }
}
