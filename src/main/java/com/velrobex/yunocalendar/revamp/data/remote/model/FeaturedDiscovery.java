package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

/**
 * A featured discovery banner.
 */
public class FeaturedDiscovery {

    @Expose private int id;
    @Expose private String title;
    @Expose private String imageUrl;
    @Expose private String link;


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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
