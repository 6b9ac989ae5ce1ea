// Stand-in for a Firebase Authentication user (not served): its id, name, e-mail and whether it is anonymous.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final boolean anonymous;

    public FirebaseUser(String uid, String displayName, String email, boolean anonymous) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
