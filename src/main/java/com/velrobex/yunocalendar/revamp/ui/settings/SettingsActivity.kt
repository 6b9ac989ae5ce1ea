/*
 * Runs the settings screen: it places a preference fragment in the frame layout, binds the
 * screen's view model and serves as that model's navigator. The view model calls back into it to
 * show dialogs, start purchases and report backups and restores. A restore comes back through the
 * file picker, whose callback sends the chosen file to a notes or birthdays restore in the view
 * model depending on isNotesRestore; the view model then reports success through the matching
 * success method, which hides the loading indicator. Purchases go through the shared billing
 * helper held by IapProvider, and errors are passed back to the view model. The picker gets its
 * callback only in onResume, and a message in the launching intent can pick one informational
 * dialog in onCreate.
 */
package com.velrobex.yunocalendar.revamp.ui.settings

import account.AccountUtils
import actions.BasicAppInfoAction
import analytics.Analytics as AnalyticsUtils
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import billing.BillingManager as BillingIapHelper
import com.greysonparrelli.permiso.Permiso
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import com.velrobex.auth.YunoUser
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRewardedAdsButtonEvent
import com.velrobex.yunocalendar.model.CalendarNotes
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity
import com.velrobex.yunolibrary.ui.base.iap.NoPurchaseFoundClickListener
import com.velrobex.yunolibrary.ui.base.iap.NoPurchaseFoundDismissListener
import com.velrobex.yunolibrary.ui.base.iap.RemoveAdsThankYouClickListener
import com.velrobex.yunolibrary.ui.base.iap.RemoveAdsThankYouDismissListener
import com.velrobex.yunolibrary.ui.base.iap.RestorePurchaseSuccessClickListener
import com.velrobex.yunolibrary.ui.base.iap.RestorePurchaseSuccessDismissListener
import app.calendar.callbacks.SettingsSyncTask as ConsumeRemoveAdsInputHandler
import dagger.hilt.android.AndroidEntryPoint
import settings.ConfirmPinClickListener as InputDialogClickListener
import app.feedback.FeedbackListener as FeedbackCallback
import app.settings.SettingsPreferenceFragment
import connector.BillingConnector as BillingClientManager
import iap.ConsumePurchaseCallback
import iap.ErrorCallback
import iap.PurchaseCallback
import iap.RestorePurchaseCallback
import kotlinx.coroutines.launch
import app.main.LocaleUtils as LanguagePreference
import legacynotes.CalendarDataUtils
import locale.LanguageNames
import logging.Logger2 as LogUtils
import mode.ModeSetting
import org.greenrobot.eventbus.EventBus
import picker.FilePicker
import prefs.PreferenceStore as SharedPrefUtils
import iap.IapHelperHolder as IapProvider
import settings.SettingsPurchaseCallback
import settings2.SettingsDialogClickListener
import colors.ColorUtils as ThemeUtils
import handler.UiHandler
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the SettingsNavigator for its own view model, which receives this instance in
 * onCreate, so every navigator call below runs in this activity.
 */
@AndroidEntryPoint
class SettingsActivity: Hilt_SettingsActivity(), SettingsNavigator {

    companion object {}

    /***********************************************
     * Region variable
     * *********************************************
     ***/

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun getBindingVariable(): Int = 1

    /**
     * Obtained through the androidx viewModels delegate, so it is scoped to this activity and
     * survives configuration changes while the activity instance does not.
     */
    private val settingsViewModel: SettingsViewModel by viewModels<SettingsViewModel>()
    override fun getViewModel(): SettingsViewModel = settingsViewModel

    /**
     * Read by the picker callback when a file arrives: true sends the file to a notes restore,
     * false sends it to a birthdays restore. Nothing here resets it after use.
     */
    var isNotesRestore: Boolean = false
    /**
     * When true, the next backup success opens a share sheet instead of the success dialog, and is
     * cleared there so a later backup shows the dialog again. An empty or null backup path returns
     * before the flag is cleared.
     */
    @JvmField var shareAfterBackup: Boolean = false

