/*
 * Models one list entry of a discovery as Gson reads it; lighter than Discovery, it adds a
 * subtitle, importance, a display start time, tags and an admin flag. Each member returns or sets
 * one field, with no checks or derived values.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A discovery in the list: title, city, importance and its display/start/end times (ms).
 */
public class DiscoverySimplified {

    @Expose private int id;
    @Expose private String title;
    @Expose private String subtitle;
    @Expose private String cityName;
    @Expose private String bannerImageUrl;
    @Expose private int importance;
    @Expose private long startDate;
    /**
     * Nothing here checks the order of displayStartDate, startDate and endDate; all three read as
     * 0 when their keys are absent.
     */
    @Expose private long displayStartDate;
    @Expose private long endDate;
    /**
     * Starts as an empty Category, so when the key is absent getCategory gives an object with id 0
     * and empty lists rather than null.
     */
    @Expose private Category category = new Category();
    /**
     * Unlike category, tagList has no default and is null when absent.
     */
    @Expose private List<String> tagList;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when absent; unboxing it into
     * a boolean throws on null.
     */
    @Expose private Boolean isCreatedByAdmin;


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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getDisplayStartDate() {
        return displayStartDate;
    }

    public void setDisplayStartDate(long displayStartDate) {
        this.displayStartDate = displayStartDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public Category getCategory() {
        return category;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public Boolean getIsCreatedByAdmin() {
        return isCreatedByAdmin;
    }

    public void setIsCreatedByAdmin(Boolean isCreatedByAdmin) {
        this.isCreatedByAdmin = isCreatedByAdmin;
    }
}
