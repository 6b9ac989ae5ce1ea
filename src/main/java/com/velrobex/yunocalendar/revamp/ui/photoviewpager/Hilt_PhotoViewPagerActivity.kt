/*
 * Injects the photo viewer's activity once, before the base activity's onCreate runs. Its view
 * models come from a factory built from the activity component, with the default factory behind
 * it. A subclass names its layout through getLayoutResId, which getLayoutId hands to the base.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of PhotoViewPagerActivity: its injection and its view models come from the application's component. */
abstract class Hilt_PhotoViewPagerActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, PhotoViewPagerViewModel>() {
    /**
     * Set on the first injection, so a repeated onCreate call on the same instance does not inject
     * twice.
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
            // The cast means only PhotoViewPagerActivity can extend this class; any other subclass
            // throws ClassCastException here.
            HiltComponents.activityComponent(this).injectPhotoViewPagerActivity(this as PhotoViewPagerActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
