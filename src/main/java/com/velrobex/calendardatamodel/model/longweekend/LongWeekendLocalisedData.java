package com.velrobex.calendardatamodel.model.longweekend;

import java.util.List;

/** The long weekends of one year in date order, as read from the year data. */
public class LongWeekendLocalisedData {

    private final int year;
    private final List<LongWeekend> longWeekends;

    public LongWeekendLocalisedData(int year, List<LongWeekend> longWeekends) {
        this.year = year;
        this.longWeekends = longWeekends;
    }

    public int getYear() {
        return year;
    }

    public List<LongWeekend> getLongWeekends() {
        return longWeekends;
    }
}
