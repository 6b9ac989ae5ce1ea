package com.velrobex.yunocalendar.revamp.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** The view model factory of the splash screen (the one Hilt gives it), for its lazy view model. */
public final class SplashViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final SplashActivity activity;

    public SplashViewModelFactoryProducer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
