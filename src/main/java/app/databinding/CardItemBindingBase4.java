/*
 * Keeps the card view of one upcoming birthday entry and the CellDetails model that fills it; the
 * model is handed over through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.birthday2.CellDetails;

/** Binding of item_birthday_home (CardItemBinding4 fills it): one upcoming birthday card of the home tab. */
public abstract class CardItemBindingBase4 extends ViewDataBinding {
    public final MaterialCardView cardView;
    /**
     * Public and non-final, so code outside the binding can read or replace it directly.
     */
    public CellDetails cellDetails;

    protected CardItemBindingBase4(DataBindingComponent component, View root, int localFieldCount, MaterialCardView cardView) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(CellDetails viewModel);
}
