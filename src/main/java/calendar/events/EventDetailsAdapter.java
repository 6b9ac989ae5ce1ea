/*
 * Shows a list of CalendarEventItem entries in a RecyclerView. getItemViewType answers 1 for every
 * position, so each row is a CardViewHolder inflated from the events layout. The section and
 * default factory branches are reached only for other view types. Card holders get
 * forwardingListener, which passes clicks and actions to the public listener field when it is set,
 * and dialogListener sends its onAction through the same relay.
 */
package calendar.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.calendarlist.CalendarEventItem;
import app.databinding.CardItemBindingBase5;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;
import listeners.EventListeners;
import common.ItemViewFactory;
import section.SectionViewFactory;

import java.util.ArrayList;

public class EventDetailsAdapter extends RecyclerView.Adapter {
    public EventItemViewModel.EventClickHandler listener;
    /**
     * Holders keep this relay, so listener can be set or replaced later; while listener is null,
     * events are dropped.
     */
    public EventItemViewModel.EventClickHandler forwardingListener = new EventItemViewModel.EventClickHandler() {
        @Override
        public void onEventClicked(CalendarEventItem event,int pos) {
            if (listener!=null){
                listener.onEventClicked(event,pos);
            }

        }

        @Override
        public void onAction() {
            if (listener!=null){
                listener.onAction();
            }
        }
    };

    /**
     * Handed to rows from ItemViewFactory, so their action ends at listener.onAction() just like
     * card actions.
     */
    public EventListeners.EventActionListener dialogListener=new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            forwardingListener.onAction();
        }
    };
    public ArrayList<CalendarEventItem> items;

    public EventDetailsAdapter(ArrayList<CalendarEventItem> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows, so binding never runs against it.
        return items==null?0:items.size();
    }

    /**
     * Each holder this adapter creates extends Result; items is non-null whenever a position is
     * bound, since the count is positive only then.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Result) holder).bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                int type = CardViewHolder.TYPE;
                CardItemBindingBase5 binding = (CardItemBindingBase5) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_calendar_cell_details_events, parent, false);
                return new CardViewHolder(binding,parent.getContext(),forwardingListener);
            case 2:
                return SectionViewFactory.create(parent);
             default:
                 return ItemViewFactory.create(parent,dialogListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
