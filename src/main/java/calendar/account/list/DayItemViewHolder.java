/*
 * Binds one calendar row of the account dialog to a fresh view model built from the item, its
 * position and the shared listener, so each edit reports which row changed.
 */
package calendar.account.list;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.calendarlist.CalendarListItem;
import app.databinding.ItemCalendarAccountBinding;

/** A calendar row of the account dialog: binds a DayItemViewModel of the calendar at its position. */
public class DayItemViewHolder extends BaseViewHolder<CalendarListItem> {
    public final ItemCalendarAccountBinding binding;
    public final Context context;
    public final DayItemViewModel.Listener listener;

    public DayItemViewHolder(ItemCalendarAccountBinding binding, Context context, DayItemViewModel.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, CalendarListItem item) {
        binding.setViewModel(new DayItemViewModel(item, position, listener));
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous calendar.
        binding.executePendingBindings();
    }
}
