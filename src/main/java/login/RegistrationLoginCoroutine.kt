/*
 * Performs the email/password login that follows registration for a LoginViewModel. run wraps the
 * data manager's result into a Resource. On success it marks the user logged in, posts a
 * drawer-header update and a greeting, and stores the first-login flag. On error, or on any
 * exception thrown along the way, it hides the navigator's progress and passes the error to
 * handleError.
 */
package login

import android.text.TextUtils
import app.data.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.ui.login.LoginNavigator
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel
import org.greenrobot.eventbus.EventBus

// Logs the user in after a successful registration, then branches on the AuthResult status.
internal class RegistrationLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the constructor's continuation are unused, so invoking the block just
     * runs the login.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // fold maps the call's result into a Resource: the success branch wraps the value and
            // the failure branch wraps the error.
            val result = viewModel.dataManager.loginWithEmailPassword(email, password).fold({ Resource.success(it) }, { Resource.error(it) })
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    viewModel.setLoggedIn(true)
                    EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                    // The logged-in flag and header event are already sent when data is null, so
                    // the early return skips only the greeting and the first-login flag.
                    val response = result.data as LoginApiResponse? ?: return
                    val user = response.data.profile as UserProfile
                    // TextUtils.isEmpty treats null and "" alike, so a profile with an empty name
                    // is greeted by its email.
                    val name = if (!TextUtils.isEmpty(user.name)) user.name else user.email
                    EventBus.getDefault().post(
                        ShowLoginStateEvent(viewModel.getString(R.string.home_screen_login_message, name)))
                    viewModel.setFirstLogin(user.isFirstLogin)
                }
                Resource.Status.ERROR -> {
                    val navigator = viewModel.navigator as LoginNavigator?
                    navigator?.hideProgress()
                    viewModel.handleError(result.error)
                }
                else -> Unit
            }
        } catch (e: Exception) {
            // Failures from the call and from the success path, such as a profile that is not a
            // UserProfile, are reported here as login errors.
            val navigator = viewModel.navigator as LoginNavigator?
            navigator?.hideProgress()
            viewModel.handleError(e)
        }
    }
}
