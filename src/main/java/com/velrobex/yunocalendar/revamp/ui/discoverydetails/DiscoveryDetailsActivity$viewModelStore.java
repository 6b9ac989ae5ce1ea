/*
 * Wraps the details activity as a no-argument function that returns its ViewModelStore each time
 * it is invoked. View models kept there share the activity's scope.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Gives the view model store of the discovery details screen. */
public final class DiscoveryDetailsActivity$viewModelStore implements Function0<ViewModelStore> {
    private final DiscoveryDetailsActivity activity;

    public DiscoveryDetailsActivity$viewModelStore(DiscoveryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
