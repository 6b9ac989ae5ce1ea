package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.category.ItemViewModel;

/** Binding of item_discovery_category: one category card of the Discover tab (icon and name on its colour). */
public abstract class GalleryItemBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public ItemViewModel mViewModel;

    protected GalleryItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                     MaterialCardView cardView) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
