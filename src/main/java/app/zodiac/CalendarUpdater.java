package app.zodiac;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestDay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Single;
import json.GzJsonHelperImpl;

/**
 * The calendar years as day cells, read from the year data (json.GzJsonHelperImpl) and kept per year in
 * {@link #cache}, keyed by day (yyyyMMdd).
 */
public final class CalendarUpdater {

    /** Each loaded year's cells by day (yyyyMMdd). */
    public static final Map<Integer, Map<String, CalCell>> cache = new HashMap<>();

    private CalendarUpdater() {
    }

    /** Drops the loaded years (a region change: the cells are read again for the new region). */
    public static void reset() {
        cache.clear();
    }

    public static CalYear getCalYear(Context context, int year) {
        return new GzJsonHelperImpl(context, new Gson()).getCalYear(year).blockingGet();
    }

    /** The year's data (json.GzJsonHelperImpl), read on subscription. */
    public static Single<CalYear> loadYear(Context context, int year) {
        return new GzJsonHelperImpl(context, new Gson()).getCalYear(year);
    }

    /**
     * The year's day cells, with the last week of the year before and the first two weeks of the year after as
     * plain cells, so that a month grid of January or December finds every day it shows.
     */
    public static List<CalCell> loadCells(Context context, int year) {
        return withNeighbourDays(getCalYear(context, year));
    }

    static List<CalCell> withNeighbourDays(CalYear calYear) {
        int year = calYear.year;
        List<CalCell> cells = new ArrayList<>();
        for (int day = 25; day <= 31; day++) {
            cells.add(new CalCell(year - 1, 12, day, new ArrayList<FestDay>(), false));
        }
        for (CalMonth month : calYear.calMonths) {
            cells.addAll(month.calCells);
        }
        for (int day = 1; day <= 14; day++) {
            cells.add(new CalCell(year + 1, 1, day, new ArrayList<FestDay>(), false));
        }
        return cells;
    }

    public static Map<String, CalCell> createCellMap(List<CalCell> cells) {
        Map<String, CalCell> map = new HashMap<>();
        for (CalCell cell : cells) {
            map.put(String.format(Locale.US, "%04d%02d%02d", cell.getYear(), cell.getMonth(), cell.getDay()), cell);
        }
        return map;
    }
}
