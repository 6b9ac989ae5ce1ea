/*
 * Receives the notes adapter's item callbacks and turns them into NotesViewModel work for the
 * owning NotesFragment. Footer clicks and supported reminder toggles first show loading through
 * the model's navigator. They then launch a coroutine block in the view model's scope, so the work
 * is cancelled when the view model is cleared. A plain note click asks for delete confirmation,
 * and a long click opens the note's date unless the year is unavailable.
 */
package app.notes;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.calendar.notes.NoteItemViewModel;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

public final class NotesItemListener implements NoteItemViewModel.NoteListener {
   public final NotesFragment fragment;

   @Override
   public void onFooterClicked() {
      NotesViewModel model = this.fragment.getViewModel();
      BaseView view = model.navigator;
      // navigator is null until NotesFragment.onCreate sets it, so loading is shown only once it
      // exists.
      if (view != null) {
         view.showLoading();
      }

      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadNotesBlock(model, null));
   }

   @Override
   public void onNoteClicked(CalendarNotes2 item, int position) {
      NotesFragment fragment = this.fragment;
      String title = fragment.getString(R.string.notes_delete);
      String message = this.fragment.getString(R.string.are_you_sure);
      String positiveText = this.fragment.getString(android.R.string.ok);
      String negativeText = this.fragment.getString(android.R.string.cancel);
      // Confirming the dialog hands the note and its position to DeleteNoteListener; no listener
      // is given for the negative button.
      fragment.showAlertDialog(title, message, positiveText, negativeText, new DeleteNoteListener(this.fragment, item, position), null);
   }

   @Override
   public void onNoteLongClicked(CalendarNotes2 item, int adapterPosition) {
      NotesViewModel model = this.fragment.getViewModel();
      if (!model.yearUnavailable) {
         // navigator is cast to NotesItemView; NotesFragment assigns itself here, and it
         // implements that interface.
         Object listener = model.navigator;
         ((NotesItemView)listener).onDateClick(item.getCalendar());
      }

   }

   @Override
   public void onReminderChanged(CalendarNotes2 item, int adapterPosition, boolean reminderEnabled) {
      NotesViewModel model = this.fragment.getViewModel();
      // Notes without reminder support get a message instead of a coroutine, and their reminder
      // state is not changed here.
      if (item.isReminderFunctionSupported()) {
         BaseView view = model.navigator;
         if (view != null) {
            view.showLoading();
         }

         BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetReminderBlock(model, item, reminderEnabled, adapterPosition, null));
      } else {
         BaseView view = model.navigator;
         if (view != null) {
            view.showMessage(R.string.pref_reminder_summary_not_enabled);
         }
      }

   }

   @Override
   public void onAction() {
   }

   public NotesItemListener(NotesFragment fragment) {
      this.fragment = fragment;
   }
}
