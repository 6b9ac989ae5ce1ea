package com.velrobex.yunocalendar.revamp.ui.login;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the sign-in screen's view model, binding and sign-in coroutines ask of it. */
public interface LoginNavigator extends BaseView {
    /** The third-party account signed in (or null). */
    void updateUi(YunoUser user);

    /** Signed in: a first login goes on to the referral form, else the screen returns. */
    void onFirstLoginChecked(boolean isFirstLogin);

    void navigateToLoginEmail();

    /** The "log in with e-mail" text. */
    default void onActionTextClick() {
        navigateToLoginEmail();
    }

    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }
}
