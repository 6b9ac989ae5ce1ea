package app.calendar.mainui;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/** The main screen's sign-in from the drawer: the progress ends; on success the drawer shows the account. */
public final class AuthCallback implements auth.AuthCallback {
    public final MainActivity activity;

    public AuthCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginError(String message) {
        activity.authStarted = false;
        activity.dismissProgress();
        activity.showMessage(message);
    }

    @Override
    public void onLoginSuccess(YunoUser user) {
        activity.authStarted = false;
        activity.dismissProgress();
        activity.updateDrawer();
    }
}
