/*
 * RxJava consumer tied to one year; each map it receives replaces that year's entry in
 * CalendarUpdater's shared static cache.
 */
package app.zodiac;

import com.velrobex.calendardatamodel.model.CalCell;

import java.util.Map;

import io.reactivex.functions.Consumer;

/** Keeps a loaded year's cells in CalendarUpdater.cache. */
public final class YearCellsAction implements Consumer<Map<String, CalCell>> {

    private final int year;

    public YearCellsAction(int year, int kind) {
        this.year = year;
    }

    @Override
    public void accept(Map<String, CalCell> cells) {
        CalendarUpdater.cache.put(year, cells);
    }
}
