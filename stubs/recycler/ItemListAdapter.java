// Stand-in for FastAdapter's FastAdapter (com.mikepenz:fastadapter, not served), under the name the app uses: the
// rows' items by position, and the holder that binds an item itself.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter {
    private final List<ListItem> items;

    public ItemListAdapter(List<ListItem> items) {
        this.items = items;
    }

    public ListItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** A holder that binds the item of its row. */
    public abstract static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindItem(ListItem item, List<Object> payloads);
    }
}
