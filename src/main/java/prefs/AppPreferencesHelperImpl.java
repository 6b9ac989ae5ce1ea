/*
 * Implements PreferencesHelper over one private SharedPreferences file named after the package.
 * Plain values are stored under fixed keys, and objects and lists are stored as Gson JSON strings
 * through putJson and getJson. Some keys are a prefix plus arguments (year, month, week start,
 * discovery id, airport query), which gives one entry per combination. Two getters create and
 * store a value the first time they are read (device id and install time). Every write uses apply:
 * it is saved to disk in the background, but reads in the same process see it at once.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * PreferencesHelper on the package-named SharedPreferences file, the one AppPreferences and the
 * calendar-data version keys use; the language comes from the settings screen's default preferences.
 */
public class AppPreferencesHelperImpl implements PreferencesHelper {

    private static final String APP_API_KEY = "appApiKey";
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refreshToken";
    private static final String DEVICE_ID = "deviceId";
    private static final String SUBSCRIBED = "subscribed";
    private static final String LAST_NOTE_SYNC = "lastNoteSync";
    private static final String LAST_BIRTHDAY_SYNC = "lastBirthdaySync";
    private static final String DOWNLOADED_CALENDAR_DATA_VERSION = "DOWNLOADED_CALENDAR_DATA_VERSION_KEY";
    private static final String LAST_CHECK_CALENDAR_DATA_VERSION = "LAST_CHECK_CALENDAR_DATA_VERSION_KEY";
    /**
     * The prefix keys below get their arguments appended, so each year, id or query has its own
     * entry.
     */
    private static final String WEEK_ROW_COUNT = "weekRowCount_";
    private static final String INSTALL_TIME = "installTime";
    private static final String ONBOARDED = "onboarded";
    private static final String ANALYTICS_ENABLED = "analyticsEnabled";
    private static final String NOTIFICATION_ENABLED = "notificationEnabled";
    private static final String UPCOMING_DATE = "upcomingDate";
    private static final String CACHE_TIMESTAMP = "cacheTimestamp";
    private static final String SOLAR_TERMS = "solarTerms_";
    private static final String DISCOVERY_DATA_VERSION = "discoveryDataVersion";
    private static final String DISCOVERIES = "discoveries";
    private static final String CATEGORIES = "categories";
    private static final String FEATURED_DISCOVERIES = "featuredDiscoveries";
    private static final String USER_PROFILE = "userProfile";
    private static final String DISCOVERY = "discovery_";
    private static final String INBOUND_AIRPORT = "inboundAirport";
    private static final String OUTBOUND_AIRPORT = "outboundAirport";
    private static final String AIRPORTS = "airports_";

    private final Context context;
    private final Gson gson;
    private final SharedPreferences preferences;

    public AppPreferencesHelperImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
        // The file is named after the package, so AppPreferences and this class read and write the
        // same entries.
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private void putJson(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    private <T> T getJson(String key, Type type) {
        String json = preferences.getString(key, null);
        // Both a missing and an empty string give null, so callers of getJson must handle null; a
        // stored string that is not valid JSON makes gson.fromJson throw to the caller.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }

    @Override
    public String getAppApiKey() {
        // A missing key reads as the empty string here and in the other plain string getters,
        // never as null.
        return preferences.getString(APP_API_KEY, "");
    }

    @Override
    public String getUserId() {
        return preferences.getString(USER_ID, "");
    }

    @Override
    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN, "");
    }

