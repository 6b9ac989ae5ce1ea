/*
 * Holds the account screen's observable state, which the layout binds to, and the network actions
 * behind it. Each action shows the navigator's loading indicator, runs a `DataManager` call off
 * the main thread and then hides the indicator before updating state or calling `handleError`.
 * `showProfile` fills the fields and records `currentUser`, and `updateName` later reads
 * `currentUser` to detect an unchanged name and to save the edit. `logoutUserViaApi` clears the
 * stored user and posts EventBus events so other screens refresh, then tells the navigator that
 * logout succeeded.
 */
package com.velrobex.yunocalendar.revamp.ui.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.ui.clicks.DialogClickListener2
import colors.ColorUtils
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import app.data.DataManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rx.SchedulerProvider
import java.util.Date

class AccountViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
BasePresenter<AccountView>(dataManager, schedulerProvider){

    @JvmField val name = ObservableField("")
    @JvmField val email = ObservableField("")
    @JvmField val phone = ObservableField("")
    @JvmField val password = ObservableField("")

    /** The signed-in user's profile as the screen shows it (the name the click handlers read). */
    @JvmField var currentUser: UserProfile? = null
    @JvmField var birthday: Date? = null


    @JvmField val titleResId = ObservableInt(ColorUtils.resolve(context))
    @JvmField val subtitleResId = ObservableInt(ColorUtils.resolve(context))
    @JvmField val progressHidden = ObservableBoolean(true)
    @JvmField val progressBarVisible = ObservableBoolean(false)
    @JvmField val homeEnabled = ObservableBoolean(false)

    init {
        // The password rows start hidden; `showProfile` switches them on only for an e-mail login.
        setIsLoading(false)
        setHomeEnabled(true)
    }

    fun logoutUserViaApi() {
        this.navigator?.showLoading()
        // `viewModelScope` cancels the coroutine when the view model is cleared. Any exception
        // from `logout` skips the cleanup and goes to `handleError`.
        viewModelScope.launch {
            try {
                dataManager.logout(1)
                navigator?.hideLoading()
                // The stored user is cleared before `UpdateDrawerHeaderEvent` is posted, so the
                // header refresh is triggered only after the signed-out state is saved.
                dataManager.setCurrentUser(null)
                EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                EventBus.getDefault().post(ShowLoginStateEvent(getString(R.string.home_screen_logout_message)))
                navigator?.onLogoutSuccess()
            } catch (e: Exception) {
                navigator?.hideLoading()
                handleError(e)
            }
        }
    }

    fun showSignOutPrompt() {
        val profile = dataManager.getUserProfile()
        // With no stored profile there is nothing to confirm, so logout is reported as done and no
        // dialog appears.
        if (profile == null) {
            navigator?.onLogoutSuccess()
            return
        }
        // Only the "yes" button gets a listener, `DialogClickListener2` with the profile. The null
        // listener means "no" just closes the dialog.
        navigator?.showConfirmDialog(
                getString(R.string.account_screen_sign_out_prompt_title),
                getString(R.string.account_screen_sign_out_prompt_message),
                getString(R.string.yes),
                getString(R.string.no),
                DialogClickListener2(profile, this),
                null)
    }



    fun setHomeEnabled(enabled: Boolean) = homeEnabled.set(enabled)

    /** Sends a password-reset e-mail (the binding's reset link); the answer shows as a message. */
    fun requestResetPassword(email: String) {
        navigator?.showLoading()
        compositeDisposable.add(
            dataManager.requestResetPassword(email, true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    navigator?.hideLoading()
                    navigator?.showMessageDialog(getString(R.string.auth_reset_password), getString(R.string.reset_password_sent), null)
                }, { error ->
                    navigator?.hideLoading()
                    handleError(error)
                })
        )
    }

    /**
     * Shows a profile: its name, e-mail and birthday (the row the binding reads as phone); the password rows, which
     * the binding shows while isLoading is true, show for an e-mail account (as TaskDispatcher's profile branch).
     */
    fun showProfile(profile: UserProfile?) {
        // A null profile leaves name and e-mail empty, shows the empty-birthday label and hides
        // the password rows. For example, loginType "EMAIL_PASSWORD" gives `setIsLoading(true)`,
        // while any other value or null gives false.
        currentUser = profile
        name.set(profile?.name.orEmpty())
        email.set(profile?.email.orEmpty())
        phone.set(profile?.strBirthday ?: getString(R.string.account_screen_empty_dob_label))
        setIsLoading(profile?.loginType == "EMAIL_PASSWORD")
    }

    /**
     * Renames the signed-in user (the account screen's name dialog). An empty or unchanged name sends nothing; on
     * success the stored profile, the screen and the drawer header follow.
     */
    fun updateName(newName: String) {
        // The fallback to the stored profile covers a rename that happens before `showProfile` has
        // run.
        val user = currentUser ?: dataManager.getUserProfile()
        // For example, if the current name is "x", typing "x" or an empty string returns here
        // without showing the spinner or sending anything.
        if (newName.isEmpty() || newName == user?.name) {
            return
        }
        navigator?.showLoading()
        val request = com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile()
        request.setName(newName)
        compositeDisposable.add(
            dataManager.updateUserProfile(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    navigator?.hideLoading()
                    // `updated` is the same object as `user`, so the name is changed in place,
                    // including on `currentUser`. Only when no profile exists at all does a new
                    // `UserProfile` carrying just the name get saved.
                    val updated = user ?: UserProfile()
                    updated.name = newName
                    dataManager.saveUserProfile(updated)
                    showProfile(updated)
                    EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                }, { error ->
                    navigator?.hideLoading()
                    handleError(error)
                })
        )
    }

    companion object
}
