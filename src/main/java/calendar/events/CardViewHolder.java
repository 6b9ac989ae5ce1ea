/*
 * Binds a device event card: each bind builds a new card view model from the event, its position
 * and the tap handler, with the context for the all-day text, then applies it at once.
 */
package calendar.events;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.Result;

import app.calendarlist.CalendarEventItem;
import app.databinding.CardItemBindingBase5;

/** A device event row of the day details (view type 1 of EventDetailsAdapter). */
public class CardViewHolder extends Result<CalendarEventItem> {
    public static final int TYPE = 1;
    private final CardItemBindingBase5 binding;
    private final Context context;
    private final EventItemViewModel.EventClickHandler handler;

    public CardViewHolder(CardItemBindingBase5 binding, Context context, EventItemViewModel.EventClickHandler handler) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void bind(int position, CalendarEventItem item) {
        binding.setViewModel(new CardViewModel(context, item, position, handler));
        // Applied immediately so a recycled card never shows the previous event's text.
        binding.executePendingBindings();
    }
}
