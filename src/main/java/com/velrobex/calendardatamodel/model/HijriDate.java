package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The Hijri (Islamic) date of a day: its day of the month and the text shown in the cell. */
public class HijriDate {

    @Expose
    @SerializedName("day")
    private int intLunarDayOfMonth;

    @Expose
    @SerializedName("text")
    private String displayText;

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public String getDisplayText() {
        return displayText;
    }
}