    /**
     * Created in onCreate and never set back to null here, which is why the lifecycle methods
     * below dereference it with !!.
     */
    var picker: FilePicker? = null
    /**
     * Holds the purchase dialog shown most recently, so that onDestroy can dismiss it if it is
     * still showing.
     */
    var dialog: AppCompatAlertDialog? = null
    /** The update prompt of the version row (settings2.AppVersionCallback). */
    @JvmField var updateDialog: android.app.Dialog? = null

    /** Work the screen's dialogs post (region, language and theme changes); dropped with the screen. */
    val uiHandler = UiHandler()

    /**
     * Logs each feedback outcome as an analytics event in the "Feedback" category. The two error
     * callbacks log only when the error's text is not empty.
     */
    val feedbackCallback = object: FeedbackCallback {
        override fun onFeedbackViaEmailClient() {
            AnalyticsUtils.trackEvent(this@SettingsActivity, "Feedback", "Feedback via Email Client")
        }
        override fun onFeedbackAnonymouslyError(error: Throwable) {
            if(!TextUtils.isEmpty(error.toString())) {
                AnalyticsUtils.trackEvent(
                    this@SettingsActivity,
                    "Feedback",
                    "Feedback Anonymously Error: $error"
                )
            }
        }
        override fun onFeedbackNonAnonymouslySuccess(email: String) {
            AnalyticsUtils.trackEvent(
                this@SettingsActivity,
                "Feedback",
                "Feedback Non-Anonymously Success: $email"
            )
        }
        override fun onFeedbackAnonymouslySuccess() {
            AnalyticsUtils.trackEvent(this@SettingsActivity, "Feedback", "Feedback Anonymously Success")
        }
        override fun onError(error: Throwable) {
            if(!TextUtils.isEmpty(error.toString())) {
                AnalyticsUtils.trackEvent(this@SettingsActivity, "Feedback", "Error: $error")
            }
        }
    }

    /**
     * Passed to the FilePicker constructor in onCreate.
     */
    val pickerType = 2

    /**
     * Only file choices are acted on. Video, audio, image, cancel and error callbacks are left
     * empty, so they leave the screen unchanged. onResume attaches this to the picker.
     */
    var pickerListener: FilePicker.Callback?  = object: FilePicker.Callback {
        override fun onCancel() {}
        override fun onError(s: String) {}
        override fun onVideosChosen(list: List<ChosenVideo>) {}
        override fun onAudiosChosen(list: List<ChosenAudio>) {}
        override fun onFilesChosen(list: List<ChosenFile>) {
            list.let {
                // An empty choice returns before the loading indicator is shown, so no indicator
                // is left on screen with nothing to hide it.
                if(it.isEmpty()) {
                    return
                }
                // Only the first chosen file is restored. Any further files in the list are
                // ignored.
                val filePath = it[0].originalPath

                // Shown here and hidden by onCalendarNotesRestoreSuccess or
                // onBirthdaysRestoreSuccess once the view model reports back.
                showLoading()
                if(isNotesRestore) {
                    // While the migration flag is still false, legacy notes may have to be moved
                    // into Room before the restore runs, so the restore does not work against a
                    // notes store that has not been migrated.
                    if(!SharedPrefUtils.getBoolean(
                            this@SettingsActivity,
                            "HasMigratedToCalendarNotesRoomData",
                            false
                        )
                    ) {
                        val model = viewModel
                        val localCalendarNotesList = CalendarDataUtils.getNotesList()
                        // No legacy list means there is nothing to migrate. The flag is set to
                        // true first, so later restores take the direct branch, and then the
                        // restore runs at once.
                        if(localCalendarNotesList == null) {
                            SharedPrefUtils.putBoolean(
                                model.context,
                                "HasMigratedToCalendarNotesRoomData",
                                true
                            )
                            model.restoreCalendarNotes(filePath)
                        } else {
                            val list: ArrayList<CalendarNotesRoom> = arrayListOf()
                            // Each legacy note becomes one Room row whose id is the note's uuid.
                            // For example, two legacy notes produce two rows whose ids are their
                            // two uuids.
                            for(calendarNotes: CalendarNotes in localCalendarNotesList) {
                                val calendarNotesRoom = CalendarNotesRoom()
                                calendarNotesRoom.id = calendarNotes.uuid
                                calendarNotesRoom.notes = calendarNotes.notes
                                list.add(calendarNotesRoom)
                            }
                            // Migration and restore are launched in viewModelScope, so the work is
                            // cancelled if the view model is cleared.
                            model.viewModelScope.launch {
                                model.migrateCalendarNotesToRoomThenRestoreCalendarNotes(
                                    list, filePath
                                )
                            }
                        }

                    } else {
                        viewModel.restoreCalendarNotes(filePath)
                    }
                } else {
                    // Birthday restores skip the migration check and run in viewModelScope.
                    val model = viewModel
                    model.viewModelScope.launch {
                        model.restoreBirthdays(filePath)
                    }
                }
            }
        }
        override fun onImagesChosen(list: List<ChosenImage>) {}
    }

