/*
 * Binds a calendar event card by creating a fresh EventItemViewModel from the item, its position,
 * the context and the listener on every bind.
 */
package eventlist;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.calendarlist.CalendarEventItem;
import app.databinding.ActionCardBindingBase;

/** One device calendar event card of the home tab: a new EventItemViewModel per bind. */
public class EventViewHolder extends BaseViewHolder<CalendarEventItem> {
    private final ActionCardBindingBase binding;
    private final Context context;
    private final EventItemViewModel.EventListener listener;

    public EventViewHolder(ActionCardBindingBase binding, Context context, EventItemViewModel.EventListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, CalendarEventItem item) {
        binding.setViewModel(new EventItemViewModel(context, item, position, listener));
        // Applies the binding now rather than on the next frame, so a recycled card never shows
        // the previous event's values.
        binding.executePendingBindings();
    }
}
