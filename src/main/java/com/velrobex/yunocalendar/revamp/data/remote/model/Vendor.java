package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

/** Who offers a discovery: its name and logo. */
public class Vendor {
    @Expose private String name;
    @Expose private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
