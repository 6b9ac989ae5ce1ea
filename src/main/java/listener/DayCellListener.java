package listener;

import app.calendarlist.CalendarCellData;

/** Taps on a cell of the classic month grid (CalendarCellAdapter's holders). */
public interface DayCellListener {
    void onCellClick(CalendarCellData data, int position);

    void onCellLongClick(CalendarCellData data);
}
