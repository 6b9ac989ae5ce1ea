package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The Chinese lunar date of a day: its day of the lunar month and the texts the cell shows. */
public class ChineseLunarDate {

    @Expose
    @SerializedName("day")
    private int intLunarDayOfMonth;

    @Expose
    @SerializedName("text")
    private String displayText;

    /** The text written top to bottom in a narrow cell. */
    @Expose
    @SerializedName("verticalText")
    private String verticalDisplayText;

    @Expose
    @SerializedName("thaiText")
    private String thailandStyleDisplayText;

    public int getIntLunarDayOfMonth() {
        return intLunarDayOfMonth;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getVerticalDisplayText() {
        return verticalDisplayText;
    }

    public String getThailandStyleDisplayText() {
        return thailandStyleDisplayText;
    }
}
