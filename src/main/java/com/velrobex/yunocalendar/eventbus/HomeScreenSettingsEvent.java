package com.velrobex.yunocalendar.eventbus;

/** A home screen setting changed: the category names the setting's key, the event its new value (for analytics and the home screen service). */
public class HomeScreenSettingsEvent {
    private final String category;
    private final String event;

    public HomeScreenSettingsEvent(String category, String event) {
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
