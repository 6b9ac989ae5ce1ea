/*
 * Pairs a year with its list of festivals; the list given to the constructor is kept as it is, not
 * copied, and getFestDays returns it.
 */
package com.velrobex.calendardatamodel.model;

import java.util.List;

/** The festivals of one year, in date order. */
public class FestYear {

    private final int year;
    private final List<FestDay> festDays;

    public FestYear(int year, List<FestDay> festDays) {
        this.year = year;
        this.festDays = festDays;
    }

    public int getYear() {
        return year;
    }

    public List<FestDay> getFestDays() {
        return festDays;
    }
}
