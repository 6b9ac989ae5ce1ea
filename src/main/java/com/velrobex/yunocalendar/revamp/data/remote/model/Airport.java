/*
 * Models one airport as Gson reads it from the backend: codes, names and a position, each with a
 * plain getter and setter. Nothing here validates or derives a value, so whatever the JSON holds,
 * nulls included, reaches callers unchanged.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

/**
 * An airport from the airport search: IATA code, names, position; nearbyAirport marks a location search result.
 */
public class Airport {

    @Expose private String iataCode;
    @Expose private String name;
    @Expose private String city;
    @Expose private String country;
    /**
     * Absent coordinates stay at 0.0, which is itself a real point, so a missing position can't be
     * told from one at latitude 0, longitude 0.
     */
    @Expose private double latitude;
    @Expose private double longitude;
    @Expose private String skyscannerParamCode;
    /**
     * A primitive, so an absent key reads as false.
     */
    @Expose private boolean nearbyAirport;


    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSkyscannerParamCode() {
        return skyscannerParamCode;
    }

    public void setSkyscannerParamCode(String skyscannerParamCode) {
        this.skyscannerParamCode = skyscannerParamCode;
    }

    /**
     * Uses the get prefix rather than is; Gson reads the field directly, so the getter's name has
     * no effect on parsing.
     */
    public boolean getNearbyAirport() {
        return nearbyAirport;
    }

    public void setNearbyAirport(boolean nearbyAirport) {
        this.nearbyAirport = nearbyAirport;
    }
}
