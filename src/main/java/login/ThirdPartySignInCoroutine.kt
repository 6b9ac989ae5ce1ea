package login

import android.text.TextUtils
import app.data.AuthResult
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
    private val user: YunoUser
) {
    suspend fun run() {
        val email = user.email
        val idToken = user.idToken
        // There is no try/catch here, so a throw from this call reaches the caller of run.
        val result = viewModel.dataManager.signInWithThirdParty(email, idToken)
        when (result.status) {
            AuthResult.Status.SUCCESS -> {
                // Unlike registration, the logged-in flag is set only on SUCCESS.
                viewModel.setLoggedIn(true)
                EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                val response = result.data as LoginApiResponse?
                if (response?.data != null) {
                    // A null or empty name falls back to the email.
                    val name = if (!TextUtils.isEmpty(response.data.name)) response.data.name else response.data.email
                    EventBus.getDefault().post(
                        ShowLoginStateEvent(viewModel.getString(R.string.home_screen_login_message, name)))
                }
                viewModel.setFirstLogin(response?.data!!.isFirstLogin)
            }
            AuthResult.Status.ERROR -> {
                val navigator = viewModel.navigator as LoginNavigator?
                navigator?.hideProgress()
                viewModel.handleError(result.error)
            }
            else -> Unit
        }
    }
}