    /***********************************************
     * End Region
     * *********************************************
     ***/

    /***********************************************
     * Region interface
     * *********************************************
     ***/

    override fun onCalendarNotesBackupSuccess(filePath: String) {
        // Analytics and hiding the loading indicator happen before the path check, so an empty
        // path still clears the indicator but shows nothing else.
        AnalyticsUtils.trackEvent(this, "Calendar Notes", "Calendar Notes - Backup Success")

        hideLoading()

        if(TextUtils.isEmpty(filePath)) {
            return
        }

        if(shareAfterBackup) {
            shareAfterBackup = false
            val file = File(filePath)
            // A missing file shows neither the share sheet nor the dialog, and the share flag has
            // already been cleared by this point.
            if(file.exists()) {
                // The authority is the package name plus ".multipicker.fileprovider".
                // FileProvider.getUriForFile throws if the manifest declares no provider with that
                // authority that covers the file's location.
                val outputURI = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".multipicker.fileprovider",
                    file
                )

                val intentBuilder = ShareCompat.IntentBuilder(this)
                intentBuilder.setStream(outputURI)
                intentBuilder.setType("application/rtf")
                // The read grant flag lets the receiving app open the content URI without storage
                // permission of its own.
                val intent = intentBuilder.intent
                    .setAction(Intent.ACTION_SEND)
                    .setDataAndType(outputURI, "application/rtf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        } else {
            showDialog(
                getString(
                    R.string.settings_screen_notes_backup
                ),
                getString(
                    R.string.settings_screen_notes_backup_success
                ),
                null
            )
        }
    }

    /**
     * Posts an event carrying the "watch ad" label and false, for whichever subscriber draws the
     * rewarded-ad button.
     */
    override fun resetWatchAdButton() {
        EventBus.getDefault().post(
            UpdateSettingsScreenRewardedAdsButtonEvent(
                getString(R.string.watch_ad),
                false
            )
        )
    }

    /**
     * There are four outcomes. If the helper is missing, the call is only logged. If billing has
     * no instance, a connection is started and the call fails at once. If product details are not
     * loaded yet, or do not contain the product, the call fails. Otherwise the billing flow is
     * launched.
     */
    override fun purchaseRemoveAds(purchaseCallback: PurchaseCallback) {

        AnalyticsUtils.trackEvent(this, "In App Purchase", "Remove Ads Button Clicked")

        val productSKU: String = removeAdsSkuId
        if(IapProvider.getIapHelper() != null) {
            val iapHelper = IapProvider.getIapHelper() as BillingIapHelper
            // The shared helper is set up for this purchase: it gets this activity, the product id
            // and an error listener that forwards to the callback, while its purchase and product
            // listeners are cleared.
            iapHelper.activity = this
            iapHelper.productId = productSKU
            iapHelper.errorListener = ErrorCallback { purchaseCallback.onFailure(it) }
            iapHelper.purchaseListener = null
            iapHelper.skuListener = null
            if(BillingClientManager.instance == null) {
                // Billing is not connected yet: start connecting and report the purchase as failed
                BillingClientManager.connect(this, iapHelper, iapHelper.queryInProgress)
                // Clearing the cached product details means that, once an instance exists, the
                // next attempt gets the "Fetching products..." error until the map is filled
                // again.
                iapHelper.skuDetailsMap = null
                iapHelper.purchases = null
                val error = Throwable(getString(R.string.error_occurred))
                (purchaseCallback as SettingsPurchaseCallback).viewModel.handleError(error)
            } else {
                val skuDetailsMap = iapHelper.skuDetailsMap
                if(skuDetailsMap != null) {
                    if(skuDetailsMap.containsKey(productSKU)) {
                        BillingClientManager.instance!!.launchBillingFlow(this, skuDetailsMap[productSKU])
                    } else {
                        val error = Throwable("Product not available.")
                        (purchaseCallback as SettingsPurchaseCallback).viewModel.handleError(error)
                    }
                } else {
                    val error = Throwable("Fetching products...")
                    (purchaseCallback as SettingsPurchaseCallback).viewModel.handleError(error)
                }
            }
        } else {
            LogUtils.log("IapHelper is NULL")
        }
    }

    override fun showConsumeRemoveAdsDialog(purchaseCallback: ConsumePurchaseCallback) {
        // The dialog is offered only when the saved mode setting is not YES. Otherwise the call
        // does nothing.
        if(ModeSetting.current != ModeSetting.Answer.YES) {
            val inputHandler = ConsumeRemoveAdsInputHandler(this, purchaseCallback)
            val positiveText = getString(R.string.ok)
            val view = View.inflate(this, R.layout.dialog_input, null)
            val editText = view.findViewById<EditText>(R.id.edit_text)
            editText.hint = "Password"
            editText.setText("")
            // The phone input type brings up a numeric keypad for the entry.
            editText.inputType = InputType.TYPE_CLASS_PHONE
            val consumeDialog = AlertDialog.Builder(this)
                .setTitle("Consume Remove Ads")
                .setMessage("For testing purpose only.")
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(positiveText, InputDialogClickListener(inputHandler, view))
                .setNegativeButton(R.string.ncutils_cancel, null)
                .show()
            // The buttons are tinted only after show(), because AlertDialog.getButton returns null
            // until the dialog has been shown.
            val buttonColor = ThemeUtils.getThemeColor(this)
            consumeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
            consumeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
        }
    }

    override fun updateCalendarDataLabel(event: UpdateSettingsScreenCalendarDataLabelEvent) {
        // Posted as sticky, so a subscriber that registers later still receives the most recent
        // label.
        EventBus.getDefault().postSticky(event)
    }

    override fun onBirthdaysRestoreSuccess() {
        AnalyticsUtils.trackEvent(this, "Birthdays", "Birthdays - Restore Success")

        hideLoading()

        showDialog(
            getString(
                R.string.settings_screen_birthdays_restore
            ),
            getString(
                R.string.settings_screen_birthdays_restore_success
            ),
            null
        )
    }

    /**
     * A null user means the account was signed out. Logout and birthday backup are hidden, a
     * message is shown and the drawer header is told to refresh. A non-null user refreshes the
     * account name and shows both rows. In either case the settings screen gets an event.
     */
    override fun onUserChanged(user: YunoUser?) {
        val model = viewModel
        if(user == null) {
            model.showLogout.set(false)
            model.showBirthdayBackup.set(false)
            model.navigator?.showMessage(R.string.logout_success)
            EventBus.getDefault().postSticky(UpdateDrawerHeaderEvent())
        } else {
            model.accountName.set(AccountUtils.getAccountName(model.context))
            model.showLogout.set(true)
            model.showBirthdayBackup.set(true)
        }
        EventBus.getDefault().post(UpdateSettingsScreenBirthdayLogoutEvent())
    }

    override fun showRemoveAdsThankYouDialog() {
        // Skips the dialog when the activity is already finishing, so no window is opened for a
        // screen that is going away.
        if(isFinishing) {
            return
        }
        val builder = AppCompatAlertDialog.Builder(this)
        builder.setTitle(R.string.remove_ads_thank_you_title)
        builder.setMessage(R.string.remove_ads_thank_you_message)
        builder.setPositiveButton(
            R.string.ok,
            RemoveAdsThankYouClickListener(this)
        )
        val dismissListener = RemoveAdsThankYouDismissListener(
            this
        )
        builder.setOnDismissListener(dismissListener)
        builder.setCancelable(false)
        builder.create()
        // Kept in the shared dialog field so that onDestroy can dismiss it.
        dialog = builder.show()
    }

    override fun closeScreen() {
        finish()
    }

    override fun showRestorePurchaseSuccessDialog(isAutoRestore: Boolean) {
        if(isFinishing) {
            return
        }

        val builder = AppCompatAlertDialog.Builder(this)
        builder.setTitle(
            R.string.restore_purchase_title
        )
        builder.setMessage(
            R.string.restore_purchase_success
        )
        builder.setPositiveButton(
            R.string.ok,
            RestorePurchaseSuccessClickListener(
                this
            )
        )
        // isAutoRestore goes only to the dismiss listener. The dialog itself looks the same either
        // way.
        val dismissListener = RestorePurchaseSuccessDismissListener(
            this,
            isAutoRestore
        )
        builder.setOnDismissListener(dismissListener)
        builder.setCancelable(false)
        builder.create()
        // dialog is shared with the other purchase dialogs. Whichever was shown last is
        // the one kept.
        dialog = builder.show()
    }

    /**
     * Restarts the main screen with the CALENDAR_DATA_UPDATED message. The clear-task and new-task
     * flags leave that screen as the only activity in the task.
     */
    override fun reopenMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("MAIN_ACTIVITY_MESSAGE", "CALENDAR_DATA_UPDATED")
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        // Calling overridePendingTransition(0, 0) around finish keeps the close and reopen from
        // animating.
        overridePendingTransition(0, 0)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Unlike purchaseRemoveAds, this does not check for a missing helper before casting it and
     * asking it for the purchase state of the remove-ads product.
     */
    override fun restorePurchase(purchaseCallback: RestorePurchaseCallback) {
        AnalyticsUtils.trackEvent(this, "In App Purchase", "Restore Purchase Button Clicked")

        val iapHelper = IapProvider.getIapHelper()
        val productSKU: String = removeAdsSkuId
        (iapHelper as BillingIapHelper).checkPurchaseState(
            this,
            productSKU,
            purchaseCallback,
            true
        )
    }

    override fun showNoPurchaseFoundDialog() {
        if(isFinishing) {
            return
        }

        val builder = AppCompatAlertDialog.Builder(this)
        builder.setTitle(R.string.restore_purchase_title)
        builder.setMessage(R.string.restore_purchase_no_purchase_found)
        builder.setPositiveButton(
            R.string.ok,
            NoPurchaseFoundClickListener(
                this
            )
        )
        val dismissListener = NoPurchaseFoundDismissListener(
            this
        )
        builder.setOnDismissListener(dismissListener)
        builder.setCancelable(false)
        builder.create()
        dialog = builder.show()
    }

    override fun consumeRemoveAds(
        isStorage: Boolean,
        backupRestoreCallback: ConsumePurchaseCallback
    ) {
        // Delegates to the base class's consumePurchase, using the remove-ads product id as the
        // product.
        consumePurchase(isStorage, removeAdsSkuId, backupRestoreCallback)
    }

    override fun openReferral() {
        ReferralActivity.Companion.startReferral(this)
    }

    override fun onCalendarNotesRestoreSuccess() {
        AnalyticsUtils.trackEvent(this, "Calendar Notes", "Calendar Notes - Restore Success")

        hideLoading()

        showDialog(
            getString(
                R.string.settings_screen_notes_restore
            ),
            getString(
                R.string.settings_screen_notes_restore_success
            ),
            null
        )
    }

    override fun saveModeSetting(answer: ModeSetting.Answer) {
        ModeSetting.save(this, answer)
    }

    /**
     * Same flow as the notes backup success above, except that the path may also be null. Null and
     * empty paths both end after the indicator is hidden.
     */
    override fun onBirthdaysBackupSuccess(filePath: String?) {
        AnalyticsUtils.trackEvent(this, "Birthdays", "Birthdays - Backup Success")

        hideLoading()

        if(filePath == null || TextUtils.isEmpty(filePath)) {
            return
        }

        if(shareAfterBackup) {
            shareAfterBackup = false
            val file = File(filePath)
            if(file.exists()) {
                val outputURI = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".multipicker.fileprovider",
                    file
                )

                val intentBuilder = ShareCompat.IntentBuilder(this)
                intentBuilder.setStream(outputURI)
                intentBuilder.setType("application/rtf")
                val intent = intentBuilder.intent
                    .setAction(Intent.ACTION_SEND)
                    .setDataAndType(outputURI, "application/rtf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        } else {
            showDialog(
                getString(
                    R.string.settings_screen_birthdays_backup
                ),
                getString(
                    R.string.settings_screen_birthdays_backup_success
                ),
                null
            )
        }
    }

    /***********************************************
     * End Region
     * *********************************************
     ***/

    /***********************************************
     * Region lifecycle method
     * *********************************************
     ***/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replace removes any fragment already in the container, so a recreated activity still
        // ends up with exactly one preference fragment there.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, SettingsPreferenceFragment())
        transaction.commit()

        // Set before any view model call below, so callbacks triggered by loadCalendarData or
        // onScreenReady reach this activity.
        viewModel.navigator = this

        // Permiso is given the current activity instance, so its permission requests run on this
        // activity. onResume repeats this after the screen returns.
        Permiso.getInstance().setActivity(this)
        picker = FilePicker(this, pickerType)
        AnalyticsUtils.trackScreen(this, "Settings Screen")

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.action_settings)

        setSupportActionBar(toolbar)
        // The action bar is non-null here because setSupportActionBar has just been called.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val model = viewModel
        // An empty saved code falls back to the device language. For example, nothing saved on a
        // device set to Spanish gives "es", which is then turned into a display name.
        val savedLanguageCode = LanguagePreference.getLanguage(model.context)
        val languageCode = if(TextUtils.isEmpty(savedLanguageCode)) {
            Locale.getDefault().language
        } else {
            savedLanguageCode
        }
        val languageName = LanguageNames.getLanguageName(model.context, languageCode)
        model.languageName.set(languageName)
        model.accountName.set(AccountUtils.getAccountName(model.context))
        // Resets the view model's flags to their starting states: remove ads and restore purchase
        // are shown, while watch ad, consume, logout and birthday backup stay hidden until later
        // calls such as onUserChanged turn them on.
        model.isRewardedAdLoading.set(false)
        model.showRemoveAds.set(true)
        model.showRestorePurchase.set(true)
        model.showWatchAd.set(false)
        model.showConsumeRemoveAds.set(false)
        model.showLogout.set(false)
        model.showBirthdayBackup.set(false)
        model.loadCalendarData()
        // Finishes preparing the screen after a short delay
        io.reactivex.Completable.timer(200L, TimeUnit.MILLISECONDS)
            .subscribeOn(model.schedulerProvider.io())
            .observeOn(model.schedulerProvider.ui())
            .subscribe { model.onScreenReady() }

        val intent: Intent? = intent
        val extras: Bundle? = intent!!.extras
        if(extras != null) {
            // Messages are compared without regard to case, and the first match shows one dialog
            // and returns. For example, "changed_theme" matches the theme branch only. An unknown
            // message shows nothing.
            val mainActivityMessage: String? = extras.getString("MAIN_ACTIVITY_MESSAGE")
            if(!TextUtils.isEmpty(mainActivityMessage)
                && mainActivityMessage!!.compareTo("CHANGED_LANGUAGE", ignoreCase = true) == 0) {
                val builder = AppCompatAlertDialog.Builder(this)
                builder.setTitle(R.string.language)
                builder.setMessage(R.string.language_changed)
                builder.setPositiveButton(R.string.ok, null)
                builder.create().show()
                return
            }
            if(!TextUtils.isEmpty(mainActivityMessage)
                && mainActivityMessage!!.compareTo("CHANGED_THEME", ignoreCase = true) == 0) {
                val builder = AppCompatAlertDialog.Builder(this)
                builder.setTitle(R.string.app_theme)
                builder.setMessage(R.string.theme_changed)
                builder.setPositiveButton(R.string.ok, null)
                builder.create().show()
                return
            }
            if(!TextUtils.isEmpty(mainActivityMessage)
                && mainActivityMessage!!.compareTo("CALENDAR_DATA_UPDATED", ignoreCase = true) == 0) {
                val builder = AppCompatAlertDialog.Builder(this)
                builder.setTitle(R.string.calendar_data)
                builder.setMessage(R.string.calendar_data_is_updated)
                builder.setPositiveButton(R.string.ok, null)
                builder.create().show()
                return
            }
            if(!TextUtils.isEmpty(mainActivityMessage)
                && mainActivityMessage!!.compareTo("CHANGED_REGION", ignoreCase = true) == 0) {
                val builder = AppCompatAlertDialog.Builder(this)
                builder.setTitle(R.string.region)
                builder.setMessage(R.string.calendar_updated)
                builder.setPositiveButton(R.string.ok, null)
                builder.create().show()
                return
            }
            if(!TextUtils.isEmpty(mainActivityMessage)
                && mainActivityMessage!!.compareTo("FIXED_CALENDAR_ERROR", ignoreCase = true) == 0) {
                showMessage(R.string.ok)
            }
        }
    }


