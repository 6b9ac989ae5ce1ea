package signin

import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Onboarding's e-mail sign-in with what the login screen returned, run in the view model's scope: a first login goes
 * on to the referral form, any other to the main screen; a failure goes to the screen's error handling.
 */
class OnBoardingSignInCoroutine(
    private val viewModel: OnBoardingViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.dataManager.loginWithEmailPassword(email, password)
        viewModel.navigator?.dismissProgress()
        result.onSuccess { response ->
            if (response.data?.profile?.isFirstLogin == true) viewModel.navigator?.navigateToReferralForm() else viewModel.next()
        }.onFailure { viewModel.handleError(it) }
    }
}
