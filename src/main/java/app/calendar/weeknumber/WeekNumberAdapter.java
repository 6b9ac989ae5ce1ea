/*
 * Shows week-number labels in a RecyclerView. Each row inflates layout_week_number through data
 * binding. It then wraps the row in a WeekNumberViewHolder with its view type and binds it to the
 * string at its position. Only position 0 gets view type 0, and every other row gets 1.
 */
package app.calendar.weeknumber;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import app.databinding.WeekNumberBinding;

/**
 * An adapter that displays a list of week number labels.
 */
public class WeekNumberAdapter extends RecyclerView.Adapter {

  public ArrayList<String> items;

  /** Adapter constructor */
  public WeekNumberAdapter(ArrayList<String> items) {
    super();

    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows instead of throwing.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(position, items.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds the row view itself.
    WeekNumberBinding binding = (WeekNumberBinding) DataBindingUtil.inflate(
        inflater, R.layout.layout_week_number, parent, false);
    return new WeekNumberViewHolder(binding, parent.getContext(), viewType);
  }

  @Override
  public int getItemViewType(int position) {
    // Only the first row differs; for five labels the types are 0, 1, 1, 1, 1.
    if (position == 0) {
      return 0;
    }
    return 1;
  }

}
