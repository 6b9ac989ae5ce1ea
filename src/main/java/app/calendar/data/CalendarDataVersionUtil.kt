package app.calendar.data

import android.content.Context
import android.text.TextUtils
import logging.Logger2
import preferences.AppPreferences
import app.remoteconfig.ConfigFailureListener
import app.remoteconfig.ConfigSuccessListener
import app.remoteconfig.ConfigValueListener
import app.remoteconfig.RemoteConfigClient
import app.zodiac.AppState
import com.velrobex.mexicocalendar.R
import com.velrobex.remoteconfig.RemoteConfigException
import com.velrobex.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Decides whether newer calendar data exists by comparing remote, downloaded and default version
 * names, and sets AppState.dataOutdated as a side effect.
 */
object CalendarDataVersionUtil {

    // Cache duration for data version check
    private const val CACHE_DURATION_MS = 60 * 60 * 1000L // 1 hour

    /**
     * Compares two version names by their number after removing the "_v" marker.
     * A null online version is never newer; a null local version is always older.
     */
    @JvmStatic fun isNewerVersion(onlineVersion: String?, localVersion: String?): Boolean {
        if (onlineVersion == null) return false
        if (localVersion == null) return true
        // Example: "_V12" lowercases to "_v12" and becomes 12. A remainder that is not a plain
        // integer makes toInt throw NumberFormatException.
        val online = onlineVersion.lowercase(Locale.getDefault()).replace("_v", "").toInt()
        val local = localVersion.lowercase(Locale.getDefault()).replace("_v", "").toInt()
        return online > local
    }

    /**
     * Refresh the calendar data version.
     * Fetches from remote if force refresh is true or cache is expired, otherwise uses cached version.
     * @param context The application context
     * @param listener The listener to be notified of version state changes
     * @param forceRefresh Whether to force a refresh from remote config
     */
    fun refresh(context: Context, listener: VersionResultListener, forceRefresh: Boolean) {
        // Get cached version
        val version = getDataVersion(context)

        // Check if we should fetch from remote
        if (forceRefresh || isCacheExpired(context)) {
            // Notify that fetch is starting
            listener.onStart()

            // Create callback to handle remote config result
            val callback = RemoteFetchCallback(context, listener)
            // Used as the version when the remote value is missing.
            val defaultVersion = context.getString(R.string.calendar_data_version_default)

            // Fetch from remote config
            try {
                val versionHandler = RemoteVersionHandler(defaultVersion, context, callback)
                val client = RemoteConfigManager.getInstance() as RemoteConfigClient
                val valueListener = ConfigValueListener(client, versionHandler, "calendar_data_version")
                val failureListener = ConfigFailureListener(client, versionHandler, "calendar_data_version")
                // The result reaches the listener through these callbacks, after refresh has
                // already returned.
                client.remoteConfig.fetch(1200L).addOnSuccessListener(ConfigSuccessListener(client, valueListener)).addOnFailureListener(failureListener)
            } catch (e: RemoteConfigException) {
                e.printStackTrace()
                // Only RemoteConfigException is caught here; a null message is passed on as an
                // empty string.
                callback.onFailure(e.message ?: "")
            }
            return
        }

        // Handle missing version
        if (version.isEmpty()) {
            // getDataVersion already replaces an empty stored value with the default, so this runs
            // only when that default is empty too. The forced call fetches and never comes back to
            // this branch.
            refresh(context, listener, true)
            return
        }

        // Use cached version
        updateVersionState(version, context, listener)
    }

    /**
     * Get the current calendar data version from SharedPreferences
     * @param context The application context
     * @return The version string, or default if not set
     */
    fun getDataVersion(context: Context): String {
        // Stored through AppPreferences, unlike the last check time, which is read straight from
        // the package-named SharedPreferences file.
        var version = AppPreferences.getString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY")
        if (TextUtils.isEmpty(version)) {
            version = context.getString(R.string.calendar_data_version_default)
        }
        return version
    }

    /**
     * Get the version of data currently downloaded to the app
     * @param context The application context
     * @return The downloaded version string, or empty if not set
     */
    fun getDownloadedVersion(context: Context): String {
        return AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY")
    }

