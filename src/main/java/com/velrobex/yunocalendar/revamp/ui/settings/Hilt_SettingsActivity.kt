package com.velrobex.yunocalendar.revamp.ui.settings

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseActivity
import components.HiltComponents

/**
 * Hilt's generated base of SettingsActivity: its injection and its view models come from the application's
 * component. The screen (ads, the remove-ads purchase and sign-in) names its layout and view model.
 */
abstract class Hilt_SettingsActivity : YunoCalendarIapBaseActivity<ViewDataBinding, SettingsViewModel>() {
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectSettingsActivity(this as SettingsActivity)
        }
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
