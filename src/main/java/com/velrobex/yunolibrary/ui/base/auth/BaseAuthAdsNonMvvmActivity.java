package com.velrobex.yunolibrary.ui.base.auth;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity;

import auth.AuthHelper;

/**
 * Screens without a view model that know the signed-in user. A screen that requires sign-in closes when nobody is
 * signed in; otherwise it hears the current user (or null) on every resume.
 */
public abstract class BaseAuthAdsNonMvvmActivity extends BaseIapAdsNonMvvmActivity {

    /** True for screens that only a signed-in user may see. */
    public boolean isSignInRequired() {
        return false;
    }

    public abstract void onUserUpdated(YunoUser user);

    @Override
    public void onResume() {
        super.onResume();
        YunoUser user = AuthHelper.currentUser();
        if (user == null && isSignInRequired()) {
            finish();
            return;
        }
        onUserUpdated(user);
    }
}
