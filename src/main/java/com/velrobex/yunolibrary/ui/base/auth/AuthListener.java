package com.velrobex.yunolibrary.ui.base.auth;

import android.app.Activity;

import com.velrobex.auth.YunoUser;

import auth.AuthCallback;

/** Hands a sign-in outcome on to the screen's callback only while the screen is still there. */
public class AuthListener implements AuthCallback {
    private final Activity activity;
    private final AuthCallback callback;

    public AuthListener(Activity activity, AuthCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onLoginError(String message) {
        if (!activity.isFinishing()) callback.onLoginError(message);
    }

    @Override
    public void onLoginSuccess(YunoUser user) {
        if (!activity.isFinishing()) callback.onLoginSuccess(user);
    }
}
