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

    /** Whether somebody is signed in: to the app (by e-mail or a third party), or with the helper in use. */
    public static boolean isLoggedIn(android.content.Context context) {
        return currentUser() != null || components.HiltComponents.singleton(context).getDataManager().isLoggedIn();
    }

    /**
     * Starts sign-in with the helper in use: the listener hears the signed-in user, or an error while nobody is
     * signed in (the third-party sign-in screens are not part of this build).
     */
    public static void startAuth(android.app.Activity activity, AuthCallback listener) {
        YunoUser user = currentUser();
        if (user != null) {
            listener.onLoginSuccess(user);
        } else {
            listener.onLoginError(activity.getString(com.velrobex.mexicocalendar.R.string.error_occurred));
        }
    }

    /** Signs the current user out of the third-party account. */
    public void signOutUser() {
    }

    /** Signs out with the helper in use and reports the outcome. */
    public static void signOut(android.app.Activity activity, authentication.AuthCallback callback) {
        try {
            if (instance != null) instance.signOutUser();
            callback.onSuccess();
        } catch (RuntimeException e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
