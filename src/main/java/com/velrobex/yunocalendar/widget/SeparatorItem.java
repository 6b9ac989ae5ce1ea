/*
 * Calendar list entry that draws a titled separator row. It reports item type 2, inflates the
 * separator layout with its title as the label, and compares as equal to every item.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendarlist.CalendarItem;

import com.velrobex.mexicocalendar.R;

public class SeparatorItem extends CalendarItem {

    public SeparatorItem(String sTitle){
        this.title = sTitle;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public ViewGroup inflateView(Context context, ViewGroup container) {
        LinearLayout oView = (LinearLayout) LayoutInflater.from(context).inflate(
            R.layout.separator, container, false);
        TextView tv = (TextView) oView.findViewById(R.id.label);
        tv.setText(title);
        return oView;
    }

    @Override
    public int compareTo(Object another) {
        CalendarItem ch = (CalendarItem) another;
        // Always returns 0, so sorting treats a separator as equal to any item. The cast throws
        // ClassCastException for an argument that is not a CalendarItem.
        return 0;
    }

    @Override
    public String toString() {
        return title;
    }
}
