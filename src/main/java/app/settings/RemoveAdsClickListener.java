/*
 * Click listener that starts the remove-ads purchase on the host SettingsActivity, handing it a
 * SettingsPurchaseCallback built on the activity's view model.
 */
package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import settings.SettingsPurchaseCallback;

/**
 * Buys the removal of ads; the answer goes to the settings view model.
 */
public final class RemoveAdsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public RemoveAdsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast assumes a SettingsActivity host; any other host throws ClassCastException.
        SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        activity.purchaseRemoveAds(new SettingsPurchaseCallback(activity.getViewModel()));
        return true;
    }
}
