/*
 * Feeds a RecyclerView from a list of DetailsItem rows and picks one of three row layouts from
 * each item's type. When the list is null or empty it shows a single placeholder row instead.
 * getItemViewType maps items to view types, onCreateViewHolder builds a DescriptionTextHolder for
 * that type, and onBindViewHolder hands the holder its item, or null for the placeholder. Every
 * holder gets the same forwarder, which passes clicks on to whatever listener is set when the
 * click happens.
 */
package app.lunar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import com.velrobex.mexicocalendar.R;

import app.almanac.databinding.DividedActionRowBinding;
import holder.ItemHolder;
import details.DetailsItem;
import ui.description.DescriptionTextHolder;

public class LunarAdapter extends RecyclerView.Adapter {

    public ArrayList<DetailsItem> items;

    /**
     * Outside click receiver; it may be null or replaced at any time, because holders only keep a
     * reference to forwarder.
     */
    public LunarItemViewModel.LunarItemListener listener;


    public LunarAdapter(ArrayList<DetailsItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        // Types 1 and 2 inflate the header and sub-header layouts into the same binding class;
        // type 0 (the placeholder) and type 3 use the holder's own factory.
        switch (viewType) {
            case 0:
                result = DescriptionTextHolder.create(parent, forwarder);
                break;
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                DividedActionRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_header_text, parent, false);
                result = new DescriptionTextHolder(binding, forwarder);
                break;
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                DividedActionRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sub_header_text, parent, false);
                result = new DescriptionTextHolder(binding, forwarder);
                break;
            }
            case 3:
            default:
                result = DescriptionTextHolder.create(parent, forwarder);
                break;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // One placeholder row when there are no items.
        return items != null && !items.isEmpty() ? items.size() : 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is used only for the placeholder row; item types 1 and 2 pass through unchanged
        // and any other type becomes 3, e.g. an item of type 5 gives 3.
        int result = 0;
        if (null != items && !items.isEmpty()) {
            if (items.get(position).type == 1) {
                result = 1;
            } else if (items.get(position).type == 2) {
                result = 2;
            } else {
                result = 3;
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder built in onCreateViewHolder to be an ItemHolder; the
        // placeholder row is bound with a null item.
        if (items != null && !items.isEmpty()) {
            ((ItemHolder) holder).bind(position, items.get(position));
        } else {
            ((ItemHolder) holder).bind(position, null);
        }
    }

    /**
     * Created along with the adapter, so it already exists when the first holder is made; while
     * listener is null, clicks are silently dropped.
     */
    public LunarItemViewModel.LunarItemListener forwarder = new LunarItemViewModel.LunarItemListener() {
        @Override
        public void onItemClick(DetailsItem item, int position) {
            if (null != listener) {
                listener.onItemClick(item, position);
            }
        }

        @Override
        public void onItemLongClick(DetailsItem item, int position) {
            if (null != listener) {
                listener.onItemLongClick(item, position);
            }
        }


    };
}
