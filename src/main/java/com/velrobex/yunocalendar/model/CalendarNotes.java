package com.velrobex.yunocalendar.model;

import database.TableModel;

/** A note of the legacy notes database: uuid is the day's yyyyMMdd key. */
public class CalendarNotes implements TableModel {
    private String uuid;
    private String notes;

    public CalendarNotes() {
    }

    public CalendarNotes(String uuid, String notes) {
        this.uuid = uuid;
        this.notes = notes;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNotes() {
        return notes;
    }
}
