package com.velrobex.yunolibrary.ui.base.auth

import android.content.Intent
import androidx.databinding.ViewDataBinding
import auth.AuthHelper
import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.BaseViewModel
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsActivity

/**
 * Screens with ads, the remove-ads purchase and sign-in: the signed-in user is looked at on every resume (as in
 * BaseAuthAdsActivity); a change of user or of the premium status reaches the screen through its hooks.
 */
abstract class BaseAuthIapAdsActivity<T : ViewDataBinding, V : BaseViewModel<*, *>> : BaseIapAdsActivity<T, V>() {
    @JvmField
    var currentUser: YunoUser? = null

    override fun onResume() {
        super.onResume()
        val user = AuthHelper.currentUser()
        if (user?.id != currentUser?.id) {
            currentUser = user
            onUserChanged(user)
        }
    }

    /** The signed-in user changed; null when signed out. */
    open fun onUserChanged(user: YunoUser?) {
        onPremiumStatusChanged()
    }

    /** The remove-ads or sign-in status changed. */
    open fun onPremiumStatusChanged() {
        refresh()
    }

    /** Shows the screen again with the current state. */
    open fun refresh() {
        recreate()
    }

    /** Starts the app again from its main screen, dropping the screens open now. */
    open fun restartApp() {
        val intent = Intent(this, mainActivityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
