/*
 * Click listener for a settings row that hands the fragment's host activity to StoreLinks, which
 * shows the terms of use.
 */
package app.settings;

import androidx.preference.Preference;
import app.calendar.data.StoreLinks;

/**
 * Shows the terms of use.
 */
public final class TermsOfUseClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public TermsOfUseClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StoreLinks.showTermsOfUse(fragment.requireActivity());
        // Returning true marks the click as handled.
        return true;
    }
}
