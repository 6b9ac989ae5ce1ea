/*
 * Stores the views of one device-event card in the day details, along with the event's model. The
 * views are a card, an icon image with rounded corners, a display text and an hours text. This
 * CardViewModel is the one in calendar.events, a different type from the airport card's model of
 * the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import calendar.events.CardViewModel;

/** Binding of item_calendar_cell_details_events: one device event of the day details; CardItemBinding5 fills it. */
public abstract class CardItemBindingBase5 extends ViewDataBinding {
    public final CardView cardView;
    public final RoundedImageView imageViewIcon;
    public final TextView textViewDisplay;
    public final TextView textViewHours;
    /**
     * Protected, so outside code supplies it through setViewModel but cannot read it back.
     */
    protected CardViewModel viewModel;

    protected CardItemBindingBase5(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardView,
                                   RoundedImageView imageViewIcon, TextView textViewDisplay, TextView textViewHours) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageViewIcon = imageViewIcon;
        this.textViewDisplay = textViewDisplay;
        this.textViewHours = textViewHours;
    }

    public abstract void setViewModel(CardViewModel viewModel);
}