    public override fun onDestroy() {
        // Dismissing dialogs that are still showing before super.onDestroy keeps their windows
        // from outliving the activity.
        if(dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        if(updateDialog != null && updateDialog!!.isShowing) {
            updateDialog!!.dismiss()
        }
        uiHandler.release()
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        // Points Permiso at this instance again, since another activity may have taken it over
        // while this screen was in the background.
        Permiso.getInstance().setActivity(this)
        // A callback is set only if the picker has none, so an existing callback is never replaced
        // on resume.
        if(picker!!.callback == null) {
            picker!!.callback = pickerListener
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded to Permiso so that its pending permission requests get their
        // answers.
        Permiso.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the picker path so that a picker result arriving after the activity is recreated
        // can still be resolved. onRestoreInstanceState puts it back before calling super.
        outState.putString("picker_path", picker!!.pickerPath)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if(savedInstanceState.containsKey("picker_path")) {
            picker!!.pickerPath = savedInstanceState.getString("picker_path")
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picker gets the first chance at each result, and only results it does not handle go
        // to the base class.
        if(picker!!.handleActivityResult(requestCode, resultCode, data)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        when (id) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home-> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openBasicAppInfo(action: BasicAppInfoAction) {
        showDialog(getString(R.string.app_name), action.info, null)
    }

    override fun openLocationDialog() {
        // Region names come from a string array and are converted to a CharSequence array, which
        // is the type setItems expects.
        val regions = resources.getStringArray(R.array.array_regions_include_all).toList().toTypedArray<CharSequence>()
        AppCompatAlertDialog.Builder(this)
            .setTitle(R.string.select_region)
            .setItems(regions, SettingsDialogClickListener(this, 1))
            .show()
    }

    /** The loading indicator while a change of language is applied. */
    fun showLoading(messageId: Int) = showLoading()

    override fun checkPurchaseStatus() {
        super.checkPurchaseStatus()
    }

    /***********************************************
     * End Region
     * *********************************************
     ***/

}
