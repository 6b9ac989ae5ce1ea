/*
 * Holds the single card of the all-categories header and the view model it shows; the concrete
 * binding implements setViewModel, and the card reference is fixed once the constructor stores it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.category.DiscoverCategoriesViewModel;

/** Binding of item_discovery_category_header: the all-categories card ahead of the Discover tab's category cards. */
public abstract class PlannerCardBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public DiscoverCategoriesViewModel viewModel;

    protected PlannerCardBaseBinding(DataBindingComponent component, View root, int localFieldCount,
                                     MaterialCardView cardView) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
    }

    /**
     * Abstract here; each concrete binding decides how the model reaches the layout.
     */
    public abstract void setViewModel(DiscoverCategoriesViewModel viewModel);
}
