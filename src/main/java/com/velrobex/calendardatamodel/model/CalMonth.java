/*
 * Holds a month's year, 1-based month and cell list, all fixed at construction; the fields are
 * public and final, and the getters return those same values.
 */
package com.velrobex.calendardatamodel.model;

import java.util.List;

/** The day cells of one month. */
public class CalMonth {

    public final int year;
    /** 1-based month. */
    public final int month;
    public final List<CalCell> calCells;

    public CalMonth(int year, int month, List<CalCell> calCells) {
        this.year = year;
        this.month = month;
        this.calCells = calCells;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<CalCell> getCalCells() {
        return calCells;
    }
}
