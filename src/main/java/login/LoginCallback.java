/*
 * Reports authentication outcomes for a LoginActivity. An error message is shown in an alert
 * dialog under a fixed error title, and a successful login is logged with the user serialized to
 * JSON by a new Gson instance. Both methods reject a null argument through Preconditions before
 * using it.
 */
package login;

import auth.AuthCallback;
import checks.Preconditions;
import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import logging.Logger2;

/**
 * Shows login errors in {@link LoginActivity} and logs successful logins.
 */
public final class LoginCallback implements AuthCallback {

  public final LoginActivity activity;

  public LoginCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoginError(String s) {
    Preconditions.checkParameterNotNull(s, "s");
    // The message argument is shown as given, with only the title taken from resources.
    activity.showAlertDialog(activity.getString(R.string.error_occurred), s, null);
  }

  @Override public void onLoginSuccess(YunoUser yunoUser) {
    Preconditions.checkParameterNotNull(yunoUser, "yunoUser");
    Logger2.log("Login success: " + new Gson().toJson(yunoUser));
  }
}
