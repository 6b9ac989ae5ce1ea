package com.velrobex.calendardatamodel.model.longweekend;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.List;

/** One day off inside a long weekend. month is Calendar's 0-based month. */
public class LongWeekendDay {

    private final int year;
    private final int month;
    private final int day;
    /** The holidays that make this day a day off; empty for a plain Saturday or Sunday. */
    private final List<FestDay> holidays;

    public LongWeekendDay(int year, int month, int day, List<FestDay> holidays) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.holidays = holidays;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public List<FestDay> getHolidays() {
        return holidays;
    }
}
