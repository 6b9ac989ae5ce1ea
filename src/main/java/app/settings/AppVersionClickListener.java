/*
 * Starts a version check from the settings screen. The progress indicator is shown first, then
 * VersionChecker runs with an AppVersionCallback bound to the same activity.
 */
package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import settings2.AppVersionCallback;
import util.VersionChecker;

/**
 * Checks whether the installed version is still current: shows the version, or offers the update.
 */
public final class AppVersionClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public AppVersionClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast requires the fragment to be hosted by SettingsActivity; any other host throws
        // ClassCastException here.
        SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        activity.showProgress();
        VersionChecker.checkVersion(activity, false, new AppVersionCallback(activity));
        return true;
    }
}
