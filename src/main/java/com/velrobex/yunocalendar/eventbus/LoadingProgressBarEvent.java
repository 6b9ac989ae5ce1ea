package com.velrobex.yunocalendar.eventbus;

import java.util.Calendar;

/**
 * Progress of a long load (a year's or a month's calendar data): how far it is, what it loads (targetCalendar: its
 * year and month), on which day it is, and whether to show it.
 */
public class LoadingProgressBarEvent {
    private final int maxValue;
    private final int progressValue;
    private final Calendar targetCalendar;
    private final Calendar calendar;
    private final boolean displayProgressBar;

    public LoadingProgressBarEvent(int maxValue, int progressValue, Calendar targetCalendar, Calendar calendar,
                                   boolean displayProgressBar) {
        this.maxValue = maxValue;
        this.progressValue = progressValue;
        this.targetCalendar = targetCalendar;
        this.calendar = calendar;
        this.displayProgressBar = displayProgressBar;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public Calendar getTargetCalendar() {
        return targetCalendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isDisplayProgressBar() {
        return displayProgressBar;
    }
}
