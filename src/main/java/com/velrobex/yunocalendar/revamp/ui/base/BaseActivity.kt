package com.velrobex.yunocalendar.revamp.ui.base

import androidx.databinding.ViewDataBinding
import app.ads2.AdsController
import app.ads2.AdsControllerFactory
import app.ads2.RemoveAdsState
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunolibrary.ui.base.BaseView
import components.HiltComponents

/**
 * A screen with a bound layout and a view model that its view interface [V] drives; its view models come from
 * the application's component (the account screen's base).
 */
abstract class BaseActivity<B : ViewDataBinding, V : BaseView, VM : BasePresenter<V>> : YunoCalendarAuthAdsBaseActivity<B, VM>() {

    abstract fun getScreenType(): Int

    override fun getBindingVariable(): Int = 1

    private val adsController: AdsController by lazy { AdsControllerFactory.create(true) }

    override fun getAdsHelper(): AdsController = adsController

    override fun isAdsRemoved(): Boolean = RemoveAdsState.status == RemoveAdsState.Status.NO

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
