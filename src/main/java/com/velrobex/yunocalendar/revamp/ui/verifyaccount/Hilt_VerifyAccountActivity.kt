package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.base.BaseActivityWithoutIab
import components.HiltComponents

/**
 * Hilt's generated base of VerifyAccountActivity: its injection and its view models come from the application's component.
 * The screen names its layout (getLayoutId, 0 = none: the theme draws the screen), the view model it binds and
 * its layout mode.
 */
abstract class Hilt_VerifyAccountActivity : BaseActivityWithoutIab<ViewDataBinding, VerifyAccountViewModel>() {
    private var injected = false

    /** The screen's binding (null without a layout). */
    @JvmField
    var viewDataBinding: ViewDataBinding? = null

    abstract fun getViewModel(): VerifyAccountViewModel

    abstract fun getLayoutMode(): Int

    override fun createViewModel(): VerifyAccountViewModel = getViewModel()

    override fun getBindingVariable(): Int = 1

    override fun getActivityName(): String = javaClass.simpleName

    /** Sets up the screen's views once the binding exists. */
    open fun initViews() {
    }

    /** An error the screen could not recover from: reported, the screen stays. */
    open fun onError(throwable: Throwable) {
        crash.CrashReporter.logException(throwable)
    }

    /** Closes the screen. */
    open fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
        viewDataBinding = binding
        initViews()
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectVerifyAccountActivity(this as VerifyAccountActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
