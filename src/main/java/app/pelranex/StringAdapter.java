/*
 * Shows strings as chips in the shared chip layout and, when a listener is set, reports taps by
 * adapter position. ChipHolder, a bare TextView holder, is also used by BottomChipAdapter.
 */
package app.pelranex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.List;

/** Text chips (the day's labels and note) of the day details; the names of the region and zone pickers. */
public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ChipHolder> {
    public ArrayList<String> items;
    /** Taps on an item, when set. */
    public Listener listener;

    public interface Listener {
        void onItemClick(int position);
    }

    public StringAdapter(ArrayList<String> items) {
        this.items = items;
    }

    public void setItems(List<String> newItems) {
        // A copy, so later edits to the caller's list do not reach the adapter; then every row is
        // redrawn.
        items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return items == null ? 0 : items.size();
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        holder.text.setText(items.get(position));
        // Checked at bind time, so a listener set later only reaches chips bound after it.
        if (listener != null) {
            // Reads the position when tapped rather than at bind time, so a shifted item reports
            // its current index; it reports NO_POSITION (-1) if the item was removed.
            holder.text.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        }
    }

    public static class ChipHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ChipHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
