package com.velrobex.yunocalendar.revamp.data.remote.model;

/** One picture of a discovery, or a YouTube video of it (its id). */
public class DiscoverImage {
    private String imageUrl;
    private String youtubeVideoId;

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
