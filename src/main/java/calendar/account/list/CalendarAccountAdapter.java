/*
 * Feeds a list of calendar items to a RecyclerView and binds each one to a row inflated from
 * item_calendar_account. Rows never call the outside listener directly. Each view holder receives
 * internalListener, which forwards every callback to the public listener field only when that
 * field is non-null. The owner can therefore assign listener after construction or leave it unset.
 * getItemViewType returns 1 for every position, so each row uses DayItemViewHolder.
 */
package calendar.account.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendarlist.CalendarListItem;
import app.databinding.ItemCalendarAccountBinding;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;
import listeners.EventListeners;
import common.ItemViewFactory;
import androidx.databinding.DataBindingUtil;
import section.SectionViewFactory;

import java.util.ArrayList;

public class CalendarAccountAdapter extends RecyclerView.Adapter {


    /**
     * Sends header actions into internalListener, so they reach the same public listener as row
     * actions.
     */
    public EventListeners.EventActionListener headerListener;
    public DayItemViewModel.Listener internalListener;
    public ArrayList<CalendarListItem> items;
    public DayItemViewModel.Listener listener;

    public CalendarAccountAdapter(ArrayList<CalendarListItem> items) {
        // Built before items is assigned. Each method checks listener when it is called, so a
        // later assignment also applies to rows that already exist.
        this.internalListener = new DayItemViewModel.Listener() {
            @Override
            public void onAction() {
                if (listener != null) {
                    listener.onAction();
                }
            }

            @Override
            public void onCheckedChange(CalendarListItem item, int position, boolean newValue) {
                if (listener != null) {
                    listener.onCheckedChange(item, position, newValue);
                }
            }

            @Override
            public void onColorReset(CalendarListItem item, int position) {
                if (listener != null) {
                    listener.onColorReset(item, position);
                }
            }

            @Override
            public void onColorClick(CalendarListItem item, int position) {
                if (listener != null) {
                    listener.onColorClick(item, position);
                }
            }
        };
        this.headerListener = new EventListeners.EventActionListener() {
            @Override
            public void onAction() {
                internalListener.onAction();
            }
        };

        // The list passed in is kept as the adapter's data. Changes to it show up only after the
        // adapter is notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and produces zero rows.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder masterViewHolder = (BaseViewHolder) holder;
        // Requires every holder to be a BaseViewHolder; otherwise the cast throws
        // ClassCastException. The item at the same position is handed to bind.
        masterViewHolder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Type 1 gives a calendar row wired to internalListener. Type 2 gives a section view, and
        // any other type gives an item view wired to headerListener.
        switch (viewType) {
            case 1:
                ItemCalendarAccountBinding binding = (ItemCalendarAccountBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_calendar_account, parent, false);
                viewHolder = new DayItemViewHolder(binding, parent.getContext(), internalListener);
                break;
            case 2:
                viewHolder = SectionViewFactory.create(parent);
                break;
            default:
                viewHolder = ItemViewFactory.create(parent, headerListener);
                break;
        }
        return viewHolder;
    }
}
