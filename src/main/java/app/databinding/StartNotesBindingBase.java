/*
 * Holds the notes footer card and its icon, and a StartNotesViewModel that the concrete binding
 * receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.ui.viewmodel.StartNotesViewModel;

/** Binding of layout_note_home_footer (the footer card of the home tab's notes); StartNotesBinding fills it. */
public abstract class StartNotesBindingBase extends ViewDataBinding {
    public final MaterialCardView cardViewStartNotesScreen;
    public final IconTextView iconTextViewStartNotesScreen;
    /**
     * The holiday footer binding uses the same view model type, so one model class can feed both
     * cards.
     */
    public StartNotesViewModel viewModel;

    /**
     * Both views are kept in final fields; nothing here checks them for null.
     */
    protected StartNotesBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                    MaterialCardView cardViewStartNotesScreen, IconTextView iconTextViewStartNotesScreen) {
        super(component, root, localFieldCount);
        this.cardViewStartNotesScreen = cardViewStartNotesScreen;
        this.iconTextViewStartNotesScreen = iconTextViewStartNotesScreen;
    }

    public abstract void setViewModel(StartNotesViewModel viewModel);
}
