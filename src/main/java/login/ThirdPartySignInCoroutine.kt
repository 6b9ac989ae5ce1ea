/*
 * Completes a sign-in with a third-party account for a LoginViewModel, passing the account's id as
 * the token together with its email. The returned Resource drives the outcome. Success marks the
 * user logged in, posts a drawer-header update and a greeting, and stores the first-login flag.
 * Error hides progress and hands the error to handleError. No try/catch surrounds this work, so an
 * exception thrown here propagates to whoever invokes the block.
 */
package login

import android.text.TextUtils
import app.data.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.velrobex.auth.YunoUser
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.ui.login.LoginNavigator
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel
import org.greenrobot.eventbus.EventBus

// Signs in with a third-party account's email and id token, then branches on the AuthResult status.
internal class ThirdPartySignInCoroutine(
    private val viewModel: LoginViewModel,
    private val user: YunoUser,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val email = user.email
        val idToken = user.id
        // The arguments go in token-then-email order.
        val result = viewModel.dataManager.loginWithThirdParty(idToken, email)
        // Any status other than SUCCESS or ERROR does nothing and leaves any progress indicator as
        // it is.
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // The logged-in flag is set only on SUCCESS.
                viewModel.setLoggedIn(true)
                EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                val response = result.data as LoginApiResponse?
                if (response?.data != null) {
                    // Falls back to the email when the profile name is null or empty.
                    val name = if (!TextUtils.isEmpty(response.data.profile.name)) response.data.profile.name else response.data.profile.email
                    EventBus.getDefault().post(
                        ShowLoginStateEvent(viewModel.getString(R.string.home_screen_login_message, name)))
                    viewModel.setFirstLogin(response.data.profile.isFirstLogin)
                }
            }
            Resource.Status.ERROR -> {
                val navigator = viewModel.navigator as LoginNavigator?
                navigator?.hideProgress()
                viewModel.handleError(result.error)
            }
            else -> Unit
        }
    }
}
