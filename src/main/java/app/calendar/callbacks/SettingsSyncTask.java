/*
 * Packs several unrelated background operations into one object. The constructor records a kind
 * code plus two captured values, payload and source, and execute and run switch on that code and
 * cast the values back to their real types. execute covers running an SQL statement and the
 * network calls for registration, fetching and storing account settings, and fetching the user
 * profile; each network call stops when the connectivity flag passed in is false. run covers
 * recording a downloaded calendar data version and copying server account settings into local
 * preferences and the static preference caches. The kind must match the method the caller invokes,
 * because each method sends any kind it does not list to its default branch.
 */
package app.calendar.callbacks;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.revamp.data.remote.ApiAsyncCallbacksKt;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.GetAccountSettingsAsyncCallback;
import com.velrobex.yunocalendar.revamp.data.remote.StoreAccountSettingsAsyncCallback;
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
import logging.Logger2;
import app.main.CalendarPreferences;
import app.main.HomeScreenPreferences;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import org.greenrobot.eventbus.EventBus;
import prefs.PreferenceStore;
import app.rx.functions.Mapper;
import app.tasks.Task;
import kotlin.text.StringsKt;
import app.zodiac.CalendarUpdater;
import settings.ChoiceDialogs;

public final class SettingsSyncTask implements Task, Action, Mapper, ChoiceDialogs.Listener {

    // Selects which captured operation this instance performs
    private final int kind;
    /**
     * Primary captured value, whose type depends on kind: SQL text, a version string, a data
     * manager, a request object or an activity. It is cast back in the matching branch.
     */
    public final Object payload;
    /**
     * Secondary captured value paired with payload: bind arguments, the worker, the account
     * settings, the ApiHelperImpl or the consume callback, again decided by kind.
     */
    public final Object source;

