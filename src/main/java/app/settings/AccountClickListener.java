/*
 * Sends a tap on the account row to one of two screens, chosen by the sign-in state at the moment
 * of the tap.
 */
package app.settings;

import androidx.preference.Preference;
import android.content.Intent;
import auth.AuthHelper;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;

/**
 * The account row: the account screen when signed in, else the sign-in screen.
 */
public final class AccountClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public AccountClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        android.app.Activity activity = fragment.requireActivity();
        // Sign-in is checked on each click, not once at construction, so signing in or out between
        // taps changes where the tap leads.
        Class<?> screen = AuthHelper.isLoggedIn(activity) ? AccountActivity.class : LoginActivity.class;
        activity.startActivity(new Intent(activity, screen));
        return true;
    }
}
