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

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout relativeLayout;
    public TextView dayOfMonth, hijriDate, copyright;
    public LinearLayout iconsLayout;
    public boolean dialogMode;
    public DayCellListener listener;

    public FooterViewHolder(View itemView, Context context, final DayCellListener listener, boolean dialogMode) {
        super(itemView);
        this.listener = listener;
        this.dialogMode = dialogMode;

        // A missing id leaves its field null, and an id bound to another view type throws
        // ClassCastException.
        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        dayOfMonth = (TextView) itemView.findViewById(R.id.text_view_day_of_month);
        hijriDate = (TextView) itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDate = (TextView) itemView.findViewById(R.id.text_view_chinese_date);
        copyright = (TextView) itemView.findViewById(R.id.text_view_copyright);
        iconsLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventsIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_event);
        IconTextView notesIcon = (IconTextView) itemView.findViewById(R.id.icon_text_view_notes);
    }
}
