/*
 * Lets the user sign in with an email address and, through child screens, register, verify an
 * account or reset a password. The view model drives the flow and calls back into this activity as
 * its navigator, and this activity in turn starts child screens with startActivityForResult.
 * onActivityResult uses the four request codes to decide whether to log in, fetch the profile,
 * update the email or move on to changing the password. When the screen is opened from onboarding,
 * it goes straight to registration and passes a cancellation back to its own caller. Back presses
 * first dismiss or complete a visible success message before they close the screen.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.velrobex.auth.YunoUser
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity
import analytics.Analytics
import app.databinding.ActivityLoginEmailBinding
import app.ui.clicks.DialogClickListener2

class LoginEmailActivity: Hilt_LoginEmailActivity(), LoginEmailView {


    /**
     * The four request codes are the keys that onActivityResult matches to decide how to handle
     * the result returned by each child screen.
     */
    companion object {
        const val REQUEST_CODE_LOGIN = 5570
        const val REQUEST_CODE_UPDATE_EMAIL_ADDRESS_AND_LOGIN = 5573
        const val REQUEST_CODE_VERIFY_ACCOUNT_FOR_RESET_PASSWORD = 5581
        const val REQUEST_CODE_VERIFY_ACCOUNT_FOR_ACCOUNT_VERIFICATION = 5582
    }

    private var binding: ActivityLoginEmailBinding? = null
    /**
     * Set only from the launching intent's extras and false when they are absent; it controls the
     * direct jump to registration and passing a cancel back up.
     */
    private var isRegistrationFromOnBoarding = false

    private val loginEmailViewModel: LoginEmailViewModel by viewModels()


    override fun getViewModel(): LoginEmailViewModel {
        return loginEmailViewModel
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = this.viewDataBinding as ActivityLoginEmailBinding?
        loginEmailViewModel.navigator = this
        // This reverses the loading state that the view model starts in, as RegistrationActivity does.
        loginEmailViewModel.setIsLoading(false)

        this.setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val bundle = intent.extras
        if (bundle != null) {
            isRegistrationFromOnBoarding = bundle.getBoolean("isRegistrationFromOnBoarding", false)
        }

       supportActionBar!!.setTitle(R.string.login_email_screen_title)

        getViewModel()

        // Screen analytics are logged only for a normal login visit, not for the onboarding path.
        if (!isRegistrationFromOnBoarding) {
            Analytics.logScreen(this, "Login Email Screen")
        } else if (savedInstanceState == null) {
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtra("isInitiatedFromOnBoarding", true)
            startActivityForResult(intent, REQUEST_CODE_LOGIN)
        }
    }


    override fun onUserLoggedIn(loggedInUser: YunoUser) {
    }




    override fun navigateToRegistration() {
        val intent = Intent(this, RegistrationActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_LOGIN)
    }



    /**
     * Shows a dialog for the reset-password email, pre-filled with the given address, and passes
     * the field to the positive button's listener.
     */
    override fun showResetPasswordDialog(email: String) {
        val dialogView: View = View.inflate(this,R.layout.dialog_input ,null)
        val editText = dialogView.findViewById<View>(R.id.edit_text) as EditText
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        editText.setHint(R.string.login_email_reset_password_email_alert_dialog_hint)
        editText.setText(email)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(R.string.login_email_reset_password_email_alert_dialog_title)
        dialogBuilder.setMessage(R.string.login_email_reset_password_email_alert_dialog_description)

        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setPositiveButton(R.string.login_email_reset_password_email_alert_dialog_button_text, DialogClickListener2(editText, this))
        // The cancel button has a null listener, so it only dismisses the dialog.
        dialogBuilder.setNegativeButton(android.R.string.cancel, null)

        val dialog = dialogBuilder.create()
        val window = dialog.window
        // Requesting an always-visible soft input opens the keyboard together with the dialog, so
        // the address can be edited at once.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
        editText.setSelection(editText.text.length)
    }

    override fun closeScreen() {
        finish()
        // The zero transition is applied right after finish, so the screen closes without an
        // animation.
        overridePendingTransition(0,0)
    }

    /**
     * Passes RESULT_OK back to the caller with the isFirstLogin flag attached as an extra.
     */
    override fun finishWithFirstLogin(isFirstLogin: Boolean) {
        val intent = Intent()
        intent.putExtra("isFirstLogin", isFirstLogin)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        if (getViewModel().isSuccessMessageVisible.get()) {
            // When a registration-success message is showing, back fetches the profile instead of
            // closing. Any other success message is only hidden, and the screen stays open.
            if (getViewModel().isRegistrationSuccess) {
                getViewModel().fetchUserProfile(getViewModel().isFirstLogin)
            } else {
                getViewModel().isSuccessMessageVisible.set(false)
            }
        } else {
            // Closing goes through the navigator, which is this activity, so it ends in
            // closeScreen without an exit animation.
            getViewModel().navigator!!.closeScreen()
        }
    }

    /**
     * Starts account verification under the account-verification request code; its result then
     * logs in with the password kept in the view model.
     */
    override fun startVerifyAccountForResult(emailAddress: String) {
        val intent = Intent(this, VerifyAccountActivity::class.java)
        intent.putExtra("email", emailAddress)
        intent.putExtra("isResetPassword", false)
        startActivityForResult(intent, REQUEST_CODE_VERIFY_ACCOUNT_FOR_ACCOUNT_VERIFICATION)
    }


    override fun navigateToVerifyAccount(emailAddress: String) {
        VerifyAccountActivity.Companion.launch(this, emailAddress)
    }

    override fun navigateToChangePassword(emailAddress: String, pin: String) {
        ChangePasswordActivity.Companion.start(this, emailAddress, pin)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results from registration arrive under this code, both when registration is started
            // from the login screen and when it is started from onboarding.
            REQUEST_CODE_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The !! throws if an OK result comes back without data. Third-party sign-ins
                    // only need the profile fetched, while email registrations log in with the
                    // returned credentials.
                    if (data!!.getBooleanExtra("isLoginThirdParty", false)) {
                        val isFirstLogin = data.getBooleanExtra("isFirstLogin", false)
                        getViewModel().fetchUserProfile(isFirstLogin)
                    } else {
                        val email = data.getStringExtra("email")
                        val password = data.getStringExtra("password")
                        getViewModel().login(email, password, true)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (isRegistrationFromOnBoarding) {
                        setResult(Activity.RESULT_CANCELED)
                        closeScreen()
                    }
                }
            }
            // On success the returned address replaces the email field's value; the !! throws if
            // the address extra is missing.
            REQUEST_CODE_UPDATE_EMAIL_ADDRESS_AND_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    val newEmailAddress = data!!.getStringExtra("email")
                    getViewModel().email.set(newEmailAddress!!)
                }
            }
            // The verified email and pin must both be present, because the !! operators throw if
            // either one is missing; they are passed on to the change-password screen.
            REQUEST_CODE_VERIFY_ACCOUNT_FOR_RESET_PASSWORD -> {
                if (resultCode == Activity.RESULT_OK) {
                    val emailAddress = data!!.getStringExtra("email")
                    val pin = data.getStringExtra("pin")
                    getViewModel().navigator!!.navigateToChangePassword(emailAddress!!, pin!!)
                }
            }
            REQUEST_CODE_VERIFY_ACCOUNT_FOR_ACCOUNT_VERIFICATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    val emailAddress = data!!.getStringExtra("email")
                    data.getStringExtra("pin")
                    val model = getViewModel()
                    // Logs in with the verified address and the password already typed into the
                    // view model, with false as the third argument, where registration passes
                    // true.
                    model.login(emailAddress, model.password.get(), false)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
