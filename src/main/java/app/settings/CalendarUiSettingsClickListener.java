/*
 * Starts CalendarSettingsActivity from the settings row, using the fragment's activity as the
 * launching context.
 */
package app.settings;

import androidx.preference.Preference;
import android.content.Intent;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;

/**
 * Opens the calendar settings.
 */
public final class CalendarUiSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public CalendarUiSettingsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireActivity throws IllegalStateException if the fragment is detached when the tap
        // arrives.
        fragment.startActivity(new Intent(fragment.requireActivity(), CalendarSettingsActivity.class));
        return true;
    }
}
