package settings2;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import authentication.AuthCallback;

/** Sign-out from the settings screen: the app forgets the user and the screen hides the account rows. */
public final class SignOutCallback implements AuthCallback {
    public final SettingsActivity activity;

    public SignOutCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.getViewModel().dataManager.setCurrentUser(null);
        activity.currentUser = null;
        activity.onUserChanged(null);
    }

    @Override
    public void onError(String errorMsg) {
        activity.handleError(new Throwable(errorMsg));
    }
}
