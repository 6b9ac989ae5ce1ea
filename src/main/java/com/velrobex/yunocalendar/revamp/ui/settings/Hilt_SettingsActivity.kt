package com.velrobex.yunocalendar.revamp.ui.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunolibrary.ui.base.BaseActivity
import components.HiltComponents

/**
 * Hilt's generated base of SettingsActivity: its injection and its view models come from the application's
 * component. The screen names its layout, the binding variable of its view model, and the view model.
 */
abstract class Hilt_SettingsActivity : BaseActivity() {
    private var injected = false

    @JvmField
    var viewDataBinding: ViewDataBinding? = null

    abstract val layoutId: Int

    abstract val bindingVariable: Int

    abstract val viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectSettingsActivity(this as SettingsActivity)
        }
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId).also {
            it.setVariable(bindingVariable, viewModel)
            it.executePendingBindings()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
