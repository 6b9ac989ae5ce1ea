/*
 * Handles the results of LoginViewModel's account-settings requests, with branch fixed at
 * construction to choose what accept() does: 0 handles a fetched settings response, 2 an upload
 * response, and 1, 3 or any other value an error. Branches then either prompt the user, start an
 * upload, retry through handleError, or hide the progress dialog, mark the view model complete and
 * call onSettingsSyncFinished(flag). run() repeats that completion sequence without a value. flag
 * is forwarded unchanged to every follow-up action.
 */
package login;

import checks.Preconditions;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.InstallationRecord;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.ui.login.LoginNavigator;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import functions.Consumer;
import functions.Consumer2;
import logging.Logger2;
import records.InstallationRecords;

/**
 * Result and error handlers for the account settings requests of {@link LoginViewModel};
 * {@link #branch} selects which handler {@link #accept(Object)} runs.
 */
public final class LoginTask implements Consumer2,
    Consumer {

  /**
   * 0 means fetched settings, 2 an upload result; 1, 3 and any other value are error handlers
   * differing only in their RetryAction code.
   */
  public final int branch;
  public final LoginViewModel viewModel;
  /**
   * Never branched on here; only passed to follow-up actions and onSettingsSyncFinished.
   */
  public final boolean flag;

  @Override
  public void run() {
    LoginViewModel loginViewModel = this.viewModel;
    boolean flag = this.flag;

    Preconditions.checkParameterNotNull(loginViewModel, "this$0");
    // The navigator is read fresh for each step and may be null; UI calls are skipped but
    // setCompleted still runs.
    LoginNavigator loginNavigator = (LoginNavigator) loginViewModel.navigator;
    if (loginNavigator != null) {
      loginNavigator.hideProgressDialog();
    }
    // Completion is recorded before the navigator is told, and even when there is no navigator.
    loginViewModel.setCompleted(true);
    LoginNavigator loginNavigator2 = (LoginNavigator) loginViewModel.navigator;
    if (loginNavigator2 != null) {
      loginNavigator2.onSettingsSyncFinished(flag);
    }

  }

  @Override
  public void accept(Object value) {
    switch (branch) {
      case 0: {
        LoginViewModel loginViewModel = this.viewModel;
        boolean flag = this.flag;
        GetAccountSettingsApiResponse getAccountSettingsApiResponse = (GetAccountSettingsApiResponse) value;
        Preconditions.checkParameterNotNull(loginViewModel, "this$0");

        Preconditions.checkParameterNotNull(getAccountSettingsApiResponse, "getAccountSettingsApiResponse");

        // When the response has data the user gets an OK/Cancel prompt; ReplaceSettingsAction and
        // CalendarNotesContinuation are handed over in the same order as the OK and Cancel labels.
        if (getAccountSettingsApiResponse.hasData()) {
          LoginNavigator loginNavigator = (LoginNavigator) loginViewModel.navigator;
          if (loginNavigator != null) {
            loginNavigator.hideProgressDialog();
          }
          LoginNavigator loginNavigator2 = (LoginNavigator) loginViewModel.navigator;
          if (loginNavigator2 != null) {
            loginNavigator2.showConfirmationDialog(
                loginViewModel.getString(R.string.account_settings_replace_existing_settings_prompt_title),
                loginViewModel.getString(R.string.account_settings_replace_existing_settings_prompt_message),
                loginViewModel.getString(android.R.string.ok),
                loginViewModel.getString(android.R.string.cancel),
                new ReplaceSettingsAction(
                    loginViewModel,
                    getAccountSettingsApiResponse,
                    flag
                ),
                new CalendarNotesContinuation(
                    loginViewModel,
                    flag
                )
            );
          }
        } else {
          InstallationRecord installationRecord =
              InstallationRecords.from(loginViewModel.dataManager.getInstallationRecordData());
          // Settings are uploaded only once the app was first opened more than a day ago.

          if ((System.currentTimeMillis() - installationRecord.getFirstOpenDate()) >
              86400000L) {
            // This path leaves the progress dialog showing and completion unset within this
            // handler.
            loginViewModel.uploadAccountSettingsToCloud(flag);
          } else {
            Logger2.instance.log(
                "Skipping uploadAccountSettingsToCloud() because first open date is less than 1 day ago.",
                new Object[0]);
            LoginNavigator progressNavigator = (LoginNavigator) loginViewModel.navigator;
            if (progressNavigator != null) {
              progressNavigator.hideProgressDialog();
            }
            loginViewModel.setCompleted(true);
            LoginNavigator loginNavigator = loginViewModel.navigator;
            if (loginNavigator != null) {
              loginNavigator.onSettingsSyncFinished(flag);
            }
          }
        }
        break;
      }
      case 1: {
        LoginViewModel loginViewModel2 = this.viewModel;
        boolean flag2 = this.flag;
        Throwable throwable = (Throwable) value;

        Preconditions.checkParameterNotNull(loginViewModel2, "this$0");
        LoginNavigator loginNavigator3 = (LoginNavigator) loginViewModel2.navigator;
        // Unlike the success paths, error branches require a navigator and fail at checkNotNull if
        // there is none.
        Preconditions.checkNotNull(loginNavigator3);
        loginNavigator3.hideProgressDialog();
        // Each error branch passes a different RetryAction code: 0 here, 2 in branch 3 and 1 in
        // the default branch.
        loginViewModel2.handleError(throwable, new RetryAction(
            loginViewModel2,
            flag2,
            0
        ));
        break;
      }
      case 2: {
        // Typed as BaseViewModel, yet its navigator is still cast to LoginNavigator.
        BaseViewModel baseViewModel = this.viewModel;
        boolean flag3 = this.flag;
        ApiResponse apiResponse = (ApiResponse) value;

        Preconditions.checkParameterNotNull(baseViewModel, "this$0");
        LoginNavigator loginNavigator4 = (LoginNavigator) baseViewModel.navigator;
        if (loginNavigator4 != null) {
          loginNavigator4.hideProgressDialog();
        }
        baseViewModel.setCompleted(true);
        LoginNavigator loginNavigator5 = (LoginNavigator) baseViewModel.navigator;
        if (loginNavigator5 != null) {
          loginNavigator5.onSettingsSyncFinished(flag3);
        }
        break;
      }
      case 3: {
        LoginViewModel loginViewModel3 = this.viewModel;
        boolean flag4 = this.flag;
        Throwable throwable2 = (Throwable) value;

        Preconditions.checkParameterNotNull(loginViewModel3, "this$0");
        LoginNavigator loginNavigator6 = (LoginNavigator) loginViewModel3.navigator;
        Preconditions.checkNotNull(loginNavigator6);
        loginNavigator6.hideProgressDialog();
        loginViewModel3.handleError(throwable2, new RetryAction(
            loginViewModel3,
            flag4,
            2
        ));
        break;
      }
      // Any branch value other than 0 to 3, including negatives, is handled here as an error.
      default: {
        LoginViewModel loginViewModel4 = this.viewModel;
        boolean flag5 = this.flag;
        Throwable throwable3 = (Throwable) value;

        Preconditions.checkParameterNotNull(loginViewModel4, "this$0");
        LoginNavigator loginNavigator7 = (LoginNavigator) loginViewModel4.navigator;
        Preconditions.checkNotNull(loginNavigator7);
        loginNavigator7.hideProgressDialog();
        loginViewModel4.handleError(throwable3, new RetryAction(
            loginViewModel4,
            flag5,
            1
        ));
        break;
      }
    }
  }

  /**
   * Fields are assigned in a different order from the parameters; branch is the last argument.
   */
  public LoginTask(LoginViewModel viewModel, boolean flag, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
    this.flag = flag;
  }
}
