/*
 * Abstract base of the binding for the almanac details list layout. It exposes the ad container,
 * the two header icons, the list and the top bar as final view references. Setting the bound
 * AlmanacDetailsItem is left to the generated subclass through setViewModel.
 */
package app.almanac.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;

import app.almanac.model.AlmanacDetailsItem;

/** Binding of layout_fragment_details: the almanac details list with its title and the close and explain icons. */
public abstract class AlmanacItemViewModel extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final IconTextView iconFirst;
    public final IconTextView iconSecond;
    public final RecyclerView recyclerView;
    public final RelativeLayout topLayout;
    /**
     * The bound details model, null until something assigns it.
     */
    public AlmanacDetailsItem viewModel;

    protected AlmanacItemViewModel(DataBindingComponent component, View root, int localFieldCount, FrameLayout adContainer,
                                   IconTextView iconFirst, IconTextView iconSecond, RecyclerView recyclerView,
                                   RelativeLayout topLayout) {
        // The superclass constructor runs first; the five final views are then stored once and
        // never replaced.
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }

    public abstract void setViewModel(AlmanacDetailsItem viewModel);
}
