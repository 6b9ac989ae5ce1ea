package com.velrobex.yunocalendar.datecalculator.customclasses;

import com.google.gson.Gson;

/** One side of the date calculator as stored between visits: the instant and whether its time counts. */
public class UserSelectedDateTime {
    private final long timeInMilliseconds;
    private final boolean timeIncluded;

    public UserSelectedDateTime(long timeInMilliseconds, boolean timeIncluded) {
        this.timeInMilliseconds = timeInMilliseconds;
        this.timeIncluded = timeIncluded;
    }

    public static UserSelectedDateTime fromJson(String json) {
        return new Gson().fromJson(json, UserSelectedDateTime.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public long getTimeInMilliseconds() {
        return timeInMilliseconds;
    }

    public boolean isTimeIncluded() {
        return timeIncluded;
    }
}
