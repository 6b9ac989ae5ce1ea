/*
 * Base of the airport search screen. It injects the activity from HiltComponents once, before the
 * parent's onCreate runs. Default view models come from a factory that HiltComponents builds from
 * the component's factory and the parent's default factory. Subclasses supply only the layout and
 * navigation mode.
 */
package com.velrobex.yunocalendar.revamp.ui.airportsearch

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of AirportSearchActivity: its injection and its view models come from the application's component. */
abstract class Hilt_AirportSearchActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, AirportSearchViewModel>() {
    /**
     * Guards injection so that a repeated onCreate on the same instance does not inject twice.
     */
    private var injected = false

    abstract fun getLayoutResId(): Int

    /**
     * Subclasses name the layout in getLayoutResId, and this passes it on.
     */
    override fun getLayoutId(): Int = getLayoutResId()

    abstract fun getNavigationMode(): Int

    override fun getBindingVariable(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before the parent's
        // setup runs.
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            // The cast throws ClassCastException unless the instance is an AirportSearchActivity.
            HiltComponents.activityComponent(this).injectAirportSearchActivity(this as AirportSearchActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
