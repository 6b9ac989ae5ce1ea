/*
 * Handles email and token sign-in for a form screen, exposing bound fields for input, field errors
 * and a post-registration message. login checks the bound email and password (except for
 * registration calls), then calls the DataManager in a coroutine. signInWithToken first reads the
 * auth user's id on the io scheduler, then sends it with the bound email. Both share one outcome
 * scheme: a response error or failure clears isLoaded and, for registration, shows the failure
 * text; error code 6 opens account verification; a successful plain login continues into
 * fetchUserProfile, which finishes the screen. The navigator must be attached first, since several
 * calls dereference it with !!.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.data.Resource
import auth.AuthHelper
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rx.SchedulerProvider
import utils.ValidationUtils

/**
 * Registration calls keep the screen open and report through isSuccessMessageVisible and
 * successMessage, while plain logins end through the navigator's finishWithFirstLogin.
 */
class LoginEmailViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider) : BasePresenter<LoginEmailView>(dataManager, schedulerProvider) {

    /**
     * login validates email and password, but the request itself uses the email and password
     * arguments passed to login.
     */
    @JvmField val email = ObservableField("")
    @JvmField val password = ObservableField("")
    @JvmField val emailError = ObservableField("")
    @JvmField val passwordError = ObservableField("")
    @JvmField val confirmPassword = ObservableField("")
    @JvmField val isSuccessMessageVisible = ObservableBoolean(false)
    @JvmField val successMessage = ObservableField("")
    /**
     * Touched only by registration calls: set true after a successful login, and back to false on
     * every failing path.
     */
    @JvmField var isRegistrationSuccess = false
    /**
     * Set only by login's success path; signInWithToken keeps its first-login flag in a local and
     * leaves this field unchanged.
     */
    @JvmField var isFirstLogin = false

    /**
     * The confirmPassword field starts with the other-login-options text formatted with "Google",
     * not with an empty string.
     */
    init {
        confirmPassword.set(getString(R.string.login_email_other_login_options,
                "Google"))

        setIsLoading(true)
        setIsLoaded(false)
    }

