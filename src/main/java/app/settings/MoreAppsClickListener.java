/*
 * Launches PromoAppActivity from the settings row through the fragment's startActivity.
 */
package app.settings;

import androidx.preference.Preference;
import android.content.Intent;
import com.velrobex.promoapp.PromoAppActivity;

/**
 * Opens the list of the maker's other apps.
 */
public final class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public MoreAppsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireActivity supplies the launching context and throws IllegalStateException if the
        // fragment is detached. Returning true marks the click as handled.
        fragment.startActivity(new Intent(fragment.requireActivity(), PromoAppActivity.class));
        return true;
    }
}
