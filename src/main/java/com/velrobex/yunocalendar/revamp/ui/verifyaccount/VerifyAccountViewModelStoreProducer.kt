package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import androidx.lifecycle.ViewModelStore

/** The view model store of the PIN screen, for its lazy view model. */
class VerifyAccountViewModelStoreProducer(private val activity: VerifyAccountActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
