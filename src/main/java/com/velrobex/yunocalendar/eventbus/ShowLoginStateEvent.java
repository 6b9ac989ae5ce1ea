package com.velrobex.yunocalendar.eventbus;

/** Posted when the user signs in or is signed out: the message the main screen shows about it. */
public class ShowLoginStateEvent {
    private final String message;

    public ShowLoginStateEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
