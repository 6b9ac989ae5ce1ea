/*
 * Routes RxJava results from the password screens to ChangePasswordViewModel's navigator,
 * according to the integer type chosen at construction. Types 0 and 2 receive an ApiResponse: 0
 * shows a reset confirmation for the view model's email, and 2 shows a success alert whose
 * listener gets the view model. Type 1 and every other value treat the object as a Throwable. Each
 * branch hides loading before showing anything.
 */
package changepassword;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordDialogListener;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordView;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class ChangePasswordCallback implements Consumer<Object> {
    /**
     * Chosen by the subscriber. Any value other than 0 or 2 reaches an error branch, which casts
     * the object to Throwable.
     */
    public final int type;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordCallback(ChangePasswordViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                ChangePasswordViewModel changePasswordViewModel = this.viewModel;
                ApiResponse setPasswordApiResponse = (ApiResponse) obj;
                changePasswordViewModel.navigator.hideLoading();
                // type 0: the reset password is set; the view confirms it for the e-mail.
                changePasswordViewModel.navigator.showResetPasswordConfirmation(changePasswordViewModel.email);
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                // The navigator is cast to ChangePasswordView because here it is read through the
                // BaseViewModel type.
                Throwable throwable = (Throwable) obj;
                ((ChangePasswordView) baseViewModel.navigator).hideLoading();
                ((ChangePasswordView) baseViewModel.navigator).showError(throwable);
                return;
            }
            case 2: {
                ChangePasswordViewModel changePasswordViewModel = this.viewModel;
                ApiResponse changePasswordApiResponse = (ApiResponse) obj;
                changePasswordViewModel.navigator.hideLoading();
                changePasswordViewModel.navigator.showAlertDialog(changePasswordViewModel.getString(R.string.auth_change_password), changePasswordViewModel.getString(R.string.auth_change_password_success), new ChangePasswordDialogListener(changePasswordViewModel));
                return;
            }
            default: {
                BaseViewModel baseViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                ((ChangePasswordView) baseViewModel.navigator).hideLoading();
                ((ChangePasswordView) baseViewModel.navigator).showError(throwable);
                return;
            }
        }
    }
}
