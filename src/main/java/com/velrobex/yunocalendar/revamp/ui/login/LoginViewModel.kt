package com.velrobex.yunocalendar.revamp.ui.login

import app.data.DataManager
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider

/** The sign-in screen: whether a user is signed in, and where a finished sign-in goes. */
class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<LoginNavigator>(dataManager, schedulerProvider) {
    @JvmField var loggedIn = false

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /** The sign-in is done: loading ends and the screen learns whether it was the account's first. */
    fun setFirstLogin(isFirstLogin: Boolean) {
        navigator?.hideProgress()
        navigator?.onFirstLoginChecked(isFirstLogin)
    }
}
