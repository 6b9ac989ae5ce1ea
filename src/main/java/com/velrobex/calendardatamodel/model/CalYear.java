package com.velrobex.calendardatamodel.model;

import java.util.List;

/** The twelve months of one year of calendar data. */
public class CalYear {

    public final int year;
    public final List<CalMonth> calMonths;

    public CalYear(int year, List<CalMonth> calMonths) {
        this.year = year;
        this.calMonths = calMonths;
    }

    public int getYear() {
        return year;
    }

    public List<CalMonth> getCalMonths() {
        return calMonths;
    }
}
