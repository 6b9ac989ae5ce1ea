/*
 * Finds the held calendar's month and day in a CalYear by scanning the months for a matching
 * number, then that month's cells for the day. The calendar's year is not compared.
 */
package app.reminder2;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;

import java.util.Calendar;

import app.calendarlist.CalendarCellData;
import io.reactivex.functions.Function;

/** Picks the calendar's day out of a year's cells (an empty cell when the year does not hold it). */
public final class CalendarCellMapper implements Function<CalYear, CalendarCellData> {

    private final Calendar calendar;

    public CalendarCellMapper(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public CalendarCellData apply(CalYear calYear) {
        for (CalMonth month : calYear.calMonths) {
            // Calendar.MONTH is zero-based while CalMonth.month is compared as 1 to 12; for
            // example, March is 2 + 1 = 3.
            if (month.month != calendar.get(Calendar.MONTH) + 1) {
                continue;
            }
            for (CalCell cell : month.calCells) {
                if (cell.getDay() == calendar.get(Calendar.DAY_OF_MONTH)) {
                    return new CalendarCellData(cell);
                }
            }
        }
        // No matching month or day returns data wrapping a new CalCell(true) instead of null.
        return new CalendarCellData(new CalCell(true));
    }
}
