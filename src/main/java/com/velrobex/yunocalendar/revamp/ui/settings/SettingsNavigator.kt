/*
 * What SettingsViewModel calls on the settings screen: backup and restore outcomes for notes and
 * birthdays, the calendar data label, the remove-ads purchase, restore and consume flows, confirm
 * dialogs and navigation. Purchase-related calls take the callback that the screen reports the
 * outcome to. Only some of these calls are made by the view model's own methods.
 */
package com.velrobex.yunocalendar.revamp.ui.settings

import actions.BasicAppInfoAction
import android.content.DialogInterface
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunolibrary.ui.base.BaseView
import iap.ConsumePurchaseCallback
import iap.PurchaseCallback
import iap.RestorePurchaseCallback
import mode.ModeSetting

/** The settings screen as its view model sees it (SettingsActivity). */
interface SettingsNavigator : BaseView {
    /**
     * Gets the path that dataManager.backupCalendarNotes returned; the legacy-notes export calls
     * it too.
     */
    fun onCalendarNotesBackupSuccess(filePath: String)
    fun onCalendarNotesRestoreSuccess()
    /**
     * The path is nullable here, unlike the notes backup's, so implementations must accept null.
     */
    fun onBirthdaysBackupSuccess(filePath: String?)
    fun onBirthdaysRestoreSuccess()
    /**
     * loadCalendarData calls this after copying the same label's versions and check time into its
     * fields.
     */
    fun updateCalendarDataLabel(event: UpdateSettingsScreenCalendarDataLabelEvent)
    /**
     * The screen runs the purchase and reports its outcome to the given callback.
     */
    fun purchaseRemoveAds(purchaseCallback: PurchaseCallback)
    fun restorePurchase(purchaseCallback: RestorePurchaseCallback)
    fun consumeRemoveAds(isStorage: Boolean, backupRestoreCallback: ConsumePurchaseCallback)
    fun showConsumeRemoveAdsDialog(purchaseCallback: ConsumePurchaseCallback)
    fun showRemoveAdsThankYouDialog()
    fun showRestorePurchaseSuccessDialog(isAutoRestore: Boolean)
    fun showNoPurchaseFoundDialog()
    fun saveModeSetting(answer: ModeSetting.Answer)
    fun resetWatchAdButton()
    fun openReferral()
    fun reopenMainScreen()
    fun closeScreen()
    /** The long press on the screen's info spot: the app's basic facts. */
    fun openBasicAppInfo(action: BasicAppInfoAction)
    /** The region (the location whose holidays are shown) choice. */
    fun openLocationDialog()
    /**
     * Either listener may be null.
     */
    fun showConfirmDialog(title: String, message: String, positiveText: String, negativeText: String,
                          positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?)
}
