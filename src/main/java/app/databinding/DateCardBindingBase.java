/*
 * Stores the seven views of one solar-term card and the SolarTermItem they display: the card, a
 * date layout and five texts (countdown, subtitle, day, date and title). Implementing setViewModel
 * is left to the concrete subclass, which receives the item there.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.solarterm.SolarTermItem;

/** Binding of item_solar_term: a solar term's card (day, weekday, title, date, countdown). */
public abstract class DateCardBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final RelativeLayout dateLayout;
    public final TextView countdownTextView;
    public final TextView subTitleTextView;
    public final TextView dayTextView;
    public final TextView dateTextView;
    public final TextView titleTextView;
    /**
     * Public and reassignable; it is null until assigned.
     */
    public SolarTermItem viewModel;

    protected DateCardBindingBase(DataBindingComponent component, View root, int localFieldCount, MaterialCardView card,
                                  RelativeLayout dateLayout, TextView countdownTextView, TextView subTitleTextView,
                                  TextView dayTextView, TextView dateTextView, TextView titleTextView) {
        // ViewDataBinding is set up first; each final view field is then assigned once and never
        // changes for the binding's life.
        super(component, root, localFieldCount);
        this.card = card;
        this.dateLayout = dateLayout;
        this.countdownTextView = countdownTextView;
        this.subTitleTextView = subTitleTextView;
        this.dayTextView = dayTextView;
        this.dateTextView = dateTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(SolarTermItem viewModel);
}
