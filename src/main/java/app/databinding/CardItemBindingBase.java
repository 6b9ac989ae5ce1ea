/*
 * Keeps the views of one upcoming-note card and the note model they show: a reminder icon plus
 * title, content and date texts. The concrete subclass hands the views to the constructor and
 * implements setNoteItemViewModel to attach the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import selrotix.NoteItemViewModel;

/** Binding of item_note_home (CardItemBinding fills it): one upcoming note card of the home tab. */
public abstract class CardItemBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final IconTextView reminderButton;
    public final TextView noteContentText;
    public final TextView calendarDateText;
    public final TextView noteTitleText;
    /**
     * The only mutable member, and the only one with an m prefix; it is null until assigned, so
     * code reading it early must allow for null.
     */
    public NoteItemViewModel mNoteItemViewModel;

    protected CardItemBindingBase(DataBindingComponent component, View root, int localFieldCount, MaterialCardView cardView,
                                  IconTextView reminderButton, TextView noteContentText, TextView calendarDateText,
                                  TextView noteTitleText) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.reminderButton = reminderButton;
        this.noteContentText = noteContentText;
        this.calendarDateText = calendarDateText;
        this.noteTitleText = noteTitleText;
    }

    public abstract void setNoteItemViewModel(NoteItemViewModel viewModel);
}
