package com.velrobex.promoapp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** One app of the "more apps" list: its name, logo URL and store package id. */
public class PromoApp {
    private String name;
    private String imageUrl;
    private String packageId;

    public static ArrayList<PromoApp> deserialiseList(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<PromoApp>>() {}.getType());
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageId() {
        return packageId;
    }
}
