package registration

import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel
import io.reactivex.functions.Consumer

/**
 * The sign-up request: kind 0 the account is made (the backend e-mails a PIN), so the e-mail is to be verified;
 * kind 1 it failed.
 */
class RegistrationCallback(private val viewModel: RegistrationViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.navigator?.hideLoading()
        if (kind == 0) {
            viewModel.navigator?.openVerifyAccount(viewModel.email.get())
        } else {
            viewModel.handleError(value as Throwable)
        }
    }
}
