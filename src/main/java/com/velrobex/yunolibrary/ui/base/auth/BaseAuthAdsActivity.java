package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

import java.util.Objects;

import auth.AuthHelper;

/**
 * Screens with a view model that follow the signed-in user: on resume, a user other than the one the screen last
 * saw (a sign-in, or null for a sign-out) is handed to onUserChanged.
 */
public abstract class BaseAuthAdsActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAdsActivity<T, V> {

    public YunoUser currentUser;

    @Override
    public void onResume() {
        super.onResume();
        YunoUser user = AuthHelper.currentUser();
        String id = user == null ? null : user.getId();
        if (!Objects.equals(id, currentUser == null ? null : currentUser.getId())) {
            currentUser = user;
            onUserChanged(user);
        }
    }

    /** The signed-in user changed; null when signed out. */
    public void onUserChanged(YunoUser user) {
    }

    /** Starts the app again from its main screen, dropping the screens open now. */
    public void restartApp() {
        Intent intent = new Intent(this, getMainActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
