/*
 * Shows a list of FestDay items in a RecyclerView, one data-bound cell per day. Each cell holder
 * gets itemListener, which relays clicks, long clicks and actions to the public listener field, so
 * the listener can be set or replaced after the holders exist. Binding hands each holder its
 * position and the day at that position.
 */
package festival;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;


import listeners.EventListeners;
import common.ItemViewFactory;
import section.SectionViewFactory;

import java.util.ArrayList;

public class FestDayAdapter extends RecyclerView.Adapter {

    public DataManager dataManager;
    /**
     * May be null, which shows an empty list; when it is non-null, getItemCount and
     * onBindViewHolder read it directly.
     */
    public ArrayList<FestDay> items;
    /**
     * Set from outside; while it is null, item events are dropped by the checks in itemListener.
     */
    public FestDayViewModel.FestDayListener listener;

    /**
     * Holders keep this relay rather than listener itself, so each event reaches whatever listener
     * holds at that moment.
     */
    public FestDayViewModel.FestDayListener itemListener =
            new FestDayViewModel.FestDayListener() {
                @Override
                public void onDayClick(FestDay item, int position) {
                    if (listener != null) {
                        listener.onDayClick(item, position);
                    }
                }

                @Override
                public void onDayLongClick(FestDay item, int position) {
                    if (listener != null) {
                        listener.onDayLongClick(item, position);
                    }
                }

                @Override
                public void onAction() {
                    if (listener != null) {
                        listener.onAction();
                    }
                }
            };

    /**
     * Routes footer actions through itemListener, so they reach the same listener under the same
     * null check.
     */
    public EventListeners.EventActionListener footerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            itemListener.onAction();
        }
    };

    public FestDayAdapter(ArrayList<FestDay> items, DataManager dataManager) {
        this.items = items;
        this.dataManager = dataManager;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so each row is built as a FestDayCellViewHolder.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // Every holder made by onCreateViewHolder must be a Result, or this cast throws.
        Result holder = (Result) viewholder;
        holder.bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        Result viewholder;
        switch (viewType) {
            case 1: {
                int typeId = FestDayCellViewHolder.TYPE_ID;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_calendar_cell_details_festival, parent, false);
                // The binding is inflated without attaching it to parent, leaving that to the
                // RecyclerView.
                viewholder = new FestDayCellViewHolder(binding, parent.getContext(), dataManager, itemListener);
                break;
            }
            case 2:
                // Type 2 is built by SectionViewFactory; any other type by ItemViewFactory, wired
                // to footerListener.
                viewholder = SectionViewFactory.create(parent);
                break;
            default:
                viewholder = ItemViewFactory.create(parent, footerListener);
        }

        return viewholder;
    }

}
