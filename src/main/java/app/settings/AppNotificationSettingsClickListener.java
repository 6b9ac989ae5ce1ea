/*
 * Takes the user to the system page where this app's notifications are managed.
 */
package app.settings;

import androidx.preference.Preference;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's notification settings of the app.
 */
public final class AppNotificationSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public AppNotificationSettingsClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The system settings screen reads which app to show from this extra, here the package of
        // the hosting activity.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireActivity().getPackageName());
        fragment.startActivity(intent);
        return true;
    }
}
