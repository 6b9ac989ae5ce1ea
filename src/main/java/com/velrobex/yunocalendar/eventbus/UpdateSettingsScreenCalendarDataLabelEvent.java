/*
 * Immutable carrier: the constructor takes both version strings unchanged and the check time as a
 * long, and the getters return them as set, with no parsing or comparison here.
 */
package com.velrobex.yunocalendar.eventbus;

/** The calendar data label of the settings screen: downloaded and available versions, time of the last check (ms). */
public class UpdateSettingsScreenCalendarDataLabelEvent {
    private final String currentCalendarDataVersion;
    private final String availableCalendarDataVersion;
    private final long lastCheckTime;

    /**
     * Argument order matters: the current version comes first, then the available one, and since
     * both are Strings a caller can swap them without a compile error.
     */
    public UpdateSettingsScreenCalendarDataLabelEvent(String currentCalendarDataVersion, String availableCalendarDataVersion,
                                                      long lastCheckTime) {
        this.currentCalendarDataVersion = currentCalendarDataVersion;
        this.availableCalendarDataVersion = availableCalendarDataVersion;
        this.lastCheckTime = lastCheckTime;
    }

    public String getCurrentCalendarDataVersion() {
        return currentCalendarDataVersion;
    }

    public String getAvailableCalendarDataVersion() {
        return availableCalendarDataVersion;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }
}