    @Override
    public String getDeviceId() {
        String deviceId = preferences.getString(DEVICE_ID, null);
        // The first read, or any read that finds an empty value, makes a random UUID and stores
        // it; later reads return that same id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    @Override
    public boolean isSubscribed() {
        return preferences.getBoolean(SUBSCRIBED, false);
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean(SUBSCRIBED, subscribed).apply();
    }

    @Override
    public void setLastNoteSync(long timestamp) {
        preferences.edit().putLong(LAST_NOTE_SYNC, timestamp).apply();
    }

    @Override
    public long getLastNoteSync() {
        // 0 means no sync has been recorded yet.
        return preferences.getLong(LAST_NOTE_SYNC, 0);
    }

    @Override
    public void setLastBirthdaySync(long timestamp) {
        preferences.edit().putLong(LAST_BIRTHDAY_SYNC, timestamp).apply();
    }

    @Override
    public long getLastBirthdaySync() {
        return preferences.getLong(LAST_BIRTHDAY_SYNC, 0);
    }

    @Override
    public String getLastDataVersion() {
        return preferences.getString(DOWNLOADED_CALENDAR_DATA_VERSION, "");
    }

    @Override
    public long getLastCalendarDataCheckTime() {
        return preferences.getLong(LAST_CHECK_CALENDAR_DATA_VERSION, 0);
    }

    @Override
    public void setWeekRowCount(int year, int month, int weekStartsOn, int weekRowCount) {
        // One entry per month and week start: year 2031, month 4, week start 2 is stored under
        // weekRowCount_2031_4_2.
        preferences.edit().putInt(WEEK_ROW_COUNT + year + "_" + month + "_" + weekStartsOn, weekRowCount).apply();
    }

    @Override
    public long getInstallTime() {
        long installTime = preferences.getLong(INSTALL_TIME, 0);
        // 0 means unset, so the first call stores the current time; the value is the time of first
        // query, not of installation.
        if (installTime == 0) {
            installTime = System.currentTimeMillis();
            preferences.edit().putLong(INSTALL_TIME, installTime).apply();
        }
        return installTime;
    }

    @Override
    public boolean isOnboarded() {
        return preferences.getBoolean(ONBOARDED, false);
    }

    @Override
    public void setAnalyticsEnabled(boolean enabled) {
        preferences.edit().putBoolean(ANALYTICS_ENABLED, enabled).apply();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        preferences.edit().putBoolean(NOTIFICATION_ENABLED, enabled).apply();
    }

    @Override
    public String getLanguageCode() {
        String language = PreferenceStore.getString(context, "preferredLanguageKey");
        // An empty choice, or "default" in any case, falls back to the device locale's language
        // code, for example "en".
        if (TextUtils.isEmpty(language) || language.equalsIgnoreCase("default")) {
            return Locale.getDefault().getLanguage();
        }
        return language;
    }

    @Override
    public void saveUpcomingDate(String yyyyMMdd) {
        preferences.edit().putString(UPCOMING_DATE, yyyyMMdd).apply();
    }

    @Override
    public long getCacheTimestamp() {
        return preferences.getLong(CACHE_TIMESTAMP, 0);
    }

    @Override
    public void setCacheTimestamp(long timestamp) {
        preferences.edit().putLong(CACHE_TIMESTAMP, timestamp).apply();
    }

    @Override
    public boolean isCacheExpired() {
        // The cache expires once more than one day has passed since its stamp; with no stamp (0),
        // this is always true.
        return System.currentTimeMillis() - getCacheTimestamp() > TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public List<SolarTerm> getSolarTermsForYearFromSharedPref(int year) {
        List<SolarTerm> solarTerms = getJson(SOLAR_TERMS + year, new TypeToken<List<SolarTerm>>() {}.getType());
        // An empty new list stands in when nothing is cached for that year, so callers get no null
        // here.
        return solarTerms != null ? solarTerms : new ArrayList<>();
    }

    @Override
    public void saveSolarTermsForYearToSharedPref(int year, List<SolarTerm> solarTerms) {
        putJson(SOLAR_TERMS + year, solarTerms);
    }

    @Override
    public long getDiscoveryDataVersion() {
        return preferences.getLong(DISCOVERY_DATA_VERSION, 0);
    }

    @Override
    public void clearDiscoveryData() {
        // Only the three discovery lists are removed; the per-id discovery_ entries, the cache
        // timestamp and the data version stay.
        preferences.edit().remove(DISCOVERIES).remove(CATEGORIES).remove(FEATURED_DISCOVERIES).apply();
    }

    @Override
    public void saveLoginResponse(LoginApiResponse response, boolean notify) {
        // The token and profile are written before the optional event, and apply updates memory at
        // once, so subscribers that read preferences see the new user.
        setToken(response.getData().getToken());
        setCurrentUser(response.getData().getProfile());
        if (notify) {
            onUserProfileUpdated();
        }
    }

    @Override
    public UserProfile getCurrentUser() {
        return getJson(USER_PROFILE, UserProfile.class);
    }

    @Override
    public void setCurrentUser(UserProfile user) {
        // The id and profile are written in one edit so they change together; a null user or null
        // id stores an empty id, and a null profile string removes the USER_PROFILE entry.
        preferences.edit().putString(USER_ID, user != null && user.getUserId() != null ? user.getUserId() : "")
                .putString(USER_PROFILE, user != null ? gson.toJson(user) : null).apply();
    }

    @Override
    public UserProfile getUserProfile() {
        return getCurrentUser();
    }

    @Override
    public void saveUserProfile(UserProfile userProfile) {
        setCurrentUser(userProfile);
    }

    @Override
    public void onUserProfileUpdated() {
        // Posts an UpdateDrawerHeaderEvent on the default EventBus for whatever subscribes to it.
        EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
    }

    @Override
    public List<DiscoverySimplified> getDiscoveries() {
        // Unlike the categories and featured getters, this returns null when nothing is cached.
        return getJson(DISCOVERIES, new TypeToken<List<DiscoverySimplified>>() {}.getType());
    }

    @Override
    public void saveDiscoveries(List<DiscoverySimplified> discoveries) {
        putJson(DISCOVERIES, discoveries);
        // Saving discoveries resets the cache stamp, which restarts the one-day expiry in
        // isCacheExpired; saving categories or featured discoveries does not.
        setCacheTimestamp(System.currentTimeMillis());
    }

    @Override
    public List<Category> getCategories() {
        List<Category> categories = getJson(CATEGORIES, new TypeToken<List<Category>>() {}.getType());
        return categories != null ? categories : new ArrayList<>();
    }

    @Override
    public void saveCategories(List<Category> categories) {
        putJson(CATEGORIES, categories);
    }

    @Override
    public List<FeaturedDiscovery> getFeaturedDiscoveries() {
        List<FeaturedDiscovery> featured = getJson(FEATURED_DISCOVERIES, new TypeToken<List<FeaturedDiscovery>>() {}.getType());
        return featured != null ? featured : new ArrayList<>();
    }

    @Override
    public void saveFeaturedDiscoveries(List<FeaturedDiscovery> featuredDiscoveries) {
        putJson(FEATURED_DISCOVERIES, featuredDiscoveries);
    }

    @Override
    public Discovery getCachedDiscovery(int id) {
        return getJson(DISCOVERY + id, Discovery.class);
    }

    @Override
    public void saveDiscovery(Discovery discovery) {
        // One entry per id: discovery 42 is stored under discovery_42 and read back by
        // getCachedDiscovery(42).
        putJson(DISCOVERY + discovery.getId(), discovery);
    }

    @Override
    public Airport getAirport() {
        // Reads the inbound airport entry; null when none has been set.
        return getJson(INBOUND_AIRPORT, Airport.class);
    }

    @Override
    public void setInboundAirport(Airport airport) {
        putJson(INBOUND_AIRPORT, airport);
    }

    @Override
    public Airport getOutboundAirport() {
        return getJson(OUTBOUND_AIRPORT, Airport.class);
    }

    @Override
    public void setOutboundAirport(Airport airport) {
        putJson(OUTBOUND_AIRPORT, airport);
    }

    @Override
    public List<Airport> getCachedAirports(String query) {
        // Entries are kept per exact query string, so "lon" and "Lon" are separate, and a query
        // that was never cached gives null.
        return getJson(AIRPORTS + query, new TypeToken<List<Airport>>() {}.getType());
    }

    @Override
    public void cacheAirports(List<Airport> airports, String query) {
        putJson(AIRPORTS + query, airports);
    }
}
