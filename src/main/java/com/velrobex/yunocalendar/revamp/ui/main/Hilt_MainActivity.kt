/*
 * Injects MainActivity once per instance before its base onCreate, and supplies the view model
 * factory built from the application's activity component, which MainActivity's by viewModels()
 * delegate uses.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseActivity
import components.HiltComponents

/** Hilt's generated base of MainActivity: its injection and its view models come from the application's component. */
abstract class Hilt_MainActivity : YunoCalendarIapBaseActivity<ViewDataBinding, MainViewModel>() {
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectMainActivity(this as MainActivity)
        }
        // super.onCreate comes after injection so the base class sees injected fields.
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
