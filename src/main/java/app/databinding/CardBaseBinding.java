package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pelranex.PelranexItem;

/**
 * Binding of layout_pelranex_activity: an almanac activity tag, its text on a card coloured by the item.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleText;
    protected PelranexItem viewModel;

    protected CardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(PelranexItem viewModel);
}
