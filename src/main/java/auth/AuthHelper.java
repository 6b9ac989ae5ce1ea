package auth;

import com.velrobex.auth.YunoUser;

/** Third-party sign-in; the application sets the one in use at start. */
public abstract class AuthHelper {
    public static AuthHelper instance;

    /** The signed-in user, or null. */
    public abstract YunoUser getCurrentUser();

    /** The signed-in user of the helper in use; null when nobody is signed in or no helper is set. */
    public static YunoUser currentUser() {
        return instance == null ? null : instance.getCurrentUser();
    }
}
