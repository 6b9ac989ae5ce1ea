package com.velrobex.yunocalendar.eventbus;

/** Asks the screen of the given class name to finish (the splash hands over to onboarding on it). */
public class FinishActivityEvent {
    private final String activityName;

    public FinishActivityEvent(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }
}
