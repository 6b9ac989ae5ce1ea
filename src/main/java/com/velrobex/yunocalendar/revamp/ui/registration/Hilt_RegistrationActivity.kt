/*
 * Injects the sign-up activity once, at the start of onCreate and before the base's setup. View
 * models are made by a factory from the activity component, backed by the default factory.
 * Subclasses supply the layout and toolbar style. closeScreen is an overridable way out that by
 * default ends the screen through the base's finishScreen.
 */
package com.velrobex.yunocalendar.revamp.ui.registration

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of RegistrationActivity: its injection and its view models come from the application's component. */
abstract class Hilt_RegistrationActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, RegistrationViewModel>() {
    /**
     * Keeps hiltInject from injecting the same instance twice.
     */
    private var injected = false

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    abstract fun getToolbarStyle(): Int

    override fun getBindingVariable(): Int = 1

    /** Closes the screen the way the base does. */
    open fun closeScreen() {
        // An override may replace this path; the default ends the screen through the base.
        finishScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            // The cast limits subclasses to RegistrationActivity; any other one throws here.
            HiltComponents.activityComponent(this).injectRegistrationActivity(this as RegistrationActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
