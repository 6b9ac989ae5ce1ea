package com.velrobex.yunocalendar.revamp.ui.referralform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import analytics.Analytics
import app.databinding.ReferralFormFragmentBindingBase
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.BaseActivity

/**
 * The referral-code form, shown after a first login or from the referral screen: a friend's code is applied and
 * the form returns RESULT_OK (request 5574).
 */
class ReferralFormActivity : BaseActivity<ReferralFormFragmentBindingBase, ReferralFormView, ReferralFormViewModel>(), ReferralFormView {
    private val referralFormViewModel: ReferralFormViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_referral_form

    override fun getScreenType(): Int = 1

    override fun getViewModel(): ReferralFormViewModel = referralFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralFormViewModel.navigator = this
        Analytics.logScreen(this, "Referral Form Screen")
        referralFormViewModel.loadReferral()
    }

    /** "Not now" or the close icon: the form is done with, and the caller (a first login) goes on. */
    override fun goBack() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onReferralApplied() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 5574

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, ReferralFormActivity::class.java), REQUEST_CODE)
        }
    }
}
