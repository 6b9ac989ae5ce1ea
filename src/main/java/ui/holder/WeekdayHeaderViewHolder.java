/*
 * Holds the two views of a weekday header cell, the RelativeLayout and the day-of-week text, found
 * once by id. It keeps context and listener; the dialogMode argument is not stored.
 */
package ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

import listener.DayCellListener;

public class WeekdayHeaderViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout relativeLayout;
    public TextView dayOfWeek;
    public DayCellListener listener;
    public Context context;

    public WeekdayHeaderViewHolder(View itemView, Context context, final DayCellListener listener, boolean dialogMode) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        // This is null if the layout has no text_view_day_of_week.
        dayOfWeek = (TextView) itemView.findViewById(R.id.text_view_day_of_week);
    }
}
