package com.velrobex.yunocalendar.model;

import android.content.Context;

import java.io.Serializable;
import java.util.Calendar;

import app.main.LocaleUtils;

/**
 * One entry of a year's action list: a month of the year (type 1, month 0-based as Calendar.MONTH) or a long-weekend
 * page (types 2 and 3). The lists travel between screens in intents, so the item is Serializable.
 */
public class MainScreenActionItem implements Serializable {
    private final int type;
    private final int month;
    private final int year;
    private final String displayText;

    /** A long-weekend page (type 2, or 3 for the special one) of the year, under its title. */
    public MainScreenActionItem(int type, String displayText, int year) {
        this.type = type;
        this.month = -1;
        this.year = year;
        this.displayText = displayText;
    }

    /** The month page of month (0-based) in year, titled with the month's name in the app's language. */
    public MainScreenActionItem(Context context, int month, int year) {
        this.type = 1;
        this.month = month;
        this.year = year;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        this.displayText = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, LocaleUtils.getLocale(context));
    }

    public int getType() {
        return type;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getDisplayText() {
        return displayText;
    }
}
