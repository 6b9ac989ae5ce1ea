package com.velrobex.yunocalendar.revamp.ui.changepassword;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the password form asks of its screen. */
public interface ChangePasswordView extends BaseView {
    void showPasswordFormatInfo();

    /** The reset password is set: the screen confirms it, then returns the e-mail. */
    void showResetPasswordConfirmation(String email);

    void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener);

    /** Closes the screen. */
    void finish();

    /** A failed request is shown as any error of the screen. */
    default void showError(Throwable throwable) {
        handleError(throwable);
    }
}
