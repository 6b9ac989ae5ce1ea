/*
 * Holds a text row's single TextView and its TextItemViewModel; the concrete binding delivers the
 * model to the layout in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import item.TextItemViewModel;

/** Binding of a one-line text row (TextItemBinding fills it). */
public abstract class TextItemBindingBase extends ViewDataBinding {
    public final TextView textView;
    /**
     * Public, mutable and null until something assigns it.
     */
    public TextItemViewModel viewModel;

    protected TextItemBindingBase(DataBindingComponent component, View root, int localFieldCount, TextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(TextItemViewModel viewModel);
}
