package ui.holder;

import android.view.View;

import app.calendarlist.CalendarCellData;

/** A long tap on a cell held by WeekdayHeaderViewHolder: consumed only when the holder has a listener. */
public class WeekdayLongClickListener implements View.OnLongClickListener {
    private final WeekdayHeaderViewHolder holder;
    private final CalendarCellData data;

    public WeekdayLongClickListener(WeekdayHeaderViewHolder holder, CalendarCellData data) {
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
