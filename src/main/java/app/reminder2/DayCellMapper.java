package app.reminder2;

import com.velrobex.calendardatamodel.model.CalCell;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import io.reactivex.functions.Function;

/** The calendar's day out of a year's cells by day (an empty cell when the year does not hold it). */
public final class DayCellMapper implements Function<Map<String, CalCell>, CalCell> {

    private final Calendar calendar;

    public DayCellMapper(Calendar calendar, int kind) {
        this.calendar = calendar;
    }

    @Override
    public CalCell apply(Map<String, CalCell> cells) {
        CalCell cell = cells.get(String.format(Locale.US, "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        return cell != null ? cell : new CalCell(true);
    }
}
