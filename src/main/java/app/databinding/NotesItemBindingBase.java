/*
 * Keeps one year's notes page views, a syncing icon, the list and the note input, each set once by
 * the constructor, with a public view-model field assigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;

/** Binding of fragment_notes: one year's notes list and the form to write a note. */
public abstract class NotesItemBindingBase extends ViewDataBinding {
    public final IconTextView syncingIcon;
    public final RecyclerView recyclerView;
    /**
     * An EditText, so the note being typed lives in this view's text until code reads it.
     */
    public final EditText noteEditText;
    public NotesViewModel mViewModel;

    protected NotesItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                   IconTextView syncingIcon, RecyclerView recyclerView, EditText noteEditText) {
        super(component, root, localFieldCount);
        this.syncingIcon = syncingIcon;
        this.recyclerView = recyclerView;
        this.noteEditText = noteEditText;
    }
}