    /**
     * Get the timestamp of the last version check
     * @param context The application context
     * @return The timestamp in milliseconds, or 0 if never checked
     */
    fun getLastCheckTime(context: Context): Long {
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Returns 0 when never written, so the cache counts as expired.
        return preferences.getLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", 0)
    }

    /**
     * Fetch the calendar data version asynchronously using coroutines
     * from Remote Config
     * @param context The application context
     * @param forceRefresh Whether to force a fresh fetch or use cache
     * @return The data version string, or empty string if not found
     */
    suspend fun getNewCalendarDataVersion(context: Context, forceRefresh: Boolean): String {
        // Get cached version from SharedPreferences
        val cachedVersion = getDataVersion(context)

        // Check if cache should be used
        if (!forceRefresh && !isCacheExpired(context)) {
            if (cachedVersion.isEmpty()) {
                // A forced call goes straight to the fetch, so this recursion is at most one level
                // deep.
                return getNewCalendarDataVersion(context, true)
            } else {
                return resolveVersion(cachedVersion, context)
            }
        }

        // Fetch from Remote Config
        try {
            // The fetch blocks, so it runs on the IO dispatcher; the result comes back on the
            // caller's dispatcher.
            val onlineDataVersion = withContext(Dispatchers.IO) {
                CalendarDataVersionFetcher(context, null).l(Unit) as String
            }
            return resolveVersion(onlineDataVersion, context)
        } catch (e: RemoteConfigException) {
            Logger2.log("Error fetching calendar data version from Remote Config")
            e.printStackTrace()

            // Remote fetch failed - determine data outdated state
            val downloadedVersion = getDownloadedVersion(context)
            val lastCheckTime = getLastCheckTime(context)

            // On failure dataOutdated is still set, from the downloaded version against the
            // default.
            if (TextUtils.isEmpty(downloadedVersion)) {
                // No local data - mark as outdated to allow download
                AppState.dataOutdated = true
            } else {
                // Check if we have newer data than default
                val defaultVersion = context.getString(R.string.calendar_data_version_default)
                // Downloaded data counts as current only when strictly newer than the default. An
                // equal version marks it outdated.
                if (isNewerVersion(downloadedVersion, defaultVersion)) {
                    // We have newer data than default, keep using it
                    AppState.dataOutdated = false
                } else {
                    // Downloaded version is not newer than default - should download fresh data
                    AppState.dataOutdated = true
                }
            }
            // A failed fetch returns the same empty string as "no newer version".
            return ""
        }
    }

    /**
     * Resolve the version to return based on downloaded version and online version
     * @param version The online version fetched from remote
     * @param context The application context
     * @return The version string to return, or empty if no update
     */
    private fun resolveVersion(version: String, context: Context): String {
        val downloadedVersion = getDownloadedVersion(context)
        val defaultVersion = context.getString(R.string.calendar_data_version_default)
        val lastCheckTime = getLastCheckTime(context)

        // The baseline is the default version when nothing has been downloaded, else the
        // downloaded one. A version is returned only if strictly newer than that baseline.
        // Example: downloaded "_v3", default "_v2", online "_v5" gives dataOutdated false and
        // returns "_v5".
        return if (TextUtils.isEmpty(downloadedVersion)) {
            // No local data yet
            AppState.dataOutdated = true

            // Check if online version is newer than default (is there actual new data?)
            if (isNewerVersion(version, defaultVersion)) {
                // New data available
                version
            } else {
                // Online version is same as or older than default - no new data
                ""
            }
        } else {
            // We have local data - check if we have newer data than default
            if (isNewerVersion(downloadedVersion, defaultVersion)) {
                // We already have newer data than default - mark as ready
                AppState.dataOutdated = false
            } else {
                // Downloaded version is same as or older than default - should download fresh data
                AppState.dataOutdated = true
            }

            // Now check if online version is newer than downloaded version
            if (isNewerVersion(version, downloadedVersion)) {
                // Online has newer data than what we downloaded
                version
            } else {
                // No new data to download
                ""
            }
        }
    }

