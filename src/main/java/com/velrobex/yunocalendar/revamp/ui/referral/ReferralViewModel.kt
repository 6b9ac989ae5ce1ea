package com.velrobex.yunocalendar.revamp.ui.referral

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider

/**
 * The user's referral: the code to share, the offer (title), the ad-free days earned (label) and still claimable
 * (hint); the earned days show for users without the remove-ads upgrade prompt.
 */
class ReferralViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<ReferralView>(dataManager, schedulerProvider) {
    @JvmField val codeText = ObservableField("")
    @JvmField val titleText = ObservableField("")
    @JvmField val labelText = ObservableField("")
    @JvmField val hintText = ObservableField("")
    @JvmField val isLabelVisible = ObservableBoolean(false)
    @JvmField val isProgressVisible = ObservableBoolean(false)
    @JvmField val lowClaimableHours = ObservableField(false)
    @JvmField var referral: Referral? = null
    @JvmField var successDialogShown = false

    fun formatString(id: Int, vararg args: Any?): String = getString(id, *args)

    fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)
}