    /**
     * param means something different for each kind. For kind 0 it is the SupportSQLiteDatabase to
     * run against. For the network kinds it is a Boolean connectivity flag, so a null flag fails
     * on unboxing before any request is built. Kinds 0, 3, 4 and 5 have their own branches, and
     * every other kind, including 6 from the StoreAccountSettingsRequest constructor, falls to the
     * store-settings default.
     */
    @Override
    public Object execute(Object param) throws NetworkConnectionException {
        switch (kind) {
            case 0: {
                // Runs one statement with its bind arguments through execSQL and returns null, so
                // the caller gets no result back.
                String sql = (String) payload;
                Object[] bindArgs = (Object[]) source;
                ((SupportSQLiteDatabase) param).execSQL(sql, bindArgs);
                return null;
            }
            case 3: {
                RegisterRequest request = (RegisterRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                // The connectivity check comes first, so when offline the call throws
                // NetworkConnectionException before a token is generated or the request is
                // touched.
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                // The token and required body are written into the captured request object itself
                // just before sending, replacing any values it held.
                request.setSpecialToken(apiHelper.generateToken());
                request.setRequiredRequestBody(apiHelper.apiRequestBody.getRequiredRequestBody());
                // The request goes out through ApiHelperImpl's own register call (no Authorization header).
                // Registration and store reply as ApiResponse; the other two use their own
                // response types.
                return apiHelper.register(request);
            }
            case 4: {
                BaseRequestWithUuid request = (GetAccountSettingsRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                // The request goes out through the endpoint's own call (required body, Authorization header, error mapping).
                return Observable.fromCallable(() -> new GetAccountSettingsAsyncCallback((GetAccountSettingsRequest) request, apiHelper).apply(true));
            }
            case 5: {
                BaseRequestWithUuid request = (GetUserProfileRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                // The request goes out through the endpoint's own call (required body, Authorization header, error mapping).
                return Observable.fromCallable(() -> ApiAsyncCallbacksKt.getUserProfileFlow((GetUserProfileRequest) request, apiHelper));
            }
            default: {
                // Reached for kind 6 and for any code without a branch of its own; the cast to
                // StoreAccountSettingsRequest throws ClassCastException if another request type
                // was captured.
                BaseRequestWithUuid request = (StoreAccountSettingsRequest) payload;
                ApiHelperImpl apiHelper = (ApiHelperImpl) source;
                boolean isNetworkConnected = (Boolean) param;
                if (!isNetworkConnected) {
                    throw new NetworkConnectionException();
                }
                // The request goes out through the endpoint's own call (required body, Authorization header, error mapping).
                return Observable.fromCallable(() -> new StoreAccountSettingsAsyncCallback((StoreAccountSettingsRequest) request, apiHelper).apply(true));
            }
        }
    }

    /**
     * Kind 1 records a downloaded calendar data version. Every other kind goes to the default
     * branch, which expects payload to be a DataManagerImpl and source an AccountSettings, as the
     * kind 2 constructor stores them.
     */
    @Override
    public void run() {
        switch (kind) {
            case 1: {
                String newVersion = (String) payload;
                CheckReminderWorker worker = (CheckReminderWorker) source;
                String message = "Downloaded calendar data version: " + newVersion;
                Object[] args = new Object[0];
                Logger2.tree.debug(message, args);
                // The version is stored and CalendarUpdater reset before the label is read back
                // from the same data manager and posted.
                worker.getDataManager().setDownloadedCalendarDataVersion(newVersion);
                CalendarUpdater.reset();
                // postSticky keeps the last label on the EventBus, so subscribers that register
                // later still receive it.
                EventBus.getDefault().postSticky(worker.getDataManager().getCalendarDataLabel());
                return;
            }
            default: {
                // Applies account settings from the server to local preferences and their caches
                DataManagerImpl dataManager = (DataManagerImpl) payload;
                AccountSettings accountSettings = (AccountSettings) source;
                // Each server setting is applied only when it is non-null; a null leaves the local
                // preference and its cache unchanged. Boolean settings are written to preferences
                // and mirrored into a static cache as "t" or "f".
                Boolean showNotesView = accountSettings.getShowNotesView();
                if (showNotesView != null) {
                    Context context = dataManager.context;
                    boolean showNotes = accountSettings.getShowNotesView();
                    PrefsWriter.putBoolean(context, R.string.key_pref_home_screen_show_upcoming_notes, PrefsEditor.open(context, 0), showNotes);
                    HomeScreenPreferences.cachedNotes = showNotes ? "t" : "f";
                }
                if ((Boolean) accountSettings.getShowPersonalEventsView() != null) {
                    Context context = dataManager.context;
                    boolean showPersonalEvents = accountSettings.getShowPersonalEventsView();
                    PrefsWriter.putBoolean(context, R.string.key_pref_home_screen_show_upcoming_personal_events, PrefsEditor.open(context, 0), showPersonalEvents);
                    HomeScreenPreferences.cachedPersonalEvents = showPersonalEvents ? "t" : "f";
                }
                if ((Boolean) accountSettings.getShowFestivalsView() != null) {
                    Context context = dataManager.context;
                    boolean showFestivals = accountSettings.getShowFestivalsView();
                    PrefsWriter.putBoolean(context, R.string.key_pref_home_screen_show_upcoming_festivals, PrefsEditor.open(context, 0), showFestivals);
                    HomeScreenPreferences.cachedFestivals = showFestivals ? "t" : "f";
                }
                if ((Boolean) accountSettings.getShowBirthdayView() != null) {
                    Context context = dataManager.context;
                    boolean showBirthdayView = accountSettings.getShowBirthdayView();
                    PrefsWriter.putBoolean(context, R.string.key_pref_home_screen_show_upcoming_birthdays, PrefsEditor.open(context, 0), showBirthdayView);
                    HomeScreenPreferences.cachedBirthdays = showBirthdayView ? "t" : "f";
                }
                accountSettings.getShowHomeExhibitionView();
                // Calendar style maps onto the layout orientation preference: a style of 2 stores
                // "2", and any other value stores "1". For example, style 2 sets
                // LANDSCAPE_DEFAULT_VALUE to 1, giving "2" both in preferences and in
                // cachedOrientation.
                if ((Integer) accountSettings.getCalendarStyle() != null) {
                    int LANDSCAPE_DEFAULT_VALUE;
                    Context context = dataManager.context;
                    Integer num = accountSettings.getCalendarStyle();
                    if (num != null && num == 2) {
                        LANDSCAPE_DEFAULT_VALUE = 1;
                    } else {
                        LANDSCAPE_DEFAULT_VALUE = 0;
                    }
                    // commit writes synchronously, so the preference is saved before the static
                    // cache is updated on the next lines.
                    PrefsEditor.open(context, 0).putString(context.getString(R.string.key_pref_calendar_layout_orientation), LANDSCAPE_DEFAULT_VALUE != 0 ? "2" : "1").commit();
                    String valueOf = LANDSCAPE_DEFAULT_VALUE == 0 ? "1" : "2";
                    CalendarPreferences.cachedOrientation = valueOf;
                }
                // The first day of week is stored as its decimal string, so 2 becomes "2", while
                // the cache keeps the int.
                if ((Integer) accountSettings.getCalendarFirstDayOfWeek() != null) {
                    Context context = dataManager.context;
                    Number number = accountSettings.getCalendarFirstDayOfWeek();
                    int firstDayOfWeek = number.intValue();
                    PrefsEditor.open(context, 0).putString(context.getString(R.string.key_pref_calendar_first_day_of_week), String.valueOf(firstDayOfWeek)).commit();
                    CalendarPreferences.cachedFirstDayOfWeek = firstDayOfWeek;
                }
                if ((Boolean) accountSettings.getEnableCalendarFestivalImage() != null) {
                    Context context = dataManager.context;
                    boolean enableCalendarFestivalImage = accountSettings.getEnableCalendarFestivalImage();
                    PrefsWriter.putBoolean(context, R.string.key_pref_calendar_show_festival_image, PrefsEditor.open(context, 0), enableCalendarFestivalImage);
                    CalendarPreferences.cachedFestivalImage = enableCalendarFestivalImage ? "t" : "f";
                }
                if ((Boolean) accountSettings.getEnableCalendarMoonPhaseIcon() != null) {
                    Context context = dataManager.context;
                    boolean enableCalendarMoonPhaseIcon = accountSettings.getEnableCalendarMoonPhaseIcon();
                    PrefsWriter.putBoolean(context, R.string.key_pref_calendar_show_moon_phase, PrefsEditor.open(context, 0), enableCalendarMoonPhaseIcon);
                    CalendarPreferences.cachedMoonPhase = enableCalendarMoonPhaseIcon ? "t" : "f";
                }
                accountSettings.getEnableCalendarHorseRaceIcon();
                accountSettings.getEnableCalendarSchoolHolidayHighlight();
                accountSettings.getEnableCalendarChineseDateLabel();
                accountSettings.getEnableCalendarHijriDateLabel();
                accountSettings.getEnableCalendarJawaDateLabel();
                accountSettings.getEnableKoreanDateLabel();
                accountSettings.getEnableHindiDateLabel();
                // The icon flags go to PreferenceStore under fixed string keys rather than
                // resource keys. The cache is emptied before isShowNoteIcon is called, with the
                // new value already stored.
                if ((Boolean) accountSettings.getEnableNoteIcon() != null) {
                    Context context = dataManager.context;
                    Boolean enableNoteIcon = accountSettings.getEnableNoteIcon();
                    PreferenceStore.putBoolean(context, "SHOW_NOTE_ICON_DATA_KEY", enableNoteIcon);
                    CalendarPreferences.cachedNoteIcon = "";
                    CalendarPreferences.isShowNoteIcon(context);
                }
                if ((Boolean) accountSettings.getEnableBirthdayIcon() != null) {
                    Context context = dataManager.context;
                    Boolean enableBirthdayIcon = accountSettings.getEnableBirthdayIcon();
                    PreferenceStore.putBoolean(context, "SHOW_BIRTHDAY_ICON_DATA_KEY", enableBirthdayIcon);
                    CalendarPreferences.cachedBirthdayIcon = "";
                    CalendarPreferences.isShowBirthdayIcon(context);
                }
                // The personal event icon goes only through setShowEventIcon; no cache field is
                // touched here.
                if ((Boolean) accountSettings.getEnablePersonalEventIcon() != null) {
                    Context context = dataManager.context;
                    Boolean enablePersonalEventIcon = accountSettings.getEnablePersonalEventIcon();
                    CalendarPreferences.setShowEventIcon(context, enablePersonalEventIcon);
                }
                if (accountSettings.getShowPelraNexButtons() != null && StringsKt.contains("mexico", "thai", false)) {
                    StringsKt.contains("general", "general", false);
                }
                return;
            }
        }
    }

    /**
     * Captures a downloaded data version and its worker as kind 1, which run consumes.
     */
    public SettingsSyncTask(String newVersion, CheckReminderWorker worker) {
        kind = 1;
        payload = newVersion;
        source = worker;
    }

    /**
     * Kind 2 has no case label of its own; run reaches it through its default branch.
     */
    public SettingsSyncTask(DataManagerImpl dataManager, AccountSettings accountSettings) {
        kind = 2;
        payload = dataManager;
        source = accountSettings;
    }

    /**
     * Kind 3: registration through execute, with param as the connectivity flag.
     */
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

    /**
     * Stored as kind 6, which execute handles in its default branch.
     */
    public SettingsSyncTask(StoreAccountSettingsRequest request, ApiHelperImpl apiHelperImpl) {
        kind = 6;
        payload = request;
        source = apiHelperImpl;
    }

    /**
     * Kind 5: user-profile fetch through execute.
     */
    public SettingsSyncTask(GetUserProfileRequest request, ApiHelperImpl apiHelperImpl) {
        kind = 5;
        payload = request;
        source = apiHelperImpl;
    }

    /**
     * Captures a settings activity and a consume callback as kind 7; neither execute nor run has a
     * case label for 7.
     */
    public SettingsSyncTask(SettingsActivity activity, ConsumeCallback callback) {
        kind = 7;
        payload = activity;
        source = callback;
    }
}
