/*
 * Each item is immutable and built by one of two constructors, and each sets type to match the
 * field it fills. The static pair turns a list into Gson JSON and back, so screens can pass it as
 * a string.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of a gallery or the photo viewer, under its caption: a drawable of the app (type 0) or an image URL
 * (type 1). Lists travel between screens as JSON.
 */
public class GalleryItem {
    public static final int TYPE_RESOURCE = 0;
    public static final int TYPE_URL = 1;

    private final int type;
    private final String displayText;
    private final String imageUrl;
    private final int imageResourceId;

    public GalleryItem(String displayText, String imageUrl) {
        this.type = TYPE_URL;
        this.displayText = displayText;
        this.imageUrl = imageUrl;
        // Zero marks no resource for URL items, just as imageUrl is null for resource items.
        this.imageResourceId = 0;
    }

    public GalleryItem(String displayText, int imageResourceId) {
        this.type = TYPE_RESOURCE;
        this.displayText = displayText;
        this.imageUrl = null;
        this.imageResourceId = imageResourceId;
    }

    public int getType() {
        return type;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public static String serialiseList(List<GalleryItem> items) {
        return new Gson().toJson(items);
    }

    public static ArrayList<GalleryItem> deserialiseList(String json) {
        // Gson fills the final fields by reflection from the JSON and bypasses both constructors,
        // so type comes from the text rather than from which field is set.
        ArrayList<GalleryItem> items = new Gson().fromJson(json, new TypeToken<ArrayList<GalleryItem>>() {
        }.getType());
        // Gson returns null for null input, and this returns an empty list in its place, so
        // callers never get null.
        return items != null ? items : new ArrayList<>();
    }
}
