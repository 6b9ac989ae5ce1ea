/*
 * Keeps the more-info screen's top divider, icon, progress bar and list in final fields set once
 * by the constructor, with a public view-model field assigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

/** Binding of fragment_more_info: the entries' list, its empty icon and progress. */
public abstract class MoreInfoBindingBase extends ViewDataBinding {
    public final View dividerTop;
    public final IconTextView iconView;
    /**
     * A real ProgressBar here, unlike the card named progressBar in the home binding.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Null until assigned; no setter is declared here.
     */
    public MoreInfoViewModel viewModel;

    protected MoreInfoBindingBase(DataBindingComponent component, View root, int localFieldCount, View dividerTop,
                                  IconTextView iconView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
