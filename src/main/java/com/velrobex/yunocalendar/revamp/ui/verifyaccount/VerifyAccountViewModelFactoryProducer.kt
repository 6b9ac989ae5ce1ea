package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import androidx.lifecycle.ViewModelProvider

/** The view model factory of the PIN screen (the one Hilt gives it), for its lazy view model. */
class VerifyAccountViewModelFactoryProducer(private val activity: VerifyAccountActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
