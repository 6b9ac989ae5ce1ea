package com.velrobex.yunocalendar.model;

import android.content.Context;

import com.google.gson.Gson;

import app.main.RegionsAndReminders;

/** A region the reminders and holidays can be shown for: its id, name resource and key. */
public class Region {
    private final int id;
    private final int nameResId;
    private final String key;

    public Region(int id, int nameResId, String key) {
        this.id = id;
        this.nameResId = nameResId;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getKey() {
        return key;
    }

    public String getRegionKey() {
        return key;
    }

    public String getName(Context context) {
        return context.getString(nameResId);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** The region of the list (RegionsAndReminders) with that key; the first one (all regions) for an unknown key. */
    public static Region regionStringKeyToRegion(String key) {
        for (Region region : RegionsAndReminders.getRegions()) {
            if (region.key.equals(key)) {
                return region;
            }
        }
        return RegionsAndReminders.getRegions().get(0);
    }
}
