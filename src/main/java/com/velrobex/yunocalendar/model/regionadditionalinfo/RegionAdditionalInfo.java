package com.velrobex.yunocalendar.model.regionadditionalinfo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A region's additional information as the calendar data holds it (file "regionAdditionalInfo"): a title and the
 * regions, each with the zones whose schedule image it has. The home tab's region card and the photo viewer hand it
 * to the region picker; it travels in the picker's intent.
 */
public class RegionAdditionalInfo implements Serializable {
    @Expose
    public String title;
    @Expose
    public List<Region> regions = new ArrayList<>();

    /** A region and its zones. */
    public static class Region implements Serializable {
        @Expose
        public String name;
        @Expose
        public List<Zone> zones = new ArrayList<>();
    }

    /** A zone and the drawable name of its schedule image. */
    public static class Zone implements Serializable {
        @Expose
        public String name;
        @Expose
        public String imageName;
    }
}
