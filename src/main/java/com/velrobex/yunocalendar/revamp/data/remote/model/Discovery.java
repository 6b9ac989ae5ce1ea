/*
 * Models one discovery as Gson reads it, with nested Location and Contact types and a Vendor; no
 * method computes anything, each one returns or sets a field.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One discovery's details: its place (name and coordinates), contact, vendor, description and its pictures and
 * videos (the details screen's strip).
 */
public class Discovery {

    @Expose private int id;
    @Expose private String title;
    @Expose private String description;
    /**
     * Location, contact, vendor and images stay null when their keys are absent, so check them
     * before reading their fields.
     */
    @Expose private Location location;
    @Expose private Contact contact;
    @Expose private Vendor vendor;
    @Expose private String bannerImageUrl;
    @Expose private List<DiscoverImage> images;
    /**
     * Primitives read as 0 when absent.
     */
    @Expose private long startDate;
    @Expose private long endDate;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public Location getLocation() {
        return location;
    }

    public Contact getContact() {
        return contact;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public List<DiscoverImage> getImages() {
        return images;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /** Where it takes place; 400 stands for an unknown coordinate. */
    public static class Location {
        @Expose private String name;
        /**
         * 400 lies outside every valid coordinate (latitudes run from -90 to 90, longitudes from
         * -180 to 180), so a range check spots it; because Location has a no-argument constructor,
         * Gson keeps this value when the key is absent.
         */
        @Expose private double latitude = 400.0;
        @Expose private double longitude = 400.0;

        public String getName() {
            return name;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /** How to reach its organiser. */
    public static class Contact {
        /**
         * Both may be null; nothing here checks their format.
         */
        @Expose private String phoneNo;
        @Expose private String email;

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getEmail() {
            return email;
        }
    }
}
