package com.velrobex.yunocalendar.revamp.ui.referralform

import android.content.DialogInterface

/** The "code applied" dialog's answer closes the form with that result. */
class ReferralAppliedClickListener(private val viewModel: ReferralFormViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        viewModel.navigator?.onReferralApplied()
    }
}
