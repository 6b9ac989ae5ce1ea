/*
 * Only the card view is kept as a field; what the card shows is driven by the CardViewModel passed
 * to setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.airport.CardViewModel;

/** Binding of item_airport: an airport card (title, subtitle, nearby icon) bound to its CardViewModel. */
public abstract class CardItemBindingBase3 extends ViewDataBinding {
    public final MaterialCardView cardView;
    /**
     * Protected, so only subclasses read it; null until set.
     */
    protected CardViewModel viewModel;

    protected CardItemBindingBase3(DataBindingComponent bindingComponent, View root, int localFieldCount, MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(CardViewModel viewModel);
}
