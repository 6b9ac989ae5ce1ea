/*
 * Stateless RxJava function, shared as INSTANCE, that pads a CalYear with the neighbouring years'
 * days and keys every cell by its yyyyMMdd date through CalendarUpdater.
 */
package app.zodiac;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalYear;

import java.util.Map;

import io.reactivex.functions.Function;

/** A year's day cells by day (yyyyMMdd), as CalendarUpdater keeps them. */
public final class YearCellsMapper implements Function<CalYear, Map<String, CalCell>> {

    public static final YearCellsMapper INSTANCE = new YearCellsMapper();

    private YearCellsMapper() {
    }

    @Override
    public Map<String, CalCell> apply(CalYear calYear) {
        // For 2024, the map also holds the keys 20231225 to 20231231 and 20250101 to 20250114.
        return CalendarUpdater.createCellMap(CalendarUpdater.withNeighbourDays(calYear));
    }
}
