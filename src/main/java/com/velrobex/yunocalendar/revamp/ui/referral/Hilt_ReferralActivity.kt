/*
 * Does the same for the referral screen: one injection at the start of onCreate, ahead of the
 * base's own setup. View models are made through the component's factory, which falls back to the
 * default one. The layout comes from the subclass's getLayoutResId.
 */
package com.velrobex.yunocalendar.revamp.ui.referral

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of ReferralActivity: its injection and its view models come from the application's component. */
abstract class Hilt_ReferralActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, ReferralViewModel>() {
    /**
     * Per instance: guards hiltInject so the component injects this activity at most once.
     */
    private var injected = false

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            // Only ReferralActivity can extend this class; for any other subclass this cast
            // throws.
            HiltComponents.activityComponent(this).injectReferralActivity(this as ReferralActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
