/*
 * Holds the holiday-list footer card and its icon under the same field names and view model type
 * as the notes footer binding. The two bindings therefore expose an identical shape even though
 * they bind different layouts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.ui.viewmodel.StartNotesViewModel;

/**
 * Binding of layout_festive_day_home_footer (the footer of the home screen's holiday list);
 * StartNotesScreenBinding fills it.
 */
public abstract class StartNotesScreenBindingBase extends ViewDataBinding {
    public final MaterialCardView cardViewStartNotesScreen;
    public final IconTextView iconTextViewStartNotesScreen;
    /**
     * Null until assigned; the abstract setViewModel is where a concrete binding takes it in.
     */
    public StartNotesViewModel viewModel;

    protected StartNotesScreenBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                          MaterialCardView cardViewStartNotesScreen,
                                          IconTextView iconTextViewStartNotesScreen) {
        super(component, root, localFieldCount);
        this.cardViewStartNotesScreen = cardViewStartNotesScreen;
        this.iconTextViewStartNotesScreen = iconTextViewStartNotesScreen;
    }

    public abstract void setViewModel(StartNotesViewModel viewModel);
}
