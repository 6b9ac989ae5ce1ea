package com.velrobex.yunocalendar.eventbus;

/** Asks the month page of year and month (1-based) to load its cells (again, when forced). */
public class LoadCalendarCell {
    private final int year;
    private final int month;
    private final boolean isForceReload;

    public LoadCalendarCell(int year, int month, boolean isForceReload) {
        this.year = year;
        this.month = month;
        this.isForceReload = isForceReload;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public boolean isForceReload() {
        return isForceReload;
    }
}
