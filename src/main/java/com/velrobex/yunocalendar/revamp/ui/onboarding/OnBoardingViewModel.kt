package com.velrobex.yunocalendar.revamp.ui.onboarding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import helper.DeviceInfoHelper
import install.InstallationRecords
import install.StartupTasks
import rx.SchedulerProvider

/**
 * Onboarding under the names its binding reads: the welcome content (showContent) with the terms to accept
 * (showBottomPortion: continue, terms and privacy links), the push message it was opened with (header, message,
 * its picture imageUrl/showImageCard, its website titleLink/showTitle), also under the names OnBoardingActivity fills.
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

    // The push message as OnBoardingActivity fills it: the same fields under the activity's names.
    @JvmField val titleText = header
    @JvmField val bodyText = message
    @JvmField val imageUrlText = imageUrl
    @JvmField val websiteUrlText = titleLink
    @JvmField val imageVisible = showImageCard
    @JvmField val websiteVisible = showTitle

    /** The welcome content; a first run shows it without the update notice and without Skip. */
    @JvmField val showWelcome = showContent
    @JvmField val showUpdateNotice = ObservableBoolean(false)
    @JvmField val showSkipOption = ObservableBoolean(true)

    init {
        setIsLoading(true)
    }

    fun setLoading(loading: Boolean) = setIsLoading(loading)

    /** No installation record yet: the first run, which asks to accept the terms. */
    fun shouldShowWelcome(): Boolean = InstallationRecords.getRecord(context) == null

    /** The welcome, with the push message it was opened with (if it has a title). */
    fun showWelcomeScreen(show: Boolean) {
        showContent.set(show)
        showBottomPortion.set(show)
        showDetails.set(show && !header.get().isNullOrEmpty())
        setIsLoading(false)
    }

    /** Continue: the terms are accepted, the installation recorded (first open, version, device id), start-up run. */
    fun acceptTerms() {
        showBottomPortion.set(false)
        InstallationRecords.saveRecord(context, DeviceInfoHelper.getDeviceId(context), true)
        StartupTasks.run(context)
    }

    /** On to the main screen. */
    fun next() {
        navigator?.postFinishEvent()
    }

    /** Later runs go straight on. */
    fun navigateToNextScreen() = next()
}
