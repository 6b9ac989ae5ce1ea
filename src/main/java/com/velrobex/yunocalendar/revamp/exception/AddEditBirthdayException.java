package com.velrobex.yunocalendar.revamp.exception;

import java.util.Calendar;

/** The name is already stored as a birthday on that date. */
public class AddEditBirthdayException extends Exception {
    public final Calendar date;
    public final String name;

    public AddEditBirthdayException(Calendar date, String name) {
        super(name);
        this.date = date;
        this.name = name;
    }
}
