package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Gives the view model store of the discovery list screen. */
public final class DiscoveryListActivity$e implements Function0<ViewModelStore> {
    private final DiscoveryListActivity activity;

    public DiscoveryListActivity$e(DiscoveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
