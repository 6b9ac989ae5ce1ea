/*
 * Holds the views of a day cell that can show two holidays at once, each with an image and a
 * festive-day label. It also holds a translucent overlay and a frame marking today. The
 * constructor finds every view once and keeps context, listener and dialogMode for the code that
 * binds it.
 */
package ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import listener.DayCellListener;

public class FullDayViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAG = 0;
    public RelativeLayout relativeLayout;
    public View translucentLayer;
    public ImageView holidayImage1, holidayImage2;
    public TextView festiveDay1, festiveDay2;
    public TextView dayOfMonth, hijriDate;
    public LinearLayout iconsLayout;
    public View todayFrame;
    public boolean dialogMode;
    public DayCellListener listener;
    public Context context;

    public FullDayViewHolder(View itemView, Context context, final DayCellListener listener, boolean dialogMode) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.dialogMode = dialogMode;

        // No cast is needed here because findViewById is generic and infers RelativeLayout. A view
        // of another type still fails with ClassCastException at this assignment.
        relativeLayout = itemView.findViewById(R.id.relative_layout);
        translucentLayer = (View) itemView.findViewById(R.id.view_translucent_layer);
        // Slots 1 and 2 use separate ids, holiday1/holiday2 and festive_day1/festive_day2, so each
        // image and label pair can be set on its own.
        holidayImage1 = (ImageView) itemView.findViewById(R.id.image_view_holiday1);
        holidayImage2= (ImageView) itemView.findViewById(R.id.image_view_holiday2);
        festiveDay1 = (TextView) itemView.findViewById(R.id.text_view_festive_day1);
        festiveDay2 = (TextView) itemView.findViewById(R.id.text_view_festive_day2);
        dayOfMonth = (TextView) itemView.findViewById(R.id.text_view_day_of_month);
        hijriDate = (TextView) itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDate = (TextView) itemView.findViewById(R.id.text_view_chinese_date);
        iconsLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventsIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_event);
        IconTextView notesIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_notes);
        todayFrame = (View) itemView.findViewById(R.id.view_frame_today);
    }
}
