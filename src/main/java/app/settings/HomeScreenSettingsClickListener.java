/*
 * Starts HomeScreenSettingsActivity from the settings row, using the fragment's activity as the
 * launching context.
 */
package app.settings;

import androidx.preference.Preference;
import android.content.Intent;
import com.velrobex.yunocalendar.activity.HomeScreenSettingsActivity;

/**
 * Opens the home screen settings.
 */
public final class HomeScreenSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public HomeScreenSettingsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The launch goes through the fragment's startActivity. requireActivity throws
        // IllegalStateException if the fragment is detached.
        fragment.startActivity(new Intent(fragment.requireActivity(), HomeScreenSettingsActivity.class));
        return true;
    }
}
