package com.velrobex.calendardatamodel.model.longweekend;

import java.util.List;

/** A year's long weekends grouped by month, as the long-weekend screen shows them. */
public class LongWeekendYear {

    private final int year;
    private final List<LongWeekendMonth> months;

    public LongWeekendYear(int year, List<LongWeekendMonth> months) {
        this.year = year;
        this.months = months;
    }

    public int getYear() {
        return year;
    }

    public List<LongWeekendMonth> getMonths() {
        return months;
    }
}
