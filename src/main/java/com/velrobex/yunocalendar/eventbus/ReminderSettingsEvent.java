package com.velrobex.yunocalendar.eventbus;

/** A reminder setting changed: the category names the setting's key, the event its new value. */
public class ReminderSettingsEvent {
    private final String category;
    private final String event;

    public ReminderSettingsEvent(String category, String event) {
        this.category = category;
        this.event = event;
    }

    public String getCategory() {
        return category;
    }

    public String getEvent() {
        return event;
    }
}
