/*
 * Carries a new account's details; the constructor fixes five of them, while locale, language and
 * timezone stay null until their setters run.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.register;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Registration of a new e-mail account; the date of birth (optional) goes out as yyyy-MM-dd.
 */
public class RegisterRequest extends BaseRequestWithUuid {

    private final String email;
    private final String password;
    private final String displayName;
    private final String dob;
    private final String source;
    /**
     * Not final, unlike the fields above, because the setters fill them after construction.
     */
    private String locale;
    private String language;
    private String timezone;

    public RegisterRequest(String email, String password, String displayName, Date dob, String source) {
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        // Formats in the device's default time zone with Locale.US, so a date that falls on 5
        // March 1990 there becomes "1990-03-05"; a null date stays null.
        this.dob = dob == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dob);
        this.source = source;
    }

    public String getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
