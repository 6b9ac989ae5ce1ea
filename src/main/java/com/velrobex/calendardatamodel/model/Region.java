package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** A region (state) that FestDay.getRegionKeys() names by key, with its name per language code. */
public class Region {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("names")
    private Map<String, String> names;

    public String getKey() {
        return key;
    }

    public Map<String, String> getNames() {
        return names;
    }
}
