/*
 * Parses a calendar year from JSON with Gson and collects every month's day cells into one list,
 * in month order. It then puts the map that CalendarUpdater.createCellMap builds from those cells
 * into CalendarUpdater.cache, keyed by the year, and returns the parsed year.
 */
package calendarupdate;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.zodiac.CalendarUpdater;

/** A calendar year received as JSON: its day cells replace that year's loaded cells (CalendarUpdater.cache). */
public final class CalendarUpdateTask implements Callable<CalYear> {

    public final String json;
    public final Context context;

    public CalendarUpdateTask(String json, Context context) {
        this.json = json;
        this.context = context;
    }

    @Override
    public CalYear call() {
        CalYear calYear = new Gson().fromJson(json, CalYear.class);
        List<CalCell> cells = new ArrayList<>();
        // The cells are flattened across months because createCellMap takes a single list for the
        // whole year.
        for (CalMonth month : calYear.calMonths) {
            cells.addAll(month.calCells);
        }
        CalendarUpdater.cache.put(calYear.year, CalendarUpdater.createCellMap(cells));
        return calYear;
    }
}
