package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.mexicocalendar.R;

/**
 * Shows a rewarded ad when one is ready; the ads stand-in has none, so the button is reset.
 */
public final class RewardedAdsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public RewardedAdsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        if (activity.isInterstitialAdReady()) {
            activity.showInterstitialAd();
        } else {
            activity.resetWatchAdButton();
        }
        return true;
    }
}
