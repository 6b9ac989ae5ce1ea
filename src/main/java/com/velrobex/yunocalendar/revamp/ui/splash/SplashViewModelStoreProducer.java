package com.velrobex.yunocalendar.revamp.ui.splash;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** The view model store of the splash screen, for its lazy view model. */
public final class SplashViewModelStoreProducer implements Function0<ViewModelStore> {
    private final SplashActivity activity;

    public SplashViewModelStoreProducer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
