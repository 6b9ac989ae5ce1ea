package com.velrobex.yunocalendar.eventbus;

/** A note of a year changed (saved, deleted or its reminder): that year's notes page reloads, showing the day. */
public class UpdateNotesFragmentEvent {
    private final int year;
    private final String dateKey;
    private final long id;

    public UpdateNotesFragmentEvent(int year, String dateKey, long id) {
        this.year = year;
        this.dateKey = dateKey;
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    /** The changed day as yyyyMMdd. */
    public String getDateKey() {
        return dateKey;
    }

    /** The saved note's id, -1 when the save failed. */
    public long getId() {
        return id;
    }
}
