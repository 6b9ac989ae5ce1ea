package com.velrobex.yunocalendar.revamp.data.remote.model;

/** Who offers a discovery: its name and logo. */
public class Vendor {
    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
