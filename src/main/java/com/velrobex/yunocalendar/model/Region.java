package com.velrobex.yunocalendar.model;

/** A region the reminders and holidays can be shown for: its id, name resource and key. */
public class Region {
    private final int id;
    private final int nameResId;
    private final String key;

    public Region(int id, int nameResId, String key) {
        this.id = id;
        this.nameResId = nameResId;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getKey() {
        return key;
    }
}
