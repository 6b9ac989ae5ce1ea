package com.velrobex.yunocalendar.revamp.ui.onboarding

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.main.InstallationHelper
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import kotlinx.coroutines.launch
import rx.SchedulerProvider
import storage.PreferenceStore

/**
 * Onboarding under the names its binding reads: the welcome content (showContent) with the terms to accept
 * (showBottomPortion: continue, terms and privacy links), the push message it was opened with (header, message,
 * its picture imageUrl/showImageCard, its website titleLink/showTitle), and the e-mail sign-in started from it.
 */
class OnBoardingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<OnBoardingNavigator>(dataManager, schedulerProvider) {

    @JvmField val header = ObservableField("")
    @JvmField val message = ObservableField("")
    @JvmField val subtitle = ObservableField("")
    @JvmField val imageUrl = ObservableField("")
    @JvmField val titleLink = ObservableField("")
    @JvmField val showImageCard = ObservableBoolean(false)
    @JvmField val showTitle = ObservableBoolean(false)
    @JvmField val showContent = ObservableBoolean(false)
    @JvmField val showDetails = ObservableBoolean(false)
    @JvmField val showBottomPortion = ObservableBoolean(false)

    init {
        setIsLoading(true)
    }

    /** The push message onboarding was opened with; nothing is shown without a title. */
    fun showPushMessage(title: String?, body: String?, picture: String?, website: String?) {
        if (title.isNullOrEmpty()) return
        header.set(title)
        message.set(body.orEmpty())
        imageUrl.set(picture.orEmpty())
        showImageCard.set(!picture.isNullOrEmpty())
        titleLink.set(website.orEmpty())
        showTitle.set(!website.isNullOrEmpty())
        showDetails.set(true)
    }

    /** No installation record yet: the first run, which asks to accept the terms. */
    fun isFirstRun(): Boolean = InstallationHelper.getInstallationRecord(context) == null

    fun shouldShowWelcome(): Boolean = isFirstRun()

    fun showWelcomeScreen(show: Boolean) {
        showContent.set(show)
        showBottomPortion.set(show)
        setIsLoading(false)
    }

    /** Continue: the terms are accepted and the installation recorded (first open date, device id). */
    @SuppressLint("HardwareIds")
    fun acceptTerms() {
        showBottomPortion.set(false)
        if (isFirstRun()) {
            val record = InstallationHelper.InstallationRecord()
            record.firstOpenDate = System.currentTimeMillis()
            record.deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            PreferenceStore.putString(context, "InstallationRecordData", Gson().toJson(record))
        }
    }

    /** On to the main screen. */
    fun next() {
        navigator?.postFinishEvent()
    }

    /** The first run waits for the terms; later runs go straight on. */
    fun navigateToNextScreen() = next()

    /** Signs in with the e-mail and password the login screen returned; a first login goes to the referral form. */
    fun signIn(email: String, password: String) {
        navigator?.showProgress()
        viewModelScope.launch {
            val result = dataManager.loginWithEmailPassword(email, password)
            navigator?.hideProgress()
            result.onSuccess { response ->
                if (response.data?.profile?.isFirstLogin == true) navigator?.navigateToReferralForm() else next()
            }.onFailure { navigator?.handleError(it) }
        }
    }
}
