package com.velrobex.yunocalendar.revamp.ui.account;

import android.content.DialogInterface;

/** What the account view model, its binding and callbacks ask of the screen. */
public interface AccountView extends AccountNavigator {
    void showBirthdayPicker();

    void showEditNameDialog(String name);

    void openReferral();

    void openChangePassword();

    void openChangePasswordWithPin(String email, String pin);

    /** Signed out: the screen closes. */
    default void onLogoutSuccess() {
        finish();
    }

    /** A confirmation with yes and no answers. */
    void showConfirmDialog(String title, String message, String yes, String no,
                           DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener);
}
