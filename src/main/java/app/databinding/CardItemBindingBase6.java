/*
 * Keeps one holiday card and the FestiveDayItem it shows, with four text views: the holiday name,
 * a countdown, a date and a title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.viewmodel.FestiveDayItem;

/** Binding of item_festive_day_home (CardItemBinding6 fills it): one upcoming holiday card of the home tab. */
public abstract class CardItemBindingBase6 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView holidayNameTextView;
    public final TextView countdownTextView;
    public final TextView dateTextView;
    public final TextView titleTextView;
    /**
     * Public and reassignable; it is null until assigned, so code that reads it before
     * setViewModel runs must allow for null.
     */
    public FestiveDayItem viewModel;

    protected CardItemBindingBase6(DataBindingComponent component, View root, int localFieldCount,
            MaterialCardView cardView, TextView holidayNameTextView, TextView countdownTextView, TextView dateTextView,
            TextView titleTextView) {
        // The observable-field count goes to ViewDataBinding, which sizes its array of field
        // listeners by it.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.holidayNameTextView = holidayNameTextView;
        this.countdownTextView = countdownTextView;
        this.dateTextView = dateTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(FestiveDayItem viewModel);
}
