package com.velrobex.yunocalendar.eventbus;

/** Asks the screen on top to request the calendar permission; requestCode tells whose request it is. */
public class GetCalendarPermission {
    public final int requestCode;

    public GetCalendarPermission(int requestCode) {
        this.requestCode = requestCode;
    }
}
