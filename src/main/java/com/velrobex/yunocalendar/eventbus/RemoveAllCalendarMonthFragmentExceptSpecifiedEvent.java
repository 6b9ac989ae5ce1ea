package com.velrobex.yunocalendar.eventbus;

/** Every month page but the one of year and month (1-based) clears its state. */
public class RemoveAllCalendarMonthFragmentExceptSpecifiedEvent {
    private final int year;
    private final int month;

    public RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(int year, int month) {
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
