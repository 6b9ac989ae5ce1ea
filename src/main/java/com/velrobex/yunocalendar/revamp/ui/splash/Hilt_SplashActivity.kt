package com.velrobex.yunocalendar.revamp.ui.splash

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.base.BaseActivityWithoutIab
import components.HiltComponents

/**
 * Hilt's generated base of SplashActivity: its injection and its view models come from the application's component.
 * The screen names its layout (getLayoutId), the view model it binds and its layout mode.
 */
abstract class Hilt_SplashActivity : BaseActivityWithoutIab<ViewDataBinding, SplashViewModel>() {
    private var injected = false

    /** The screen's binding. */
    @JvmField
    var viewDataBinding: ViewDataBinding? = null

    abstract fun getViewModel(): SplashViewModel

    abstract fun getLayoutMode(): Int

    override fun createViewModel(): SplashViewModel = getViewModel()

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
            HiltComponents.activityComponent(this).injectSplashActivity(this as SplashActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
