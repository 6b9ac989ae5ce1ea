/*
 * Models a discovery category as a tree: each one holds its labels in several languages and its
 * own subcategories, which are Category objects in turn.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A discovery category.
 */
public class Category {

    @Expose private int id;
    @Expose private String name;
    /**
     * Both lists start empty, so when the key is absent callers get an empty list rather than null
     * and can loop without a check.
     */
    @Expose private List<Label> labels = new ArrayList<>();
    @Expose private List<Category> subcategories = new ArrayList<>();

    /** The category's title in one language. */
    public static class Label {
        @Expose private String language;
        @Expose private String title;

        public String getLanguage() {
            return language;
        }

        public String getTitle() {
            return title;
        }
    }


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

    public List<Label> getLabels() {
        return labels;
    }

    public List<Category> getSubcategories() {
        return subcategories;
    }
}
