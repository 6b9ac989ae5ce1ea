/*
 * Shows BottomChip items as chips, reusing StringAdapter's ChipHolder and the same chip layout;
 * binding sets each label and makes a tap run that chip's action.
 */
package app.pelranex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.List;

/** The action chips of the day details; a tap runs the chip's action. */
public class BottomChipAdapter extends RecyclerView.Adapter<StringAdapter.ChipHolder> {
    public ArrayList<BottomChip> items;

    public BottomChipAdapter(ArrayList<BottomChip> items) {
        this.items = items;
    }

    public void setItems(List<BottomChip> newItems) {
        // Copies the given list, so the caller's later edits do not change the adapter's contents;
        // then redraws every row.
        items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return items == null ? 0 : items.size();
    }

    @Override
    public StringAdapter.ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringAdapter.ChipHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(StringAdapter.ChipHolder holder, int position) {
        BottomChip chip = items.get(position);
        holder.text.setText(chip.label);
        // Captures this bind's chip; a rebind replaces the listener, so a recycled view runs its
        // new chip's action.
        holder.text.setOnClickListener(v -> chip.action.run());
    }
}
