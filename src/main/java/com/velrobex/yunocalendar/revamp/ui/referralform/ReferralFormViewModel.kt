/*
 * Reads the referral offer and sends a typed referral code, each as an Rx request run on the io
 * scheduler and delivered on the ui scheduler. The loading indicator is shown first. Outcomes go
 * to ReferralFormCallback objects that hold this view model and a number. Message is the bound
 * field whose text submit sends as the code.
 */
package com.velrobex.yunocalendar.revamp.ui.referralform

import androidx.databinding.ObservableField
import app.data.DataManager
import app.referral.form.ReferralFormCallback
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider

/** The form that applies a friend's referral code: the offer's text, the typed code. */
class ReferralFormViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<ReferralFormView>(dataManager, schedulerProvider) {
    @JvmField val title = ObservableField("")
    @JvmField val message = ObservableField("")
    @JvmField var referral: Referral? = null

    fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)

    fun loadReferral() {
        navigator?.showLoading()
        // Success goes to the callback numbered 0 and failure to 1; submit uses 2 and 3.
        compositeDisposable.add(dataManager.getReferral().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe(ReferralFormCallback(this, 0), ReferralFormCallback(this, 1)))
    }

    /** Applies the typed code; an empty one is not sent. */
    fun submit() {
        // A null field or surrounding spaces are dropped: "  ABC1 " becomes "ABC1", and "   "
        // becomes empty.
        val code = message.get()?.trim().orEmpty()
        // Returning before showLoading keeps an empty code from starting a request or showing the
        // indicator.
        if (code.isEmpty()) return
        navigator?.showLoading()
        compositeDisposable.add(dataManager.applyReferralCode(code).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe(ReferralFormCallback(this, 2), ReferralFormCallback(this, 3)))
    }
}
