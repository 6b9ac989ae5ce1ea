package app.calendar.callbacks;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import iap.ConsumeCallback;
import app.data.DataManagerImpl;
import app.log.Logger;
import app.main.CalendarPreferences;
import app.main.HomeScreenPreferences;
import app.network.ApiClient;
import app.network.core.RequestBase;
import app.network.handlers.ApiResponseHandler;
import app.network.handlers.ApiResultHandler;
import app.network.handlers.ApiStreamHandler;
import app.prefs.PreferenceStore;
import app.rx.ErrorHandlingObservable;
import app.rx.MappedObservable;
import app.rx.functions.Callback;
import app.rx.functions.Mapper;
import app.tasks.Task;
import app.text.StringSplitKt;
import app.zodiac.CalendarUpdater;
import settings.ChoiceDialogs;

/**
 * One class carries several operations, chosen by kind in the constructor: 1 data version update,
 * 2 account settings apply, 3 register, 4 get account settings, 5 user profile, 6 store account
 * settings, 7 settings activity callback. payload and source hold the constructor arguments.
 */
public final class SettingsSyncTask implements Task, Callback, Mapper, ChoiceDialogs.Listener {

    // Selects which captured operation this instance performs
    private final int kind;
    /**
     * payload and source are cast back per kind; a type that does not match its kind throws
     * ClassCastException.
     */
    public final Object payload;
    public final Object source;

