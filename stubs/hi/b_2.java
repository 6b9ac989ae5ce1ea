// Stand-in for FastAdapter (com.mikepenz:fastadapter, not served): a RecyclerView adapter over rows (hi.m_2) that
// make their own views; a tap runs the row's own listener, then the adapter's listener `l`; extensions (`r`) may
// change the shown rows.
package hi;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class b_2<Item extends m_2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements d_2 {

    /** The click listener of the whole list. */
    public li.g_2 l;

    /** The rows as shown, in order. */
    public final List<Item> shown = new ArrayList<>();

    public b_2<Item> r(ki.a_2<Item> extension) {
        extension.attach(this);
        return this;
    }

    public void setItems(List<Item> items) {
        shown.clear();
        if (items != null) {
            shown.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(shown.get(viewType).createView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        shown.get(position).bindView(holder.itemView);
        holder.itemView.setOnClickListener(v -> onClick(v, holder.getBindingAdapterPosition()));
    }

    public boolean onClick(View view, int position) {
        if (position < 0 || position >= shown.size()) {
            return false;
        }
        Item item = shown.get(position);
        li.g_2 own = item.ownClickListener();
        if (own != null && own.q(view, this, item, position)) {
            return true;
        }
        return l != null && l.q(view, this, item, position);
    }
}
