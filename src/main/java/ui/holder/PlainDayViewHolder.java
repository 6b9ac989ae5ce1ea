/*
 * Holds the views of a day cell with no holiday content: the day-of-month and Hijri date texts,
 * the icons layout and the enclosing RelativeLayout. The constructor looks them up once and stores
 * context, listener and dialogMode as passed, for binding code.
 */
package ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import listener.DayCellListener;

public class PlainDayViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout relativeLayout;
    public TextView dayOfMonth, hijriDate;
    public LinearLayout iconsLayout;
    public boolean dialogMode;
    public DayCellListener listener;
    public Context context;

    public PlainDayViewHolder(View itemView, Context context, final DayCellListener listener, boolean dialogMode) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.dialogMode = dialogMode;

        // All lookups run against itemView, so it must already be inflated from a layout holding
        // these ids; a missing id leaves its field null.
        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        dayOfMonth = (TextView) itemView.findViewById(R.id.text_view_day_of_month);
        hijriDate = (TextView) itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDate = (TextView) itemView.findViewById(R.id.text_view_chinese_date);
        iconsLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventsIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_event);
        IconTextView notesIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_notes);
    }
}
