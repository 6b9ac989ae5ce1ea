package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import rating.RatingHelper;
import settings2.RatingCallback;

/**
 * Asks for a rating: high ratings go on to the store listing, low ones to the feedback dialog.
 */
public final class RateUsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public RateUsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        RatingHelper.showRatingDialog(activity, new RatingCallback(activity));
        return true;
    }
}
