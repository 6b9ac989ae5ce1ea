/*
 * Injects LoginEmailActivity from the application's activity component, once per instance, and
 * routes view model creation through a factory from that component with the base class's default
 * as fallback.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of LoginEmailActivity: its injection and its view models come from the application's component. */
abstract class Hilt_LoginEmailActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, LoginEmailViewModel>() {
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the base class already sees injected fields.
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            // Only LoginEmailActivity may extend this class; any other subclass fails the cast
            // with ClassCastException.
            HiltComponents.activityComponent(this).injectLoginEmailActivity(this as LoginEmailActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