    /**
     * Update the version state and notify listener
     * @param version The version to compare against the downloaded and default versions
     * @param context The application context
     * @param listener The listener to notify
     */
    private fun updateVersionState(version: String, context: Context, listener: VersionResultListener) {
        val downloadedVersion = getDownloadedVersion(context)
        val defaultVersion = context.getString(R.string.calendar_data_version_default)
        val lastCheckTime = getLastCheckTime(context)

        // Same rules as resolveVersion, but the result goes to the listener. With nothing
        // downloaded, the current version is passed as "".
        when {
            // No local data - need to download base data
            TextUtils.isEmpty(downloadedVersion) -> {
                AppState.dataOutdated = true

                if (isNewerVersion(version, defaultVersion)) {
                    listener.onVersionChanged("", version, lastCheckTime)
                } else {
                    listener.onVersionLoaded("", lastCheckTime)
                }
            }

            // We have local data - check if we have newer data than default
            else -> {
                if (isNewerVersion(downloadedVersion, defaultVersion)) {
                    // We already have newer data than default - mark as ready
                    AppState.dataOutdated = false
                } else {
                    // Downloaded version is same as or older than default - should download fresh data
                    AppState.dataOutdated = true
                }

                // Check if online has newer data than what we downloaded
                if (isNewerVersion(version, downloadedVersion)) {
                    // Online has newer data than what we downloaded
                    listener.onVersionChanged(downloadedVersion, version, lastCheckTime)
                } else {
                    // No new data to download
                    listener.onVersionLoaded(downloadedVersion, lastCheckTime)
                }
            }
        }
    }

    /**
     * Check if the cache is expired
     * @param context The application context
     * @return true if cache is expired, false otherwise
     */
    private fun isCacheExpired(context: Context): Boolean {
        val lastCheckTime = getLastCheckTime(context)
        val currentTime = System.currentTimeMillis()
        // The cache expires only after more than one hour. A last check time later than the clock
        // gives a negative difference, so it counts as not expired.
        return (currentTime - lastCheckTime) > CACHE_DURATION_MS
    }

    /**
     * Interface for listening to version check results
     */
    interface VersionResultListener {
        /**
         * Called when a new version is available, compared to local
         * @param currentVersion The currently downloaded version
         * @param latestVersion The latest available version from remote
         * @param lastCheckTime The timestamp of the check in milliseconds
         */
        fun onVersionChanged(currentVersion: String, latestVersion: String, lastCheckTime: Long)

        /**
         * Called when the current version is confirmed to be up-to-date
         * @param version The current version
         * @param lastCheckTime The timestamp of the check in milliseconds
         */
        fun onVersionLoaded(version: String, lastCheckTime: Long)

        /**
         * Called when an error occurs during version fetching
         * @param message The error message
         */
        fun onError(message: String)

        /**
         * Called when the fetch operation is starting
         */
        fun onStart()
    }

    /**
     * Interface for Remote Config version fetch results
     */
    interface RemoteConfigListener {
        /**
         * Called when the version is successfully fetched from remote config
         * @param version The fetched version string
         */
        fun onSuccess(version: String)

        /**
         * Called when fetching fails
         * @param message The error message
         */
        fun onFailure(message: String)
    }

    // Private callback implementation
    private class RemoteFetchCallback(
        private val context: Context,
        private val listener: VersionResultListener
    ) : RemoteConfigListener {

        /**
         * The fetched version is compared with stored state; it is not written to preferences
         * here.
         */
        override fun onSuccess(version: String) {
            updateVersionState(version, context, listener)
        }

        override fun onFailure(message: String) {
            Logger2.log("Error fetching calendar data version from Remote Config: $message")

            // Remote fetch failed - determine data outdated state
            var version = AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY")
            // Same logic as the catch block in getNewCalendarDataVersion, but it reports through
            // the listener.
            val lastCheckTime = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .getLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", 0)

            if (TextUtils.isEmpty(version)) {
                // No local data - mark as outdated to allow download
                AppState.dataOutdated = true
            } else {
                // Check if we have newer data than default
                val defaultVersion = context.getString(R.string.calendar_data_version_default)
                if (isNewerVersion(version, defaultVersion)) {
                    // We have newer data than default, keep using it
                    AppState.dataOutdated = false
                } else {
                    // Downloaded version is not newer than default - should download fresh data
                    AppState.dataOutdated = true
                }
            }

            listener.onError(message)
            // The listener always gets onError first, then onVersionLoaded, whose version is empty
            // when nothing has been downloaded.
            listener.onVersionLoaded(version, lastCheckTime)
        }
    }
}
