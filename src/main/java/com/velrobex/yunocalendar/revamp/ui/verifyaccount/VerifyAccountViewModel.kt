package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import androidx.databinding.ObservableField
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import rx.SchedulerProvider
import verifyaccount.VerifyAccountCallback
import java.util.concurrent.TimeUnit

/**
 * The PIN check of an e-mail address (a new account, or a password reset when [resetPassword]): the typed PIN,
 * the instructions, and the countdown until a new PIN may be asked for (its seconds as text).
 */
class VerifyAccountViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<VerifyAccountNavigator>(dataManager, schedulerProvider) {
    @JvmField var email: String? = null
    @JvmField var resetPassword = false
    @JvmField val descriptionText = ObservableField("")
    @JvmField val observableVerifyCode = ObservableField("")
    @JvmField var timeCounter = 15
    @JvmField val timeCounterText = ObservableField("0")
    @JvmField var countExecutionsProcess: Disposable? = null

    /** One tick a second until the counter runs out. */
    fun countTime() {
        countExecutionsProcess = Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(VerifyAccountCallback(this, 2))
        compositeDisposable.add(countExecutionsProcess!!)
    }
}
