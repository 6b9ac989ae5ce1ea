package com.velrobex.yunocalendar.eventbus;

/** Marks the month page of year and month (1-based) as loaded. */
public class InitCalendarMonthEvent {
    private final int year;
    private final int month;

    public InitCalendarMonthEvent(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
