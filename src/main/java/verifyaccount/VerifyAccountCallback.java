/*
 * Acts as one RxJava Consumer for the verify-account screen, choosing its work by kind: 0 handles
 * the verify response, 2 counts the resend timer down, 3 and 5 restart that timer, and 1, 4 and
 * any other kind pass the Throwable to handleError. Every kind except 2 hides the loading
 * indicator first.
 */
package verifyaccount;

import io.reactivex.functions.Consumer;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel;

import java.util.Objects;

public final class VerifyAccountCallback implements Consumer<Object> {
  public VerifyAccountCallback(VerifyAccountViewModel viewModel, int id) {
    this.viewModel = viewModel;
    this.kind = id;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ApiResponse response = (ApiResponse)value;
        viewModel.navigator.hideLoading();
        // Success returns the stored email and the code currently entered through
        // finishWithResult; an error response shows a dialog instead.
        if (!response.hasError()) {
          viewModel.navigator.finishWithResult(viewModel.email, viewModel.observableVerifyCode.get());
        } else {
          viewModel.navigator.showDialog(viewModel.getString(R.string.verify_account_verify_error_title), viewModel.getString(R.string.verify_account_verify_error_message), null);
        }
        break;
      case 1:
        viewModel.navigator.hideLoading();
        viewModel.handleError((Throwable)value);
        break;
      case 2:
        // One tick of the resend countdown
        Objects.requireNonNull(viewModel);
        nx.a_2.c.a("observable1secondsLoop", new Object[0]);
        // Disposing at 1 stops the timer on the tick that takes the counter to 0, so from 15 the
        // text shows 14 down to 0.
        if (viewModel.timeCounter == 1) {
          if (viewModel.countExecutionsProcess != null && !viewModel.countExecutionsProcess.isDisposed()) {
            viewModel.countExecutionsProcess.dispose();
          }
        }
        viewModel.timeCounter--;
        viewModel.timeCounterText.set(String.valueOf(viewModel.timeCounter));
        break;
      case 3:
        viewModel.navigator.hideLoading();
        // Restarting resets counter and text to 15 before countTime runs, and clears the entered
        // code.
        viewModel.timeCounter = 15;
        viewModel.timeCounterText.set(String.valueOf(15));
        viewModel.countTime();
        viewModel.observableVerifyCode.set("");
        break;
      case 4:
        viewModel.navigator.hideLoading();
        viewModel.handleError((Throwable)value);
        break;
      case 5:
        viewModel.navigator.hideLoading();
        viewModel.timeCounter = 15;
        viewModel.timeCounterText.set(String.valueOf(15));
        viewModel.countTime();
        viewModel.observableVerifyCode.set("");
        break;
      default:
        viewModel.navigator.hideLoading();
        viewModel.handleError((Throwable)value);
        break;
    }

  }

  public final VerifyAccountViewModel viewModel;
  /**
   * Chosen at construction and fixed; it picks the branch in accept, with unlisted values treated
   * as errors.
   */
  public final int kind;
}
