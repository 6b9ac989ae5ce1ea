package app.registration;

import auth.AuthCallback;

import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges AuthCallback callbacks to the registration screen. Errors become an alert dialog on the
 * activity. A successful login is only written to the log as JSON.
 */
public final class RegistrationCallback implements AuthCallback {
    public final RegistrationActivity activity;

    public RegistrationCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginError(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        activity.showAlertDialog(activity.getString(R.string.error_occurred), s, null);
    }

    @Override
    public void onLoginSuccess(YunoUser yunoUser) {
        Gson gson = new Gson();
        Intrinsics.checkNotNullParameter(yunoUser, "yunoUser");
        nx.a_2.c.a(Intrinsics.stringPlus("Login success: ", gson.toJson(yunoUser)), new Object[0]);
    }

}
