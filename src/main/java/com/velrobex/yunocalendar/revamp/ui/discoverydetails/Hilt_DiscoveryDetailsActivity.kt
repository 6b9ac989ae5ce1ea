package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import crash.CrashReporter
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of DiscoveryDetailsActivity: its injection and its view models come from the application's component. */
abstract class Hilt_DiscoveryDetailsActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, DiscoveryDetailsViewModel>() {
    private var injected = false

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    abstract fun getActivityMode(): Int

    abstract fun getBaseViewModel(): com.velrobex.yunolibrary.ui.base.BaseViewModel<*, *>

    override fun getViewModel(): DiscoveryDetailsViewModel = getBaseViewModel() as DiscoveryDetailsViewModel

    override fun getBindingVariable(): Int = 1

    /** The screen itself, under the name its code uses. */
    @JvmField
    protected val activity: android.app.Activity = this

    /** Opened without its discovery: there is nothing to show, so the screen closes. */
    fun onMissingExtras() = finish()

    fun logException(throwable: Throwable) = CrashReporter.logException(throwable)

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectDiscoveryDetailsActivity(this as DiscoveryDetailsActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
