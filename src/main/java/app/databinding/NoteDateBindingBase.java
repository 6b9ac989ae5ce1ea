/*
 * Keeps the date text of a note row and a view-model field; the subclass's setViewModel receives
 * the NoteViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import notedate.NoteViewModel;

/** Binding of a note's date row; NoteDateBinding fills it. */
public abstract class NoteDateBindingBase extends ViewDataBinding {
    public final TextView dateText;
    /**
     * Public, mutable and null until set.
     */
    public NoteViewModel viewModel;

    protected NoteDateBindingBase(DataBindingComponent component, View root, int localFieldCount, TextView dateText) {
        super(component, root, localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setViewModel(NoteViewModel viewModel);
}