    /**
     * With isRegistration true, validation is skipped and the arguments go straight to the
     * request. Otherwise both error fields are cleared first and a failed check stops before any
     * request or loading indicator, e.g. a valid email with a blank password sets only
     * passwordError.
     */
    fun login(email: String?, password: String?, isRegistration: Boolean) {
        var isValid = true
        if (!isRegistration) {
            emailError.set("")
            passwordError.set("")

            // The bound form fields are validated
            if (!ValidationUtils.isValidEmail(this.email.get()!!)) {
                emailError.set(getString(R.string.auth_form_error_message_email))
                isValid = false
            }

            // TextUtils.isEmpty is true for both null and "", so either blocks the request.
            if (TextUtils.isEmpty(this.password.get())) {
                passwordError.set(getString(R.string.auth_form_error_message_password))
                isValid = false
            }
        }

        // Proceed with login
        if (isValid) {
            // The failure and registration branches hide this indicator; a successful plain login
            // leaves it shown until fetchUserProfile's callbacks hide it.
            navigator!!.showLoading()
            viewModelScope.launch {
                try {
                    // Folding the call's result into a Resource turns a returned failure into
                    // Status.ERROR; the catch below covers exceptions thrown while doing so or
                    // later in the block.
                    val resource = dataManager.loginWithEmailPassword(email!!, password!!).fold({ Resource.success(it) }, { Resource.error(it) })
                    // Posted before the status is checked, so the drawer header refresh happens on
                    // failures too.
                    EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            val loginResponse = resource.data
                            loginResponse?.let {
                                // A successful call can still carry an error flag; it is treated
                                // as a failed login, without handleError, and return@let leaves
                                // only this let block.
                                if (loginResponse.hasError()) {
                                    navigator?.hideLoading()
                                    loginResponse.errorCode
                                    setIsLoaded(false)
                                    if (isRegistration) {
                                        isRegistrationSuccess = false
                                        isSuccessMessageVisible.set(true)
                                        successMessage.set(getString(R.string.registration_success_description_login_failed))
                                    }
                                    return@let
                                }
                                // Uses the profile email whenever the profile name is null or
                                // empty.
                                var name: String = if (!TextUtils.isEmpty(loginResponse.data.profile.name)) {
                                    loginResponse.data.profile.name
                                } else {
                                    loginResponse.data.profile.email
                                }
                                EventBus.getDefault().post(ShowLoginStateEvent(getString(R.string.home_screen_login_message, name)))
                                isFirstLogin = loginResponse.data.profile.isFirstLogin

                                // Registration stays on the screen and shows the success message;
                                // a plain login fetches the profile before finishing.
                                if (isRegistration) {
                                    navigator!!.hideLoading()
                                    isRegistrationSuccess = true
                                    isSuccessMessageVisible.set(true)
                                    successMessage.set(getString(R.string.registration_success_description_login_success))
                                } else {
                                    fetchUserProfile(isFirstLogin)
                                }
                            }
                        }
                        Resource.Status.ERROR -> {
                            navigator?.hideLoading()
                            val throwable = resource.error
                            // Error code 6 (an account to verify first) goes to the PIN check with the bound email field.
                            // It skips handleError, the loaded reset and the registration-failed
                            // message.
                            if (throwable is YunoCalendarThrowable && throwable.errorCode == 6) {
                                navigator!!.startVerifyAccountForResult(this@LoginEmailViewModel.email.get()!!)
                            } else {
                                // Any error other than code 6 goes to handleError; for a
                                // registration it also shows the login-failed text and leaves
                                // isRegistrationSuccess false.
                                handleError(resource.error)
                                setIsLoaded(false)
                                if (isRegistration) {
                                    isRegistrationSuccess = false
                                    isSuccessMessageVisible.set(true)
                                    successMessage.set(getString(R.string.registration_success_description_login_failed))
                                }
                            }
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    // Mirrors the ERROR branch, so a YunoCalendarThrowable thrown instead of
                    // returned is routed the same way, including code 6.
                    navigator!!.hideLoading()
                    if (e is YunoCalendarThrowable && e.errorCode == 6) {
                        navigator!!.startVerifyAccountForResult(this@LoginEmailViewModel.email.get()!!)
                    } else {
                        handleError(e)
                        setIsLoaded(false)
                        if (isRegistration) {
                            isRegistrationSuccess = false
                            isSuccessMessageVisible.set(true)
                            successMessage.set(getString(R.string.registration_success_description_login_failed))
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading is hidden on both success and failure. The last sync time is updated only when
     * isFirstLogin is true, the response has no error and its data is non-null. The user is logged
     * in either way, so the screen then returns its result.
     */
    fun fetchUserProfile(isFirstLogin: Boolean) {
        // Reached from a login success path; showing the indicator again keeps it up across the
        // profile request.
        navigator!!.showLoading()
        // The request runs on the io scheduler and its callbacks on the ui scheduler; the
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(dataManager.getUserProfile2()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    navigator?.hideLoading()
                    if (!it.hasError()) {
                        val userProfile = it.data
                        userProfile?.let {
                            if (isFirstLogin) {
                                dataManager.updateLastSyncTime()
                            }
                        }
                    }
                    navigator?.finishWithFirstLogin(isFirstLogin)
                }, { throwable ->
                    navigator?.hideLoading()
                    navigator?.finishWithFirstLogin(isFirstLogin)
                }))
    }

    /**
     * The token is the current auth user's id, read inside fromCallable on the io scheduler. With
     * no current user the !! throws there, so the Single's error handler runs and reports through
     * handleError.
     */
    fun signInWithToken(isRegistration: Boolean) {
        navigator!!.showLoading()
        val signInTokenObservable = io.reactivex.Single.fromCallable { AuthHelper.currentUser()!!.id }
        compositeDisposable.add(signInTokenObservable.doOnSuccess { navigator?.showLoading() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { token ->
                            viewModelScope.launch {
                                try {
                                    // Unlike login, this call already returns a Resource and sends
                                    // the bound email field rather than a parameter.
                                    val resource = dataManager.loginWithThirdParty(token, this@LoginEmailViewModel.email.get()!!)
                                    when (resource.status) {
                                        Resource.Status.SUCCESS -> {
                                            val loginResponse = resource.data
                                            loginResponse?.let {
                                                if (loginResponse.hasError()) {
                                                    navigator?.hideLoading()
                                                    loginResponse.errorCode
                                                    setIsLoaded(false)
                                                    if (isRegistration) {
                                                        isRegistrationSuccess = false
                                                        isSuccessMessageVisible.set(true)
                                                        successMessage.set(getString(R.string.registration_success_description_login_failed))
                                                    }
                                                } else {
                                                    // A local, passed straight to fetchUserProfile; the
                                                    // isFirstLogin field is not updated on this path.
                                                    val isFirstLogin = loginResponse.data.profile.isFirstLogin
                                                    var name: String = if (!TextUtils.isEmpty(loginResponse.data.profile.name)) {
                                                        loginResponse.data.profile.name
                                                    } else {
                                                        loginResponse.data.profile.email
                                                    }
                                                    EventBus.getDefault().post(ShowLoginStateEvent(getString(R.string.home_screen_login_message, name)))

                                                    if (isRegistration) {
                                                        navigator?.hideLoading()
                                                        isRegistrationSuccess = true
                                                        isSuccessMessageVisible.set(true)
                                                        successMessage.set(getString(R.string.registration_success_description_login_success))
                                                    } else {
                                                        fetchUserProfile(isFirstLogin)
                                                    }
                                                }
                                            }
                                        }
                                        Resource.Status.ERROR -> {
                                            navigator?.hideLoading()
                                            val throwable = resource.error
                                            if (throwable is YunoCalendarThrowable && throwable.errorCode == 6) {
                                                navigator?.startVerifyAccountForResult(this@LoginEmailViewModel.email.get()!!)
                                            } else {
                                                handleError(resource.error)
                                                setIsLoaded(false)
                                                if (isRegistration) {
                                                    isRegistrationSuccess = false
                                                    isSuccessMessageVisible.set(true)
                                                    successMessage.set(getString(R.string.registration_success_description_login_failed))
                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                    // Same routing as the ERROR branch, after printing the stack
                                    // trace.
                                    navigator?.hideLoading()
                                    e.printStackTrace()
                                    if (e is YunoCalendarThrowable && e.errorCode == 6) {
                                        navigator?.startVerifyAccountForResult(this@LoginEmailViewModel.email.get()!!)
                                    } else {
                                        handleError(e)
                                        setIsLoaded(false)
                                        if (isRegistration) {
                                            isRegistrationSuccess = false
                                            isSuccessMessageVisible.set(true)
                                            successMessage.set(getString(R.string.registration_success_description_login_failed))
                                        }
                                    }
                                }
                            }
                        }, { throwable ->
                    navigator?.hideLoading()
                    // Failures of the token read itself never open verification; they take only
                    // the generic error path.
                    handleError(throwable)
                    setIsLoaded(false)
                    if (isRegistration) {
                        isRegistrationSuccess = false
                        isSuccessMessageVisible.set(true)
                        successMessage.set(getString(R.string.registration_success_description_login_failed))
                    }

                }))
    }

    companion object
}