    @Override
    public Object execute(Object param) throws NetworkConnectionException {
        switch (kind) {
            case 0: {
                // Kind 0: payload is the SQL text, source its bind arguments.
                String sql = (String) payload;
                Object[] bindArgs = (Object[]) source;
                ((SupportSQLiteDatabase) param).execSQL(sql, bindArgs);
                return null;
            }
            case 3: {
                RegisterRequest request = (RegisterRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                // Unboxing throws NullPointerException on a null flag. Offline throws before any
                // request is built.
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                // Only registration sets the special token.
                request.setSpecialToken(apiHelper.getSpecialToken());
                request.setRequiredRequestBody(apiHelper.requestBodyProvider.getRequiredRequestBody());
                String apiEndpoint = apiHelper.apiConfig.getApiEndpoint("api", "register");
                // Registration does not call setClient, unlike the other requests, so it uses the
                // builder's own client.
                ApiClient.Builder builder = new ApiClient.Builder(apiEndpoint);
                builder.contentType = "application/json";
                builder.setBody(request);
                // Registration and store reply as ApiResponse; the other two use their own
                // response types.
                yt.p_2 observable = new ApiClient(builder).toObservable(ApiResponse.class);
                ApiResponseHandler responseHandler = new ApiResponseHandler(apiHelper, "register", 4);
                // The first handler maps the stream, the second wraps it for errors. Each endpoint
                // keeps its own handler pair, name and number; keep them together when editing.
                MappedObservable mapped = new MappedObservable<>(observable, responseHandler);
                ApiResultHandler resultHandler = new ApiResultHandler(apiHelper, "register", 3);
                return new ErrorHandlingObservable<>(mapped, resultHandler);
            }
            case 4: {
                BaseRequestWithUuid request = (GetAccountSettingsRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                request.setRequiredRequestBody(apiHelper.requestBodyProvider.getRequiredRequestBody());
                String apiEndpoint = apiHelper.apiConfig.getApiEndpoint("api", "accountSetting");
                RequestBase.Builder requestBuilder = new ApiClient.Builder(apiEndpoint);
                requestBuilder.contentType = "application/json";
                // setClient returns the base builder type, hence the cast back.
                ApiClient.Builder builder = (ApiClient.Builder) requestBuilder.setClient(apiHelper.client);
                builder.setBody(request);
                yt.p_2 observable = new ApiClient(builder).toObservable(GetAccountSettingsApiResponse.class);
                ApiStreamHandler streamHandler = new ApiStreamHandler(apiHelper, "accountSetting", 3);
                MappedObservable mapped = new MappedObservable<>(observable, streamHandler);
                ApiResponseHandler responseHandler = new ApiResponseHandler(apiHelper, "accountSetting", 5);
                return new ErrorHandlingObservable<>(mapped, responseHandler);
            }
            case 5: {
                BaseRequestWithUuid request = (GetUserProfileRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                request.setRequiredRequestBody(apiHelper.requestBodyProvider.getRequiredRequestBody());
                String apiEndpoint = apiHelper.apiConfig.getApiEndpoint("api", "user/profile");
                RequestBase.Builder requestBuilder = new ApiClient.Builder(apiEndpoint);
                requestBuilder.contentType = "application/json";
                ApiClient.Builder builder = (ApiClient.Builder) requestBuilder.setClient(apiHelper.client);
                builder.setBody(request);
                yt.p_2 observable = new ApiClient(builder).toObservable(GetUserProfileApiResponse.class);
                ApiResultHandler resultHandler = new ApiResultHandler(apiHelper, "user/profile", 5);
                MappedObservable mapped = new MappedObservable<>(observable, resultHandler);
                ApiStreamHandler streamHandler = new ApiStreamHandler(apiHelper, "user/profile", 5);
                return new ErrorHandlingObservable<>(mapped, streamHandler);
            }
            default: {
                BaseRequestWithUuid request = (StoreAccountSettingsRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                request.setRequiredRequestBody(apiHelper.requestBodyProvider.getRequiredRequestBody());
                String apiEndpoint = apiHelper.apiConfig.getApiEndpoint("api", "accountSetting/store");
                RequestBase.Builder requestBuilder = new ApiClient.Builder(apiEndpoint);
                requestBuilder.contentType = "application/json";
                ApiClient.Builder builder = (ApiClient.Builder) requestBuilder.setClient(apiHelper.client);
                builder.setBody(request);
                yt.p_2 observable = new ApiClient(builder).toObservable(ApiResponse.class);
                ApiResultHandler resultHandler = new ApiResultHandler(apiHelper, "accountSetting/store", 4);
                MappedObservable mapped = new MappedObservable<>(observable, resultHandler);
                ApiStreamHandler streamHandler = new ApiStreamHandler(apiHelper, "accountSetting/store", 4);
                return new ErrorHandlingObservable<>(mapped, streamHandler);
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                String newVersion = (String) payload;
                CheckReminderWorker worker = (CheckReminderWorker) source;
                String message = "Downloaded calendar data version: " + newVersion;
                Object[] args = new Object[0];
                Logger.instance.log(message, args);
                // The version is stored before the refresh and the data change call run.
                worker.getDataManager().setCalendarDataVersion(newVersion);
                CalendarUpdater.refresh();
                worker.getDataManager().onCalendarDataChanged();
                return;
            }
            default: {
                // Applies account settings from the server to local preferences and their caches
                DataManagerImpl dataManager = (DataManagerImpl) payload;
                AccountSettings accountSettings = (AccountSettings) source;
                // Each setting applies only when the server sends a value; null leaves the local
                // preference as it is.
                Boolean showNotesView = accountSettings.getShowNotesView();
                if (showNotesView != null) {
                    Context context = dataManager.context;
                    boolean showNotes = accountSettings.getShowNotesView();
                    PreferenceUtils.setBooleanPreference(context, R.string.key_pref_home_screen_show_upcoming_notes, SharedPrefs.edit(context, 0), showNotes);
                    // The cache takes "t" or "f" to match the stored boolean, sparing a preference
                    // read.
                    HomeScreenPreferences.cachedNotes = showNotes ? "t" : "f";
                }
                if (accountSettings.getShowPersonalEventsView() != null) {
                    Context context = dataManager.context;
                    boolean showPersonalEvents = accountSettings.getShowPersonalEventsView();
                    PreferenceUtils.setBooleanPreference(context, R.string.key_pref_home_screen_show_upcoming_personal_events, SharedPrefs.edit(context, 0), showPersonalEvents);
                    HomeScreenPreferences.cachedPersonalEvents = showPersonalEvents ? "t" : "f";
                }
                if (accountSettings.getShowFestivalsView() != null) {
                    Context context = dataManager.context;
                    boolean showFestivals = accountSettings.getShowFestivalsView();
                    PreferenceUtils.setBooleanPreference(context, R.string.key_pref_home_screen_show_upcoming_festivals, SharedPrefs.edit(context, 0), showFestivals);
                    HomeScreenPreferences.cachedFestivals = showFestivals ? "t" : "f";
                }
                if (accountSettings.getShowBirthdayView() != null) {
                    Context context = dataManager.context;
                    boolean showBirthdayView = accountSettings.getShowBirthdayView();
                    PreferenceUtils.setBooleanPreference(context, R.string.key_pref_home_screen_show_upcoming_birthdays, SharedPrefs.edit(context, 0), showBirthdayView);
                    HomeScreenPreferences.cachedBirthdays = showBirthdayView ? "t" : "f";
                }
                accountSettings.getShowHomeExhibitionView();
                if (accountSettings.getCalendarStyle() != null) {
                    int LANDSCAPE_DEFAULT_VALUE;
                    Context context = dataManager.context;
                    Integer num = accountSettings.getCalendarStyle();
                    // Style 2 stores orientation "2"; any other style stores "1".
                    if (num != null && num == 2) {
                        LANDSCAPE_DEFAULT_VALUE = 1;
                    } else {
                        LANDSCAPE_DEFAULT_VALUE = 0;
                    }
                    // commit writes synchronously, so the preference is saved before the cache is
                    // updated.
                    SharedPrefs.edit(context, 0).putString(context.getString(R.string.key_pref_calendar_layout_orientation), LANDSCAPE_DEFAULT_VALUE != 0 ? "2" : "1").commit();
                    String valueOf = LANDSCAPE_DEFAULT_VALUE == 0 ? "1" : "2";
                    CalendarPreferences.cachedOrientation = valueOf;
                }
                if (accountSettings.getCalendarFirstDayOfWeek() != null) {
                    Context context = dataManager.context;
                    Number number = accountSettings.getCalendarFirstDayOfWeek();
                    // Saved as text, e.g. 2 becomes "2"; the cache holds the int.
                    int firstDayOfWeek = number.intValue();
                    SharedPrefs.edit(context, 0).putString(context.getString(R.string.key_pref_calendar_first_day_of_week), String.valueOf(firstDayOfWeek)).commit();
                    CalendarPreferences.cachedFirstDayOfWeek = firstDayOfWeek;
                }
                if (accountSettings.getEnableCalendarFestivalImage() != null) {
                    Context context = dataManager.context;
                    boolean enableCalendarFestivalImage = accountSettings.getEnableCalendarFestivalImage();
                    PreferenceUtils.setBooleanPreference(context, R.string.key_pref_calendar_show_festival_image, SharedPrefs.edit(context, 0), enableCalendarFestivalImage);
                    CalendarPreferences.cachedFestivalImage = enableCalendarFestivalImage ? "t" : "f";
                }
                if (accountSettings.getEnableCalendarMoonPhaseIcon() != null) {
                    Context context = dataManager.context;
                    boolean enableCalendarMoonPhaseIcon = accountSettings.getEnableCalendarMoonPhaseIcon();
                    PreferenceUtils.setBooleanPreference(context, R.string.key_pref_calendar_show_moon_phase, SharedPrefs.edit(context, 0), enableCalendarMoonPhaseIcon);
                    CalendarPreferences.cachedMoonPhase = enableCalendarMoonPhaseIcon ? "t" : "f";
                }
                accountSettings.getEnableCalendarHorseRaceIcon();
                accountSettings.getEnableCalendarSchoolHolidayHighlight();
                accountSettings.getEnableCalendarChineseDateLabel();
                accountSettings.getEnableCalendarHijriDateLabel();
                accountSettings.getEnableCalendarJawaDateLabel();
                accountSettings.getEnableKoreanDateLabel();
                accountSettings.getEnableHindiDateLabel();
                if (accountSettings.getEnableNoteIcon() != null) {
                    Context context = dataManager.context;
                    Boolean enableNoteIcon = accountSettings.getEnableNoteIcon();
                    PreferenceStore.save(context, "SHOW_NOTE_ICON_DATA_KEY", enableNoteIcon);
                    // The new value is saved before the cache is reset and isShowNoteIcon runs, so
                    // that call comes after the save.
                    CalendarPreferences.cachedNoteIcon = "";
                    CalendarPreferences.isShowNoteIcon(context);
                }
                if (accountSettings.getEnableBirthdayIcon() != null) {
                    Context context = dataManager.context;
                    Boolean enableBirthdayIcon = accountSettings.getEnableBirthdayIcon();
                    PreferenceStore.save(context, "SHOW_BIRTHDAY_ICON_DATA_KEY", enableBirthdayIcon);
                    // Same order as the note icon: save, reset the cache, then read.
                    CalendarPreferences.cachedBirthdayIcon = "";
                    CalendarPreferences.isShowBirthdayIcon(context);
                }
                if (accountSettings.getEnablePersonalEventIcon() != null) {
                    Context context = dataManager.context;
                    Boolean enablePersonalEventIcon = accountSettings.getEnablePersonalEventIcon();
                    // The personal event icon goes through setShowEventIcon rather than a direct
                    // save.
                    CalendarPreferences.setShowEventIcon(context, enablePersonalEventIcon);
                }
                if (accountSettings.getShowPelraNexButtons() != null && StringSplitKt.contains("mexico", "thai", false, 2)) {
                    StringSplitKt.contains("general", "general", false, 2);
                }
                return;
            }
        }
    }

    public SettingsSyncTask(String newVersion, CheckReminderWorker worker) {
        kind = 1;
        payload = newVersion;
        source = worker;
    }

    public SettingsSyncTask(DataManagerImpl dataManager, AccountSettings accountSettings) {
        // Kind 2 is served by the default branch of run.
        kind = 2;
        payload = dataManager;
        source = accountSettings;
    }

    public SettingsSyncTask(RegisterRequest request, ApiHelperImpl apiHelperImpl) {
        kind = 3;
        payload = request;
        source = apiHelperImpl;
    }

    public SettingsSyncTask(GetAccountSettingsRequest request, ApiHelperImpl apiHelperImpl) {
        kind = 4;
        payload = request;
        source = apiHelperImpl;
    }

    public SettingsSyncTask(StoreAccountSettingsRequest request, ApiHelperImpl apiHelperImpl) {
        // Kind 6 is served by the default branch of execute.
        kind = 6;
        payload = request;
        source = apiHelperImpl;
    }

    public SettingsSyncTask(GetUserProfileRequest request, ApiHelperImpl apiHelperImpl) {
        kind = 5;
        payload = request;
        source = apiHelperImpl;
    }

    public SettingsSyncTask(SettingsActivity activity, ConsumeCallback callback) {
        kind = 7;
        payload = activity;
        source = callback;
    }
}
