package ui.holder;

import android.view.View;

import app.calendarlist.CalendarCellData;

/** A long tap on a cell held by PlainDayViewHolder: consumed only when the holder has a listener. */
public class PlainDayLongClickListener implements View.OnLongClickListener {
    private final PlainDayViewHolder holder;
    private final CalendarCellData data;

    public PlainDayLongClickListener(PlainDayViewHolder holder, CalendarCellData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public boolean onLongClick(View view) {
        if (holder.listener == null) {
            return false;
        }
        holder.listener.onCellLongClick(data);
        return true;
    }
}
