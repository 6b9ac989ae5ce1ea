/*
 * Holds the year gallery's grid, progress bar and icon, and an mViewModel slot that has no setter
 * in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

/** Binding of fragment_year_gallery_item: a year's pictures in a grid. */
public abstract class SolbeTroBinding extends ViewDataBinding {
    public final IconTextView icon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public SolbeTroItemViewModel mViewModel;

    /**
     * Each view goes into a final field exactly once; the root and localFieldCount go to
     * ViewDataBinding, which uses the count to size its table of observed fields.
     */
    protected SolbeTroBinding(DataBindingComponent component, View root, int localFieldCount, IconTextView icon,
                              ProgressBar progressBar, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
