/*
 * Feeds a RecyclerView with one card per CalendarEventItem followed by a single footer row. View
 * type 0 marks an item position and type 1 the footer, and both onCreateViewHolder and
 * onBindViewHolder use the same position test. Item cards report clicks to internalListener, and
 * footer actions go through emptyListener, which maps them onto internalListener. internalListener
 * forwards to the public listener only when it is set, so listener can be assigned or replaced
 * after the holders exist.
 */
package eventlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import app.databinding.ActionCardBindingBase;
import app.calendarlist.CalendarEventItem;

public class EventAdapter extends RecyclerView.Adapter {
    /**
     * May be null; then only the footer is shown.
     */
    public ArrayList<CalendarEventItem> items;
    /**
     * Handed to the footer holder when it is created, so changing it later reaches only footer
     * holders created afterwards.
     */
    public boolean permissionNotGranted;

    public EventItemViewModel.EventListener listener;
    /**
     * Each callback checks for null, so events are dropped while listener is unset.
     */
    public EventItemViewModel.EventListener internalListener =
            new EventItemViewModel.EventListener() {
        @Override
        public void onItemClick(CalendarEventItem event, int position) {
            if (listener != null) {
                listener.onItemClick(event, position);
            }
        }

        @Override
        public void onAddClick() {
            if (listener != null) {
                listener.onAddClick();
            }
        }

        @Override
        public void onDeleteClick() {
            if (listener != null) {
                listener.onDeleteClick();
            }
        }

        @Override
        public void onPermissionRequest() {
            if (listener != null) {
                listener.onPermissionRequest();
            }
        }
    };

    /**
     * The footer's permission card asks for calendar access (as the add action), its planner card opens the
     * device's events (as the delete action), both through the adapter's listener.
     */
    public HomeLastViewModel.EventActionListener emptyListener = new HomeLastViewModel.EventActionListener() {
        @Override
        public void onPermissionClick() {
            internalListener.onAddClick();
        }

        @Override
        public void onPlannerClick() {
            internalListener.onDeleteClick();
        }
    };


    public EventAdapter(ArrayList<CalendarEventItem> events,
                        boolean permissionNotGranted) {
        this.items = events;
        this.permissionNotGranted = permissionNotGranted;
    }

    @Override
    public int getItemViewType(int position) {
        // position <= size - 1 is the same as position < size; with 3 items positions 0 to 2 are
        // type 0 and position 3 is type 1, and with a null or empty list position 0 is the footer.
        if (items != null && !items.isEmpty() && position <= (items.size() - 1)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        switch(viewType) {
            case 0 : {
                ActionCardBindingBase itemBinding = (ActionCardBindingBase) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_calendar_event_home,
                        parent, false);
                // Item holders get internalListener rather than listener, so a later change of
                // listener still reaches them.
                vh = new EventViewHolder(itemBinding, parent.getContext(), internalListener);
                break;
            }
            case 1 :
                vh = HomeLastViewHolder.create(parent, emptyListener, permissionNotGranted);
                break;
            default :
                // Any unexpected view type also gets a footer holder.
                vh = HomeLastViewHolder.create(parent, emptyListener, permissionNotGranted);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;

        // Repeats the getItemViewType test, so the footer is bound with a null model.
        if (items != null && !items.isEmpty() && position <= (items.size() - 1)) {
            vh.bind(position, items.get(position));
        } else {
            vh.bind(position, null);
        }

    }

    @Override
    public int getItemCount() {
        int itemCount = 1;// Extra item for footer
        if (items != null) {
            // A null list gives a count of 1 and five items give 6.
            itemCount += items.size();
        }
        return itemCount;
    }
}
