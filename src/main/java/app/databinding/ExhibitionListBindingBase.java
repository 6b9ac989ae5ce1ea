/*
 * Holds the views of the exhibitions tab and the ExhibitionListViewModel behind them. These are
 * category and region spinners with the spinnersLayout, two dividers, a progress bar, the list and
 * an empty-state icon. No setViewModel is declared here; the model field is public and set
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/** Binding of fragment_exhibition_list: the exhibitions tab (category and region filters, list, empty icon). */
public abstract class ExhibitionListBindingBase extends ViewDataBinding {
    public final View divider;
    public final View dividerTop;
    /** The empty list's icon. */
    public final IconTextView iconText;
    public final LinearLayout spinnersLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * MaterialSpinner from the fr.ganfra library; category and region are separate spinners, each
     * keeping its own selection.
     */
    public final MaterialSpinner categorySpinner;
    public final MaterialSpinner regionSpinner;
    /**
     * Public and null until assigned.
     */
    public ExhibitionListViewModel viewModel;

    protected ExhibitionListBindingBase(DataBindingComponent component, View root, int localFieldCount, View divider,
                                        View dividerTop, IconTextView iconText, LinearLayout spinnersLayout,
                                        ProgressBar progressBar, RecyclerView recyclerView,
                                        MaterialSpinner categorySpinner, MaterialSpinner regionSpinner) {
        // The eight views are taken in declared order after ViewDataBinding's three arguments,
        // with the two View dividers first.
        super(component, root, localFieldCount);
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.iconText = iconText;
        this.spinnersLayout = spinnersLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.categorySpinner = categorySpinner;
        this.regionSpinner = regionSpinner;
    }
}
