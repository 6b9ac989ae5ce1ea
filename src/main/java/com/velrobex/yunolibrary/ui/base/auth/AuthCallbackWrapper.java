package com.velrobex.yunolibrary.ui.base.auth;

import android.app.Activity;

import authentication.AuthCallback;

/** Hands a sign-out outcome on to the screen's callback only while the screen is still there. */
public class AuthCallbackWrapper implements AuthCallback {
    private final Activity activity;
    private final AuthCallback callback;

    public AuthCallbackWrapper(Activity activity, AuthCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (!activity.isFinishing()) callback.onSuccess();
    }

    @Override
    public void onError(String errorMsg) {
        if (!activity.isFinishing()) callback.onError(errorMsg);
    }
}
