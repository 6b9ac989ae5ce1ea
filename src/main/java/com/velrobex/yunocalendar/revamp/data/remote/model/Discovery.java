package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * One discovery's details: its place (name and coordinates), contact, vendor and description.
 */
public class Discovery {

    private int id;
    private String name;
    private String description;
    private Location location;
    private Contact contact;
    private Vendor vendor;
    private String bannerImageUrl;
    private long startDate;
    private long endDate;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        private String name;
        private double latitude = 400.0;
        private double longitude = 400.0;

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
        private String phoneNo;
        private String email;

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getEmail() {
            return email;
        }
    }
}
