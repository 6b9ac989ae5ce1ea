/*
 * Holds the views of one calendar note row and the note model they show. The concrete subclass
 * passes each inflated view into the constructor, which stores it in a final field. The model
 * arrives later through setViewModel, and adapters or hosts read the views straight from these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.calendar.notes.NoteItemViewModel;

/** Binding of item_calendar_notes_2: one note row (date, note, countdown, note and bell icons). */
public abstract class CalendarNoteBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final IconTextView bellIcon;
    public final IconTextView noteIcon;
    public final LinearLayout linearLayoutIcons;
    public final RelativeLayout relativeLayoutDate;
    public final TextView countdownView;
    public final TextView dayOfMonthView;
    public final TextView dayOfWeekView;
    public final TextView notesView;
    /**
     * Unlike the final view fields this can be reassigned after construction; it is null until
     * something assigns it.
     */
    public NoteItemViewModel viewModel;

    protected CalendarNoteBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                      MaterialCardView cardView, IconTextView bellIcon, IconTextView noteIcon,
                                      LinearLayout linearLayoutIcons, RelativeLayout relativeLayoutDate,
                                      TextView countdownView, TextView dayOfMonthView, TextView dayOfWeekView,
                                      TextView notesView) {
        // ViewDataBinding must get the root and the observable-field count before anything else;
        // each final view field is then assigned exactly once, as Java requires.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.bellIcon = bellIcon;
        this.noteIcon = noteIcon;
        this.linearLayoutIcons = linearLayoutIcons;
        this.relativeLayoutDate = relativeLayoutDate;
        this.countdownView = countdownView;
        this.dayOfMonthView = dayOfMonthView;
        this.dayOfWeekView = dayOfWeekView;
        this.notesView = notesView;
    }

    public abstract void setViewModel(NoteItemViewModel viewModel);
}
