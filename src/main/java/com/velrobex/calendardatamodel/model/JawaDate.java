package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The Javanese date of a day: its day of the month and its pasaran (market day) name. */
public class JawaDate {

    @Expose
    @SerializedName("day")
    private int jawaDayOfMonth;

    @Expose
    @SerializedName("pasaran")
    private String jawaPasaran;

    public int getJawaDayOfMonth() {
        return jawaDayOfMonth;
    }

    public String getJawaPasaran() {
        return jawaPasaran;
    }
}
