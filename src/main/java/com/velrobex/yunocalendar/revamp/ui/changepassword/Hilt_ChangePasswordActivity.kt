/*
 * Adapts the password screen to its base activity. The subclass's abstract getters supply the
 * layout and the view model, and the view model is cast to ChangePasswordViewModel. Dependencies
 * are injected once, before the base creation runs. View models come from the activity component's
 * factory, wrapped around the default one.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of ChangePasswordActivity: its injection and its view models come from the application's component. */
abstract class Hilt_ChangePasswordActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, ChangePasswordViewModel>() {
    private var injected = false

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    abstract fun getActivityMode(): Int

    abstract fun getBaseViewModel(): com.velrobex.yunolibrary.ui.base.BaseViewModel<*, *>

    /**
     * Throws ClassCastException if getBaseViewModel returns any other view model type.
     */
    override fun getViewModel(): ChangePasswordViewModel = getBaseViewModel() as ChangePasswordViewModel

    override fun getBindingVariable(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so injected fields are set before the base activity's onCreate
        // runs.
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectChangePasswordActivity(this as ChangePasswordActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
