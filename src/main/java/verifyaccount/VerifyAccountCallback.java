package verifyaccount;

import bu.c_2;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel;

import java.util.Objects;

/**
 * One callback class serves several result streams, and kind picks the branch. Every branch except
 * the countdown tick hides loading first.
 */
public final class VerifyAccountCallback implements c_2 {
  public VerifyAccountCallback(VerifyAccountViewModel viewModel, int id) {
    this.viewModel = viewModel;
    this.kind = id;
  }

  @Override
  public final void e(Object value) {
    switch (kind) {
      case 0:
        ApiResponse response = (ApiResponse)value;
        viewModel.navigator.hideLoading();
        // On success, the account and the entered code are passed on. Otherwise an error dialog is
        // shown with null as its third argument.
        if (!response.hasError()) {
          viewModel.navigator.onVerifySuccess(viewModel.account, viewModel.code.b);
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
        // At 1, the countdown is disposed if still active and countdownFinished fires. The
        // decrement below still runs, so the text ends at "0". Starting from 15, the first tick
        // shows 14.
        if (viewModel.secondsLeft == 1) {
          if (viewModel.countdownDisposable != null && !viewModel.countdownDisposable.o()) {
            viewModel.countdownDisposable.j();
          }
          viewModel.countdownFinished.call();
        }
        viewModel.secondsLeft--;
        viewModel.countdownText.set(String.valueOf(viewModel.secondsLeft));
        break;
      case 3:
        viewModel.navigator.hideLoading();
        // Restarts the countdown at 15 and clears the entered code.
        viewModel.secondsLeft = 15;
        viewModel.countdownText.set(String.valueOf(15));
        viewModel.startCountdown();
        if ("" != viewModel.code.b) {
          viewModel.code.b = "";
          viewModel.code.j();
        }
        break;
      case 4:
        viewModel.navigator.hideLoading();
        viewModel.handleError((Throwable)value);
        break;
      case 5:
        viewModel.navigator.hideLoading();
        viewModel.secondsLeft = 15;
        viewModel.countdownText.set(String.valueOf(15));
        viewModel.startCountdown();
        if ("" != viewModel.code.b) {
          viewModel.code.b = "";
          viewModel.code.j();
        }
        break;
      default:
        viewModel.navigator.hideLoading();
        viewModel.handleError((Throwable)value);
        break;
    }

  }

  public final VerifyAccountViewModel viewModel;
  public final int kind;
}
