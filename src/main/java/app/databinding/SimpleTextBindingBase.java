/*
 * Holds one TextView for the notes header line and a PhotoViewPagerViewModel2 that the concrete
 * binding receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import simpletext.PhotoViewPagerViewModel2;

/**
 * Binding of item_calendar_notes_2_header (one line of text); SimpleTextBinding fills it.
 */
public abstract class SimpleTextBindingBase extends ViewDataBinding {
    public final TextView textView;
    /**
     * Null until assigned; the abstract setter is how a concrete binding receives it.
     */
    public PhotoViewPagerViewModel2 viewModel;

    protected SimpleTextBindingBase(DataBindingComponent component, View root, int localFieldCount, TextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(PhotoViewPagerViewModel2 viewModel);
}
