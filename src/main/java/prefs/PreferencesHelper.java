package prefs;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;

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

    /** Keeps the session of a login: its token, the user (id and profile); notify: tell the screens. */
    void saveLoginResponse(LoginApiResponse response, boolean notify);

    /** The signed-in user's profile (the current user); null when signed out. */
    UserProfile getCurrentUser();

    /** Keeps the signed-in user's profile and id; null signs the user out of the stored state. */
    void setCurrentUser(UserProfile user);

    UserProfile getUserProfile();

    void saveUserProfile(UserProfile userProfile);

    /** Tells the screens that show the profile (the drawer header) that it changed. */
    void onUserProfileUpdated();

    /** The stored discoveries; null when none are stored. */
    List<DiscoverySimplified> getDiscoveries();

    /** Stores the discoveries and the time they were stored (the cache timestamp). */
    void saveDiscoveries(List<DiscoverySimplified> discoveries);

    List<Category> getCategories();

    void saveCategories(List<Category> categories);

    List<FeaturedDiscovery> getFeaturedDiscoveries();

    void saveFeaturedDiscoveries(List<FeaturedDiscovery> featuredDiscoveries);

    /** A discovery's details kept from an earlier call; null when not kept. */
    Discovery getCachedDiscovery(int id);

    void saveDiscovery(Discovery discovery);

    /** The arrival airport chosen for the flight search; null when none was chosen. */
    Airport getAirport();

    void setInboundAirport(Airport airport);

    /** The departure airport chosen for the flight search; null when none was chosen. */
    Airport getOutboundAirport();

    void setOutboundAirport(Airport airport);

    /** Airports found earlier for this search text; null when the text was not searched. */
    List<Airport> getCachedAirports(String query);

    void cacheAirports(List<Airport> airports, String query);
}
