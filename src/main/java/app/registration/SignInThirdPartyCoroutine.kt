package app.registration

import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sign-up through a third-party account: the backend logs the account in with its token and e-mail, and the
 * screen returns the profile.
 */
class SignInThirdPartyCoroutine(
    private val viewModel: RegistrationViewModel,
    private val user: YunoUser,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = viewModel.dataManager.loginWithThirdParty(user.id, user.email)
        viewModel.navigator?.hideLoading()
        val profile = resource.data?.data?.profile
        if (profile != null) {
            viewModel.navigator?.finishWithUserProfile(profile)
        } else {
            resource.error?.let { viewModel.handleError(it) }
        }
    }
}
