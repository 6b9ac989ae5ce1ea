/*
 * Separates refused credentials from other backend errors; code, title and message live in the
 * parent.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * The backend refused the user's credentials (HTTP 401).
 */
public class AuthenticationThrowable extends YunoCalendarThrowable {

    public AuthenticationThrowable(int errorCode, String errorType, String message) {
        super(errorCode, errorType, message);
    }

    /**
     * Takes a title instead of a type and sets the code to 0.
     */
    public AuthenticationThrowable(String title, String message) {
        super(0, title, message);
    }
}
