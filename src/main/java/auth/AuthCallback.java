package auth;

import com.velrobex.auth.YunoUser;

/** The outcome of a third-party sign-in: the signed-in user, or the error to show. */
public interface AuthCallback {
    void onLoginError(String message);

    void onLoginSuccess(YunoUser user);
}
