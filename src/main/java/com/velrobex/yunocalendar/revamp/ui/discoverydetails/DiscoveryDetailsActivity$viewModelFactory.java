package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives the view model factory of the discovery details screen (the app's component through its Hilt base). */
public final class DiscoveryDetailsActivity$viewModelFactory implements Function0<ViewModelProvider.Factory> {
    private final DiscoveryDetailsActivity activity;

    public DiscoveryDetailsActivity$viewModelFactory(DiscoveryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
