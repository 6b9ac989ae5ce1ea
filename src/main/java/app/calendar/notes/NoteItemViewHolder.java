/*
 * Binds one note row of the notes list. Each bind call builds a new NoteItemViewModel from the
 * note, its position, the list's listener and the context, and sets it on the row's binding; the
 * holder itself keeps no per-note state.
 */
package app.calendar.notes;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.Result;

import app.databinding.CalendarNoteBindingBase;

/** A note row of the notes list: its NoteItemViewModel, whose taps go to the list's listener. */
public class NoteItemViewHolder extends Result<CalendarNotes2> {
    private final CalendarNoteBindingBase binding;
    private final Context context;
    private final NoteItemViewModel.NoteListener listener;

    public NoteItemViewHolder(CalendarNoteBindingBase binding, Context context, NoteItemViewModel.NoteListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, CalendarNotes2 item) {
        binding.setViewModel(new NoteItemViewModel(item, position, listener, context));
        // This applies the new view model at once rather than on the next frame, so a recycled row
        // does not briefly show the previous note's values.
        binding.executePendingBindings();
    }
}
