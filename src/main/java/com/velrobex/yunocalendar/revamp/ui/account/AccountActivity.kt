package com.velrobex.yunocalendar.revamp.ui.account

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import authentication.AuthCallback
import auth.AuthHelper
import birthday.BirthdayStore
import factory.CalendarFactory
import app.calendar.callbacks.MultiCallback
import app.ui.clicks.ErrorConsumer
import app.ui.clicks.MainClickListener
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.velrobex.auth.YunoUser
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.BaseActivity
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import com.velrobex.yunolibrary.ui.base.auth.AuthCallbackWrapper
import app.text.TaskDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAccountBinding
import app.main.CalendarPreferences
import app.calendar.data.ThemeUtil
import java.util.Calendar
import java.util.Date

/**
 * Screen for viewing and editing the signed-in user's profile and for signing out. UI actions are
 * routed through AccountViewModel, which calls back into this class as its AccountView.
 */
@AndroidEntryPoint
class AccountActivity : BaseActivity<ActivityAccountBinding, AccountView, AccountViewModel>(),
        AccountView {
    private val accountViewModel by viewModels<AccountViewModel>()
    private var binding : ActivityAccountBinding? = null
    override fun getLayoutId(): Int = R.layout.activity_account

    override fun getScreenType(): Int = 1

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is cast here once and then dereferenced with !!, so it must be set before
        // the toolbar is used.
        binding = viewDataBinding as ActivityAccountBinding
        // This must be set before the profile load below, because showLoading is reached through
        // model.navigator.
        accountViewModel.navigator = this

        setSupportActionBar(binding!!.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.account_screen_title)
        Analytics.trackScreen(this, "Account Overview Screen")

        // Load the user profile from the server
        val model = getViewModel()
        // The loading indicator is shown before subscribing. The fetch runs on the io scheduler
        // and results are delivered on the ui scheduler.
        model.navigator?.showLoading()
        model.compositeDisposable.add(
                model.dataManager.getUserProfile2()
                        .subscribeOn(model.schedulerProvider.io())
                        .observeOn(model.schedulerProvider.ui())
                        .subscribe(TaskDispatcher(model, this), ErrorConsumer(model, 1))
        )
    }

    override fun onUserChanged(user: YunoUser?) {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account, menu)
        val logoutItem = menu.findItem(R.id.action_logout)
        val logoutIcon = IconDrawable(this, MaterialCommunityIcons.mdi_logout)
        logoutIcon.colorRes(android.R.color.white)
        logoutIcon.actionBarSize()
        logoutItem.icon = logoutIcon
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_logout) {
            getViewModel().showSignOutPrompt()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A stored birthday takes precedence. Without one, the picker opens on the date from
     * CalendarFactory.
     */
    override fun showBirthdayPicker() {
        val currentBirthday = BirthdayStore.getBirthday(context)
        val calendar = CalendarFactory.create(1, 1980, 6, 1)
        if (currentBirthday != null) {
            calendar.time = currentBirthday
        }
        val dpd = DatePickerDialog.newInstance(MultiCallback(this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 1900. Dates range from that day up
        // to today.
        minDate.set(1900, 0, 1)
        dpd.setTitle(context.getString(R.string.birthday))
        dpd.setMaxDate(maxDate)
        dpd.setMinDate(minDate)
        dpd.version = DatePickerDialog.Version.VERSION_1
        dpd.setThemeDark(ThemeUtil.isDarkTheme(context))
        dpd.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context))
        dpd.show(supportFragmentManager, "birthdayPickerDialog")
    }

    override fun showEditNameDialog(name: String) {
        val dialogView = View.inflate(this, R.layout.dialog_input, null)
        val editText = dialogView.findViewById<View>(R.id.edit_text) as EditText
        editText.setHint(R.string.account_screen_user_profile_name_dialog_hint)
        editText.setText(name)

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.account_screen_user_profile_name_dialog_hint)
        builder.setView(dialogView)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.notes_save, MainClickListener(editText, this))
        builder.setNegativeButton(R.string.cancel, null)
        val alertDialog = builder.create()
        // The keyboard is requested before the dialog is shown, so it opens together with the
        // dialog.
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        alertDialog.show()
        editText.requestFocus()
        // The cursor is placed after the prefilled name rather than at its start.
        editText.setSelection(editText.text.length)
    }

    override fun logoutUser() {
        // The stored birthday is overwritten before sign-out begins, whatever the sign-out
        // outcome.
        BirthdayStore.setBirthday(context, Date(0))
        val callback = AuthCallbackWrapper(this, object : AuthCallback {
            override fun onSuccess() {
                getViewModel().logoutUserViaApi()
            }

            // The server logout still runs when local sign-out fails. The error is reported after
            // it is started.
            override fun onError(errorMsg: String) {
                getViewModel().logoutUserViaApi()
                handleError(Throwable(errorMsg))
            }
        })
        AuthHelper.signOut(this, callback)

    }

    override fun openReferral() {

        ReferralActivity.Companion.startReferral(this)
    }

    override fun openChangePassword() {
        //call changepassword screen
        val intent = Intent(this, ChangePasswordActivity::class.java)
        intent.putExtra("isResetPassword", false)
        startActivity(intent)
    }

    override fun openVerifyAccount(email: String?) {
        VerifyAccountActivity.Companion.launch(this, email)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_OPEN_VERIFY) {

            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK reply must carry both "email" and "pin". If either is missing, this
                // throws. Other results for this request are ignored.
                val email = data!!.getStringExtra("email")
                val pin = data.getStringExtra("pin")
                getViewModel().navigator?.openChangePasswordWithPin(email!!, pin!!)
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun openChangePasswordWithPin(email: String, pin: String) {
        ChangePasswordActivity.Companion.start(this, email, pin)
    }

    companion object {
        private const val REQUEST_CODE_OPEN_VERIFY = 5581
    }
}
