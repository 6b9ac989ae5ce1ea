/*
 * Wraps a view inflated from layout_empty_cell_view_non_mvvm; parent gives only the context, so
 * the root's layout_ attributes are not applied.
 */
package ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

public class EmptyCellViewHolder extends RecyclerView.ViewHolder {

    public EmptyCellViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_cell_view_non_mvvm, null));
    }
}
