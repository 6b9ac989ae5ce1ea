/*
 * Injects the search screen once, on its first onCreate and before the base activity's creation
 * runs. It supplies view models through the activity component's factory, layered over the default
 * factory.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverysearch

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of DiscoverySearchActivity: its injection and its view models come from the application's component. */
abstract class Hilt_DiscoverySearchActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, DiscoverySearchViewModel>() {
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        // The flag is set before injecting, so a repeated onCreate on the same instance does not
        // inject twice.
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectDiscoverySearchActivity(this as DiscoverySearchActivity)
        }
    }

    /**
     * The getter is evaluated on each read and asks the component for its factory every time.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
