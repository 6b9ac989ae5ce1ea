package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

/** One picture of a discovery, or a YouTube video of it (its id). */
public class DiscoverImage {
    @Expose private String imageUrl;
    @Expose private String youtubeVideoId;

    public DiscoverImage(String imageUrl, String youtubeVideoId) {
        this.imageUrl = imageUrl;
        this.youtubeVideoId = youtubeVideoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getYoutubeVideoId() {
        return youtubeVideoId;
    }
}
