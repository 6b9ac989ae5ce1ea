/*
 * Models the signed-in user's profile as Gson reads it, nesting a Referral; each member returns or
 * sets one field with no checks. Eight fields have setters, while the three flags firstLogin,
 * premium and showAds are read-only.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

/**
 * The signed-in user's profile.
 */
public class UserProfile {

    @Expose
    private String userId;
    @Expose
    private String name;
    @Expose
    private String email;
    /**
     * The birthday stays a string; nothing here parses or checks its format.
     */
    @Expose
    private String strBirthday;
    @Expose
    private String profilePhotoUrl;
    @Expose
    private String language;
    /**
     * A free string; nothing here limits its values.
     */
    @Expose
    private String loginType;
    /**
     * Null when the key is absent, so check it before reading its counts.
     */
    @Expose
    private Referral referral;
    /**
     * The three flags are primitives and read as false when absent.
     */
    @Expose
    private boolean firstLogin;
    @Expose
    private boolean premium;
    @Expose
    private boolean showAds;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStrBirthday() {
        return strBirthday;
    }

    public void setStrBirthday(String strBirthday) {
        this.strBirthday = strBirthday;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /** True in the answer to the account's first login. */
    public boolean isPremium() {
        return premium;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public Referral getReferral() {
        return referral;
    }

    public void setReferral(Referral referral) {
        this.referral = referral;
    }
}
