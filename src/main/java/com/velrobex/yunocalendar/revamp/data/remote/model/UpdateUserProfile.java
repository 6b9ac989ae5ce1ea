package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * Profile fields the user changes (name, birthday; e-mail, language and photo as the stored profile merges them).
 */
public class UpdateUserProfile {

    private String name;
    private String birthday;
    private String email;
    private String language;
    private String profilePhotoUrl;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }
}
