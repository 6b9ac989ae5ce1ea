package com.velrobex.yunocalendar.revamp.ui.base

import androidx.databinding.ViewDataBinding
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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
