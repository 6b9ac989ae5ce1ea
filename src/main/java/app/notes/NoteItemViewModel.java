/*
 * Holds a note card's observable display fields for data binding, plus the note, its click data
 * and the handler a tap goes to. Text fields start empty and flags start false; nothing here sets
 * them. The note, click data and handler are fixed at construction.
 */
package app.notes;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

/**
 * A note card: its date, title, content and reminder countdown; a tap hands the note (and the card's click data)
 * to the handler.
 */
public class NoteItemViewModel {
    public final ObservableField<String> masterCalendarDate = new ObservableField<>("");
    public final ObservableField<String> noteTitle = new ObservableField<>("");
    public final ObservableField<String> noteCountdownText = new ObservableField<>("");
    public final ObservableField<String> noteContent = new ObservableField<>("");
    public final ObservableBoolean isReminderEnabled = new ObservableBoolean(false);
    public final ObservableBoolean shouldShowReminderBtn = new ObservableBoolean(false);
    public final CalendarNotes2 noteCard;
    /**
     * Opaque to this class; it is only passed back to the handler with the note.
     */
    public final Object clickData;
    public final NotesClickHandler notesClickHandler;

    public NoteItemViewModel(CalendarNotes2 noteCard, Object clickData, NotesClickHandler notesClickHandler) {
        this.noteCard = noteCard;
        this.clickData = clickData;
        this.notesClickHandler = notesClickHandler;
    }

    /**
     * Gets the card's note together with the click data the view model was built with.
     */
    public interface NotesClickHandler {
        void onNoteClick(CalendarNotes2 note, Object clickData);
    }
}
