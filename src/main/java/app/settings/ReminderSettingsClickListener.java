/*
 * Click listener for a settings row that starts ReminderSettingsActivity, using the fragment's
 * host activity as the intent's context.
 */
package app.settings;

import androidx.preference.Preference;
import android.content.Intent;
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;

/**
 * Opens the reminder settings.
 */
public final class ReminderSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public ReminderSettingsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.requireActivity(), ReminderSettingsActivity.class));
        // Returning true tells the preference the click is handled, so it does no default click
        // handling of its own.
        return true;
    }
}
