/*
 * Holds a signed-in user's id, name and email, each set once by the constructor and only read
 * afterwards through the three getters.
 */
package com.velrobex.auth;

/** The signed-in user. */
public class YunoUser {
    private final String id;
    private final String name;
    private final String email;

    public YunoUser(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
