package com.velrobex.yunocalendar.revamp.data.remote.model;

/** An airport of the older airport service: its name and code. */
public class CometariAirport {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
