package com.velrobex.yunocalendar.revamp.ui.loginemail;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the e-mail login form, its binding and dialogs ask of the screen. */
public interface LoginEmailNavigator extends BaseView {
    void onUserLoggedIn(YunoUser loggedInUser);

    void navigateToRegistration();

    void showResetPasswordDialog(String email);

    void closeScreen();

    void finishWithFirstLogin(boolean isFirstLogin);

    void startVerifyAccountForResult(String emailAddress);

    void navigateToVerifyAccount(String emailAddress);

    /** The reset PIN was sent to this address: on to entering it. */
    default void proceedWithEmail(String email) {
        navigateToVerifyAccount(email);
    }

    void navigateToChangePassword(String emailAddress, String pin);
}
