package ui.holder;

import android.view.View;

import app.calendarlist.CalendarCellData;

/** A tap on a cell held by DayViewHolder: hands the cell and its position to the holder's listener, if any. */
public class DayClickListener implements View.OnClickListener {
    private final DayViewHolder holder;
    private final CalendarCellData data;
    private final int position;

    public DayClickListener(DayViewHolder holder, CalendarCellData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            holder.listener.onCellClick(data, position);
        }
    }
}
