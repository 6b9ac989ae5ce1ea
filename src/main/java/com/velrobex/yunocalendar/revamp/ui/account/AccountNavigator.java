package com.velrobex.yunocalendar.revamp.ui.account;

import com.velrobex.yunolibrary.ui.base.BaseView;

/**
 * The account screen as its dialogs name it. A sign-out of an account that is not an e-mail one signs out of the
 * third-party account; an e-mail that is to be verified goes to the PIN check.
 */
public interface AccountNavigator extends BaseView {
    void logoutUser();

    void openVerifyAccount(String email);

    void finish();

    default void handleOtherLoginType() {
        logoutUser();
    }

    default void proceedWithEmail(String email) {
        openVerifyAccount(email);
    }

    default void close() {
        finish();
    }
}
