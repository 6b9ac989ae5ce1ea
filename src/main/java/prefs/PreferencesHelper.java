package prefs;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

/** The app's stored settings and state, as the data layer reads and writes them. */
public interface PreferencesHelper {

    /** The key the backend gives this app, sent with each request; empty until one is stored. */
    String getAppApiKey();

    String getUserId();

    void setToken(String token);

    String getRefreshToken();

    /** A random id made on first use and kept from then on. */
    String getDeviceId();

    boolean isSubscribed();

    void setSubscribed(boolean subscribed);

    void setLastNoteSync(long timestamp);

    long getLastNoteSync();

    void setLastBirthdaySync(long timestamp);

    long getLastBirthdaySync();

    /** The version (yyyyMMdd) of the downloaded calendar data; empty when none was downloaded. */
    String getLastDataVersion();

    /** When the calendar data version was last checked (ms), 0 when never. */
    long getLastCalendarDataCheckTime();

    void setWeekRowCount(int year, int month, int weekStartsOn, int weekRowCount);

    /** The time of the first call (ms), kept from then on. */
    long getInstallTime();

    boolean isOnboarded();

    void setAnalyticsEnabled(boolean enabled);

    void setNotificationEnabled(boolean enabled);

    /** The language chosen in the settings, else the device's language. */
    String getLanguageCode();

    void saveUpcomingDate(String yyyyMMdd);

    long getCacheTimestamp();

    void setCacheTimestamp(long timestamp);

    /** True when no cache time is stored or it is more than a day old. */
    boolean isCacheExpired();

    /** Solar terms stored for the year; empty when none are stored. */
    List<SolarTerm> getSolarTermsForYearFromSharedPref(int year);

    void saveSolarTermsForYearToSharedPref(int year, List<SolarTerm> solarTerms);

    long getDiscoveryDataVersion();

    /** Forgets the stored discoveries, categories and featured discoveries. */
    void clearDiscoveryData();
}
