/*
 * Holds the card, relative-day, date and title views of one home-tab event row, plus the
 * EventItemViewModel it displays.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import eventlist.EventItemViewModel;

/** Binding of item_calendar_event_home (ActionCardBinding fills it): one device calendar event of the home tab. */
public abstract class ActionCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView relativeDayView;
    public final TextView dateView;
    public final TextView titleView;
    /**
     * Stays null until setViewModel runs, since the constructor does not take a model.
     */
    public EventItemViewModel viewModel;

    protected ActionCardBindingBase(DataBindingComponent component, View root, int localFieldCount,
            MaterialCardView cardView, TextView relativeDayView, TextView dateView, TextView titleView) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.relativeDayView = relativeDayView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    /**
     * The concrete binding implements this setter. It stores the model and schedules the row's
     * views to be refreshed from it.
     */
    public abstract void setViewModel(EventItemViewModel viewModel);
}
