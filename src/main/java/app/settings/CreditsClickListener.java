/*
 * Shows a credits dialog, with its title from resources and fixed body text, when the credits row
 * is tapped, then logs the view.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import analytics.Analytics;

public class CreditsClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public CreditsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.getActivity();
        String creditsMessage = "Credits to Sam T. for images.";
        // The dialog is shown before the analytics call, so an exception in showMessageDialog
        // would leave the view unlogged.
        settingsActivity.showMessageDialog(settingsActivity.getString(R.string.credits), creditsMessage);

        Analytics.logEvent(settingsActivity, "Settings", "View Credits");

        // Returning true marks the click as consumed.
        return true;
    }
}
