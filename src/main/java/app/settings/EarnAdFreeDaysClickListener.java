/*
 * Passes a tap on the ad-free days row to SettingsActivity.openReferral.
 */
package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Earning ad-free days is inviting friends: opens the referral screen.
 */
public final class EarnAdFreeDaysClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public EarnAdFreeDaysClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment must be hosted by SettingsActivity, or the cast throws ClassCastException.
     * Returning true marks the click as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        ((SettingsActivity) fragment.requireActivity()).openReferral();
        return true;
    }
}
