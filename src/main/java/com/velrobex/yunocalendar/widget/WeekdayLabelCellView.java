/*
 * Weekday header cell that inflates layout_weekday_label_not_mvvm into itself. It exposes the
 * label text view and the inner relative layout, so callers set the day name and styling through
 * the getters.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

public class WeekdayLabelCellView extends RelativeLayout {

    public TextView tvWeekdayLabel;
    public RelativeLayout relativeLayout;

    public WeekdayLabelCellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the children, so the findViewById calls below find
        // them inside this cell.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_weekday_label_not_mvvm, this);

        relativeLayout = findViewById(R.id.relative_layout);
        tvWeekdayLabel = findViewById(R.id.text_view_day_of_week);
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public TextView getTvWeekdayLabel() {
        return tvWeekdayLabel;
    }
}
