package app.settings;

import androidx.preference.Preference;
import app.calendar.data.StoreLinks;

/**
 * Opens the app's store listing to rate it.
 */
public final class RateUsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public RateUsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StoreLinks.openPlayStoreListing(fragment.requireActivity());
        return true;
    }
}
