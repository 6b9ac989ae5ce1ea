/*
 * Holds the views of a day cell for a single holiday: one holiday image and one festive-day label
 * beside the day-of-month and Hijri date texts. It also holds a translucent overlay and a today
 * frame. Views are looked up once in the constructor, and context, listener and dialogMode are
 * stored for the binding code.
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

public class HolidayViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout relativeLayout;
    public View translucentLayer;
    public ImageView holidayImage;
    public TextView festiveDay;
    public TextView dayOfMonth, hijriDate;
    public LinearLayout iconsLayout;
    public View todayFrame;
    public boolean dialogMode;
    public DayCellListener listener;
    public Context context;

    public HolidayViewHolder(View itemView, Context context, final DayCellListener listener, boolean dialogMode) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.dialogMode = dialogMode;

        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        // Any id missing from the inflated layout leaves its field null, and a view of the wrong
        // type under an id throws ClassCastException at its cast.
        translucentLayer = (View) itemView.findViewById(R.id.view_translucent_layer);
        // Uses image_view_holiday and text_view_festive_day, not the numbered ids of the
        // two-holiday cell, so its layout needs these exact ids.
        holidayImage = (ImageView) itemView.findViewById(R.id.image_view_holiday);
        festiveDay = (TextView) itemView.findViewById(R.id.text_view_festive_day);
        dayOfMonth = (TextView) itemView.findViewById(R.id.text_view_day_of_month);
        hijriDate = (TextView) itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDate = (TextView) itemView.findViewById(R.id.text_view_chinese_date);
        iconsLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventsIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_event);
        IconTextView notesIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_notes);
        todayFrame = (View) itemView.findViewById(R.id.view_frame_today);
    }
}
