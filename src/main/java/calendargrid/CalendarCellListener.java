package calendargrid;

import app.calendarlist.CalendarCellData;

/** Taps on a cell of the month grid. */
public interface CalendarCellListener {
    void onCellClick(CalendarCellData calendarCellItem, int position);

    void onCellLongClick(CalendarCellData calendarCellItem);
}
