/*
 * Binds a recycled row by looking up its adapter in a view tag, fetching the item at the position
 * and letting the item bind itself, then tagging the view with that item.
 */
package fastadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

import recycler.ItemListAdapter;
import recycler.ListItem;

import java.util.List;

public class ItemBinder implements FeedbackListener {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object adapterTag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
        // A missing or foreign adapter tag, or a null item, leaves the holder untouched.
        if (adapterTag instanceof ItemListAdapter) {
            ListItem item = ((ItemListAdapter) adapterTag).getItem(position);
            if (item != null) {
                item.bindView(holder, payloads);
                if (holder instanceof ItemListAdapter.BindingViewHolder) {
                    ((ItemListAdapter.BindingViewHolder) holder).bindItem(item, payloads);
                }
                holder.itemView.setTag(R.id.fastadapter_item, item);
            }
        }
    }
}
