/*
 * Click listener for a settings row that hands the fragment's host activity to StoreLinks, which
 * shows the privacy policy.
 */
package app.settings;

import androidx.preference.Preference;
import app.calendar.data.StoreLinks;

/**
 * Shows the privacy policy.
 */
public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public PrivacyPolicyClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StoreLinks.showPrivacyPolicy(fragment.requireActivity());
        // Returning true marks the click as handled.
        return true;
    }
}
