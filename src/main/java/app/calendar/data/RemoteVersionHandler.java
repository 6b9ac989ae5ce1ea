/*
 * Receives the remote config answer for the calendar data version: a value is stored with the
 * current time before the listener hears it, while a failure goes straight to the listener and
 * stores nothing.
 */
package app.calendar.data;

import android.content.Context;
import android.text.TextUtils;

import app.remoteconfig.ConfigValueCallback;
import preferences.AppPreferences;

/**
 * The fetched calendar_data_version (blank: the default version), stored with the check time as
 * CalendarDataVersionFetcher stores it, then passed to the version check.
 */
public class RemoteVersionHandler implements ConfigValueCallback {

    private final String defaultVersion;
    private final Context context;
    private final CalendarDataVersionUtil.RemoteConfigListener listener;

    public RemoteVersionHandler(String defaultVersion, Context context, CalendarDataVersionUtil.RemoteConfigListener listener) {
        this.defaultVersion = defaultVersion;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onValue(String value) {
        // TextUtils.isEmpty takes null as well as "", so both fall back to defaultVersion.
        String version = TextUtils.isEmpty(value) ? defaultVersion : value;
        AppPreferences.putString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY", version);
        AppPreferences.putLong(context, "LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis());
        // Called only after both preference writes have been issued.
        listener.onSuccess(version);
    }

    @Override
    public void onFailure(String message) {
        listener.onFailure(message);
    }
}
