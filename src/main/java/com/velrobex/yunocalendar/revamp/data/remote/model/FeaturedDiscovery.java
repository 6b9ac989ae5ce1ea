package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * A featured discovery banner.
 */
public class FeaturedDiscovery {

    private int id;
    private String title;
    private String imageUrl;
    private String link;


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
