package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The Korean lunar date of a day, as the text shown in the cell. */
public class KoreanLunarDate {

    @Expose
    @SerializedName("text")
    private String displayText;

    public String getDisplayText() {
        return displayText;
    }
}
