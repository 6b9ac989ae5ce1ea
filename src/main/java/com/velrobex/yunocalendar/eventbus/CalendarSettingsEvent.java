package com.velrobex.yunocalendar.eventbus;

/** A calendar display setting changed: the category names the setting's key, the event its new value. */
public class CalendarSettingsEvent {
    private final String category;
    private final String event;

    public CalendarSettingsEvent(String category, String event) {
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
