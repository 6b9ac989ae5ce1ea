package com.velrobex.yunocalendar.revamp.ui.discoverylist

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of DiscoveryListActivity: its injection and its view models come from the application's component. */
abstract class Hilt_DiscoveryListActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, DiscoveryListViewModel>() {
    private var injected = false

    /** Set when the shown pages' data changed while the screen was away: they reload on its return (nothing sets it yet). */
    @JvmField var dataSourceChanged = false

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    abstract fun getNavigationType(): Int

    override fun getBindingVariable(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectDiscoveryListActivity(this as DiscoveryListActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
