/*
 * Holds a year's grid of action cards, the loading spinner and the text for the calculation mode,
 * plus a view model field that has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

/** Binding of fragment_year_action_item: a year's grid of action cards, with its loading state. */
public abstract class YearActionItemFragmentBindingBase extends ViewDataBinding {
    public final ProgressBar viewActionLoading;
    public final RecyclerView recyclerView;
    public final TextView textViewActionCalculationMode;
    /**
     * Public and null until assigned.
     */
    public YearActionItemViewModel viewModel;

    /**
     * The three views are stored in final fields in the order given; the root and observed-field
     * count go to ViewDataBinding.
     */
    protected YearActionItemFragmentBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                                ProgressBar viewActionLoading, RecyclerView recyclerView,
                                                TextView textViewActionCalculationMode) {
        super(component, root, localFieldCount);
        this.viewActionLoading = viewActionLoading;
        this.recyclerView = recyclerView;
        this.textViewActionCalculationMode = textViewActionCalculationMode;
    }
}
