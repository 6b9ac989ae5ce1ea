package com.velrobex.yunocalendar.eventbus;

/** Asks the screen of the given name to close (posted on the EventBus). */
public class FinishActivityEvent {
    private final String activityName;

    public FinishActivityEvent(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }
}
