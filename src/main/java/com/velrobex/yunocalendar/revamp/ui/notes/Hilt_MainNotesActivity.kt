package com.velrobex.yunocalendar.revamp.ui.notes

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import handler.UiHandler
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity

/** Hilt's generated base of MainNotesActivity: its injection and its view models come from the application's component. */
abstract class Hilt_MainNotesActivity : YunoCalendarAuthAdsBaseActivity<ViewDataBinding, MainNotesViewModel>() {
    private var injected = false

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    abstract fun getPageType(): Int

    abstract val presenter: MainNotesViewModel

    override fun getViewModel(): MainNotesViewModel = presenter

    override fun getBindingVariable(): Int = 1

    /** The screen's bound layout, as MainNotesActivity names it. */
    val contentBinding: ViewDataBinding?
        get() = viewDataBinding

    val activityContext: Context
        get() = this

    /** Set when something shown on the pages has changed while the screen was away; onResume reloads then. */
    var hasChanges = false

    val uiHandler = UiHandler()

    fun loadAdView(container: FrameLayout, adUnitId: String) = loadBannerAd(container, adUnitId)

    fun closeScreen() = finishScreen()

    override fun onDestroy() {
        uiHandler.release()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectMainNotesActivity(this as MainNotesActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
