package com.velrobex.calendardatamodel.model.longweekend;

import java.util.List;

/** Three or more days off in a row, at least one of them a holiday. */
public class LongWeekend {

    private final List<LongWeekendDay> days;

    public LongWeekend(List<LongWeekendDay> days) {
        this.days = days;
    }

    public List<LongWeekendDay> getDays() {
        return days;
    }
}
