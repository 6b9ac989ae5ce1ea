package com.velrobex.yunocalendar.revamp.ui.onboarding

import com.velrobex.auth.YunoUser
import com.velrobex.yunolibrary.ui.base.BaseView

/** What onboarding's view model and binding ask of OnBoardingActivity. */
interface OnBoardingNavigator : BaseView {
    /** The action button: sign in. */
    fun openLogin()
    /** The check-box text: sign up (the login screen opened for registration). */
    fun openLoginForRegistration()
    fun updateUi(user: YunoUser?)
    /** The push message's website (its title is the link). */
    fun openWebsite(url: String?)
    /** The push message's picture. */
    fun openFullScreenImage(imageUrl: String?)
    /** The primary link: the terms of use. */
    fun showFeedbackDialog()
    /** The secondary link: the privacy policy. */
    fun showPrivacyPolicyDialog()
    fun navigateToReferralForm()
    /** Leaves onboarding for the main screen (the push extras go along). */
    fun postFinishEvent()
    /** The e-mail sign-in's progress (the base activity's progress dialog). */
    fun showProgress()
    fun dismissProgress()
}
