package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives the view model factory of the discovery list screen (the app's component through its Hilt base). */
public final class DiscoveryListActivity$d implements Function0<ViewModelProvider.Factory> {
    private final DiscoveryListActivity activity;

    public DiscoveryListActivity$d(DiscoveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
