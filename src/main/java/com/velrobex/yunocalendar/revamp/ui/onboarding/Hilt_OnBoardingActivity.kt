/*
 * Injects OnBoardingActivity's dependencies from the activity component, and supplies a view model
 * factory that wraps the default one with Hilt's. The injected flag makes the injection run once
 * per instance.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of OnBoardingActivity: its injection and its view models come from the application's component. */
abstract class Hilt_OnBoardingActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, OnBoardingViewModel>() {
    private var injected = false

    abstract fun getScreenType(): Int

    override fun getBindingVariable(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are set before the base setup
        // runs.
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            // The cast requires this instance to be an OnBoardingActivity; any other subclass
            // fails here with a ClassCastException.
            HiltComponents.activityComponent(this).injectOnBoardingActivity(this as OnBoardingActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
