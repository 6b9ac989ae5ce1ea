/*
 * A plain holder for one month of long-weekend data, read back through getters; LongWeekendYear
 * keeps a list of these, one entry per month it shows.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import java.util.List;

/** The long weekends that start in one month (0-based, as in Calendar). */
public class LongWeekendMonth {

    private final int year;
    private final int month;
    /**
     * Stored as the caller passed it, with no copy, so later changes to that list show through
     * getLongWeekends.
     */
    private final List<LongWeekend> longWeekends;

    public LongWeekendMonth(int year, int month, List<LongWeekend> longWeekends) {
        this.year = year;
        this.month = month;
        this.longWeekends = longWeekends;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<LongWeekend> getLongWeekends() {
        return longWeekends;
    }
}
