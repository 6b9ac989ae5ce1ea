/*
 * Wires the application's object graph by hand. The singleton component holds one provider field
 * per binding, and each provider's get() switches on an integer id to build that binding, reading
 * the other bindings it needs back from the same component. DataManager sits at the top, assembled
 * from the Context, the database helper, preferences, Gson, the JSON, download and solar-term
 * helpers, the API helper and the calendar-event repository. Nested classes form a chain from
 * singleton to activity-retained to activity to fragment, plus service and ViewModel components,
 * and each keeps references to the parents it was built with. ViewModels come from a second id
 * switch and are exposed as a map keyed by fully qualified class name, and the activity factory is
 * given the same 47 names. The constructor must finish before any provider's get() runs, because
 * the cases read provider fields that only the constructor assigns.
 */
package com.velrobex.yunocalendar;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.CalendarEventsActivity;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivity;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.service.MainService;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchViewModel;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.MainYearActionItemsViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.MainSolbeTroItemsViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerViewModel;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel;
import com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsViewModel;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel;

import almanac.dialog.AlmanacDetailsDialog;
import app.data.DataManager;
import app.data.DataManagerImpl;
import appinfo.AppInfo;
import app.azan.AzanDialogFragment;
import calendar.account.dialog.CalendarAccountDialog;
import app.calendar.celldetails.CalendarCellDetailsFragment2;
import app.calendar.celldetails.CalendarCellDetailsFragment;
import calendar.compose.CalendarMonthFragment;
import components.ActivityComponentBase;
import components.ActivityRetainedComponentBase;
import components.FragmentComponentBase;
import components.ServiceComponentBase;
import components.SingletonComponentBase;
import components.ViewModelComponentBase;
import discover.DiscoverFragment;
import discoverylist.DiscoveryListItemFragment;
import exhibitionlist.ExhibitionListFragment;
import app.holiday.HolidayFragment;
import json.GzJsonHelper;
import json.GzJsonHelperImpl;
import loadingdialog.LoadingDialogFragment;
import ui.longweekend.LongWeekendFragment;
import app.calendar.home.MainHomeFragment;
import obdatia.YearActionItemsFragment;
import app.solbetro.ui.SolbeTroFragment;
import app.moreinfo.MoreInfoFragment;
import app.notes.NotesFragment;
import app.notification.dialog.NotificationDialogFragment;
import prefs.AppPreferencesHelperImpl;
import prefs.PreferencesHelper;
import repo.CalendarDataManager;
import repo.CalendarEventRepoImpl;
import room.backup.BirthdayLocalSource;
import room.backup.DbHelperImpl;
import rx.SchedulerProvider;
import schoolterms.ui.SchoolTermsFragment;
import sync.remote.CalendarDataDownloadHelper;
import sync.remote.CalendarDataDownloadHelperImpl;
import sync.remote.SolarTermsHelper;
import sync.remote.SolarTermsHelperImpl;
import solbetro.SolbeTroItemFragment;
import yuno.almanac.lunar.LunarDisplayFragment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import oc.f3_2;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import xu.o_2;

/**
 * Root component for the application scope, extending SingletonComponentBase. It fills in the
 * worker factory map, the view pump and DataManager for the application, and it hands out builders
 * for the service and activity-retained scopes. Every nested component and builder below keeps a
 * reference back to an instance of this class so it can reach the provider fields declared here.
 */
public final class SingletonCImpl extends SingletonComponentBase {
    /**
     * Self reference handed to each SwitchingProvider and child builder so they can read the
     * provider fields below; it is the same object as this.
     */
    public final SingletonCImpl singletonCImpl = this;
    /**
     * Source of the Application. Case 3 and ActivityCImpl.getHiltInternalFactoryFactory both pass
     * its field a to as.a_2.a, and both require a non-null result.
     */
    public final es.a_2 applicationContextModule;
    /**
     * Built by id 3, which returns the Application as the Context. It is the most widely read
     * input, used by the DataManagerImpl, database, database helper, preferences, JSON, download,
     * solar-term, API, required-body and calendar-event cases.
     */
    public vu.a_2<Context> contextProvider;
    public vu.a_2<AppRoomDatabase> appRoomDatabaseProvider;
    /**
     * Two fields cover one helper. dbHelperImplProvider (id 5) constructs DbHelperImpl, and
     * dbHelperProvider (id 4) returns what id 5 gives, typed as BirthdayLocalSource, which is the
     * type DataManagerImpl takes as its second argument.
     */
    public vu.a_2<DbHelperImpl> dbHelperImplProvider;
    public vu.a_2<BirthdayLocalSource> dbHelperProvider;
    public vu.a_2<com.google.gson.Gson> gsonProvider;
    public vu.a_2<PreferencesHelper> preferencesHelperProvider;
    /**
     * Same split as the database helper: id 10 constructs GzJsonHelperImpl, and id 9 hands out
     * what id 10 gives, typed as GzJsonHelper.
     */
    public vu.a_2<GzJsonHelperImpl> gzJsonHelperImplProvider;
    public vu.a_2<GzJsonHelper> gzJsonHelperProvider;
    public vu.a_2<CalendarDataDownloadHelper> calendarDataDownloadHelperProvider;
    public vu.a_2<SolarTermsHelper> solarTermsHelperProvider;
    /**
     * The four API fields feed one chain. The header (id 14) and the required body (id 16) both
     * read the API key from preferences, the body (id 15) wraps the required body, and the
     * endpoint helper (id 17) holds the address parts. All four go into ApiHelperImpl under id 13.
     */
    public vu.a_2<ApiHeader> apiHeaderProvider;
    public vu.a_2<ApiRequestBody.RequiredRequestBody> requiredRequestBodyProvider;
    public vu.a_2<ApiRequestBody> apiRequestBodyProvider;
    public vu.a_2<ApiEndpointHelper> apiEndpointHelperProvider;
    /**
     * Declared as ApiHelper but filled by ApiHelperImpl in case 13; DataManagerImpl receives it as
     * its eighth constructor argument.
     */
    public vu.a_2<ApiHelper> rapidApiHelperProvider;
    /**
     * Declared as CalendarDataManager and filled by a CalendarEventRepoImpl built from the Context
     * in case 18; it is the last argument to DataManagerImpl.
     */
    public vu.a_2<CalendarDataManager> calendarEventRepoProvider;
    /**
     * dataManagerImplProvider (id 2) builds DataManagerImpl from nine other providers.
     * dataManagerProvider (id 1) passes that result through as DataManager, and that field is the
     * one read by getDataManager, MainService and every ViewModel case.
     */
    public vu.a_2<DataManagerImpl> dataManagerImplProvider;
    public vu.a_2<DataManager> dataManagerProvider;
    /**
     * The seven worker factory providers are typed Object and are stored without the gs.a_2
     * wrapper, so each get() on them creates a new factory object that holds this component.
     * injectMyApplication places them in the worker map by class name.
     */
    public vu.a_2<Object> downloadUserProfileWorkerProvider;
    public vu.a_2<Object> uploadAccountSettingsWorkerProvider;
    public vu.a_2<Object> checkCalendarDataVersionWorkerProvider;
    public vu.a_2<Object> checkReminderWorkerProvider;
    public vu.a_2<Object> syncCalendarNotesWorkerProvider;
    public vu.a_2<Object> uploadPushTokenWorkerProvider;
    public vu.a_2<Object> uploadUserOrderIdWorkerProvider;
    /**
     * Id 25. The object it returns, built around one font interceptor, is what injectMyApplication
     * stores in viewPump.
     */
    public vu.a_2<ks.e_2> calligraphyConfigProvider;

    /**
     * Assigns the context module first, then creates one SwitchingProvider per binding with the id
     * its switch case expects. The id given here and the case number in SwitchingProvider.get must
     * agree. An id with no case throws AssertionError on the first get(), and an id pointing at
     * another case returns an object of the wrong type, which surfaces as a ClassCastException
     * where a caller reads it as the declared type.
     */
    public SingletonCImpl(es.a_2 applicationContextModuleParam,
            CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
        // Must be set before any get() runs, because case 3 reads it to produce the Context that
        // most other cases depend on.
        applicationContextModule = applicationContextModuleParam;
        // Scoped bindings are wrapped once so each instance is created only once.
        vu.a_2 contextSwitching = new SwitchingProvider<>(this, 3);
        Object uninitialized = gs.a_2.c;
        // The instanceof test keeps an object that is already a gs.a_2 from being wrapped a second
        // time. A freshly made SwitchingProvider is never one, since that final class implements
        // only vu.a_2, so the wrap always happens on these lines.
        contextProvider = !(contextSwitching instanceof gs.a_2) ? new gs.a_2<>(contextSwitching) : contextSwitching;
        vu.a_2 appRoomDatabaseSwitching = new SwitchingProvider<>(this, 6);
        // Ids do not follow field order. The database is id 6 and its helper id 5, and the
        // helper's get() reads appRoomDatabaseProvider. Creation order inside this constructor
        // does not matter, provided nothing is fetched before the constructor ends.
        appRoomDatabaseProvider = !(appRoomDatabaseSwitching instanceof gs.a_2) ? new gs.a_2<>(appRoomDatabaseSwitching) : appRoomDatabaseSwitching;
        vu.a_2 dbHelperImplSwitching = new SwitchingProvider<>(this, 5);
        dbHelperImplProvider = !(dbHelperImplSwitching instanceof gs.a_2) ? new gs.a_2<>(dbHelperImplSwitching) : dbHelperImplSwitching;
        vu.a_2 dbHelperSwitching = new SwitchingProvider<>(this, 4);
        dbHelperProvider = !(dbHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(dbHelperSwitching) : dbHelperSwitching;
        vu.a_2 gsonSwitching = new SwitchingProvider<>(this, 8);
        // Gson is id 8, and three other cases read it: the preferences helper (id 7), the JSON
        // helper (id 10) and DataManagerImpl (id 2).
        gsonProvider = !(gsonSwitching instanceof gs.a_2) ? new gs.a_2<>(gsonSwitching) : gsonSwitching;
        vu.a_2 preferencesHelperSwitching = new SwitchingProvider<>(this, 7);
        preferencesHelperProvider = !(preferencesHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(preferencesHelperSwitching) : preferencesHelperSwitching;
        vu.a_2 gzJsonHelperImplSwitching = new SwitchingProvider<>(this, 10);
        gzJsonHelperImplProvider = !(gzJsonHelperImplSwitching instanceof gs.a_2) ? new gs.a_2<>(gzJsonHelperImplSwitching) : gzJsonHelperImplSwitching;
        vu.a_2 gzJsonHelperSwitching = new SwitchingProvider<>(this, 9);
        gzJsonHelperProvider = !(gzJsonHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(gzJsonHelperSwitching) : gzJsonHelperSwitching;
        vu.a_2 calendarDataDownloadHelperSwitching = new SwitchingProvider<>(this, 11);
        calendarDataDownloadHelperProvider = !(calendarDataDownloadHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(calendarDataDownloadHelperSwitching) : calendarDataDownloadHelperSwitching;
        vu.a_2 solarTermsHelperSwitching = new SwitchingProvider<>(this, 12);
        solarTermsHelperProvider = !(solarTermsHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(solarTermsHelperSwitching) : solarTermsHelperSwitching;
        vu.a_2 apiHeaderSwitching = new SwitchingProvider<>(this, 14);
        apiHeaderProvider = !(apiHeaderSwitching instanceof gs.a_2) ? new gs.a_2<>(apiHeaderSwitching) : apiHeaderSwitching;
        vu.a_2 requiredRequestBodySwitching = new SwitchingProvider<>(this, 16);
        requiredRequestBodyProvider = !(requiredRequestBodySwitching instanceof gs.a_2) ? new gs.a_2<>(requiredRequestBodySwitching) : requiredRequestBodySwitching;
        vu.a_2 apiRequestBodySwitching = new SwitchingProvider<>(this, 15);
        apiRequestBodyProvider = !(apiRequestBodySwitching instanceof gs.a_2) ? new gs.a_2<>(apiRequestBodySwitching) : apiRequestBodySwitching;
        vu.a_2 apiEndpointHelperSwitching = new SwitchingProvider<>(this, 17);
        apiEndpointHelperProvider = !(apiEndpointHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(apiEndpointHelperSwitching) : apiEndpointHelperSwitching;
        vu.a_2 rapidApiHelperSwitching = new SwitchingProvider<>(this, 13);
        // Id 13 reads ids 14, 15 and 17, and id 15 in turn reads id 16. Asking for the API helper
        // therefore resolves the header, then the required body and the body, then the endpoint
        // helper, in that order.
        rapidApiHelperProvider = !(rapidApiHelperSwitching instanceof gs.a_2) ? new gs.a_2<>(rapidApiHelperSwitching) : rapidApiHelperSwitching;
        vu.a_2 calendarEventRepoSwitching = new SwitchingProvider<>(this, 18);
        calendarEventRepoProvider = !(calendarEventRepoSwitching instanceof gs.a_2) ? new gs.a_2<>(calendarEventRepoSwitching) : calendarEventRepoSwitching;
        vu.a_2 dataManagerImplSwitching = new SwitchingProvider<>(this, 2);
        // Id 2 is the widest case. Resolving it resolves the Context, database helper,
        // preferences, Gson, JSON helper, download helper, solar-term helper, API helper and
        // calendar-event repository, in that argument order.
        dataManagerImplProvider = !(dataManagerImplSwitching instanceof gs.a_2) ? new gs.a_2<>(dataManagerImplSwitching) : dataManagerImplSwitching;
        vu.a_2 dataManagerSwitching = new SwitchingProvider<>(this, 1);
        dataManagerProvider = !(dataManagerSwitching instanceof gs.a_2) ? new gs.a_2<>(dataManagerSwitching) : dataManagerSwitching;
        // Worker providers use ids 0 and 19 to 24. Unlike the bindings above, they are stored as
        // bare SwitchingProviders.
        downloadUserProfileWorkerProvider = new SwitchingProvider<>(this, 0);
        uploadAccountSettingsWorkerProvider = new SwitchingProvider<>(this, 19);
        checkCalendarDataVersionWorkerProvider = new SwitchingProvider<>(this, 20);
        checkReminderWorkerProvider = new SwitchingProvider<>(this, 21);
        syncCalendarNotesWorkerProvider = new SwitchingProvider<>(this, 22);
        uploadPushTokenWorkerProvider = new SwitchingProvider<>(this, 23);
        uploadUserOrderIdWorkerProvider = new SwitchingProvider<>(this, 24);
        vu.a_2 calligraphyConfigSwitching = new SwitchingProvider<>(this, 25);
        // Last binding, id 25; its case reads no other provider field.
        calligraphyConfigProvider = !(calligraphyConfigSwitching instanceof gs.a_2) ? new gs.a_2<>(calligraphyConfigSwitching) : calligraphyConfigSwitching;
    }

    /** The DataManager binding, which the worker factories take. */
    @Override
    public DataManager getDataManager() {
        // Goes through id 1, which itself fetches id 2, so a call here resolves the whole
        // DataManagerImpl graph beneath it.
        return dataManagerProvider.get();
    }

    /**
     * Returns a new builder on each call, holding this component and passing null for the marker
     * parameter.
     */
    @Override
    public bs.d_2 serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(singletonCImpl, null);
    }

    /**
     * Sets two fields on the application directly, which requires MyApplication's workerFactory
     * and viewPump to be accessible from this class. The worker map is rebuilt from the seven
     * providers on every call.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
        // The 7 given here and to the builder below equals the number of worker entries added;
        // keep the counts in step with the entries when a worker is added or removed.
        f3_2.c(7, "expectedSize");
        com.google.common.collect.a_2.a_3 builder = new com.google.common.collect.a_2.a_3<>(7);
        // Keys are the fully qualified worker class names written as strings. A worker class that
        // is renamed or moved needs its string changed here so the key still matches the class
        // name.
        builder.b("com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker", downloadUserProfileWorkerProvider);
        builder.b("com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker", uploadAccountSettingsWorkerProvider);
        builder.b("com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker", checkCalendarDataVersionWorkerProvider);
        builder.b("com.velrobex.yunocalendar.job.CheckReminderWorker", checkReminderWorkerProvider);
        builder.b("com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker", syncCalendarNotesWorkerProvider);
        builder.b("com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker", uploadPushTokenWorkerProvider);
        builder.b("com.velrobex.yunocalendar.job.UploadUserOrderIdWorker", uploadUserOrderIdWorkerProvider);
        // Produces the finished map from the seven name-to-provider entries.
        com.google.common.collect.a_2 workerFactories = builder.a();
        // The application receives an s3.a_2 built over that map; each value in it is one of the
        // unwrapped worker providers above.
        myApplication.workerFactory = new s3.a_2(workerFactories);
        // Takes the id 25 object, the one built around the font interceptor.
        myApplication.viewPump = calligraphyConfigProvider.get();
    }

    /**
     * Same shape as serviceComponentBuilder: a new ActivityRetainedCBuilder on each call, with
     * null for the marker parameter.
     */
    @Override
    public bs.b_2 retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonCImpl, null);
    }

    /**
     * Provider for every singleton-scope binding, told apart only by id. It keeps no built
     * instance itself and reads sibling bindings back through singletonCImpl at call time.
     */
    public static final class SwitchingProvider<T> implements vu.a_2<T> {
        public final SingletonCImpl singletonCImpl;
        /**
         * Selects the switch case in get(). It is fixed at construction and must match the field
         * that the constructor stores this provider in.
         */
        public final int id;

        public SwitchingProvider(SingletonCImpl singletonC, int id) {
            singletonCImpl = singletonC;
            this.id = id;
        }

        /**
         * Each case builds or forwards one binding. The cast to T is unchecked here, so a
         * mismatched id is caught only where the caller uses the result as its declared type.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    {
                        // The worker factory cases, 0 and 19 to 24, each take this component.
                        // requireNonNull makes a null component fail here with
                        // NullPointerException rather than inside the factory.
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        return (T) new CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 1:
                    {
                        // Interface binding: returns what id 2 gives, unchanged, after the Kotlin
                        // null check, which throws NullPointerException naming dataManagerImpl if
                        // it is null.
                        DataManagerImpl dataManagerImpl = singletonCImpl.dataManagerImplProvider.get();
                        Intrinsics.checkNotNullParameter(dataManagerImpl, "dataManagerImpl");
                        return (T) dataManagerImpl;
                    }
                case 2:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Argument order must match DataManagerImpl's constructor. Java evaluates
                        // the arguments left to right, so the Context is resolved first and the
                        // calendar-event repository last.
                        return (T) new DataManagerImpl(singleton.contextProvider.get(), singleton.dbHelperProvider.get(),
                                singleton.preferencesHelperProvider.get(), singleton.gsonProvider.get(),
                                singleton.gzJsonHelperProvider.get(), singleton.calendarDataDownloadHelperProvider.get(),
                                singleton.solarTermsHelperProvider.get(), singleton.rapidApiHelperProvider.get(),
                                singleton.calendarEventRepoProvider.get());
                    }
                case 3:
                    {
                        // Gets the Application from the context module. A null result throws
                        // NullPointerException with the provider message, and the Kotlin check
                        // then repeats the null test under the name application.
                        Application application = as.a_2.a(singletonCImpl.applicationContextModule.a);
                        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                        Intrinsics.checkNotNullParameter(application, "application");
                        return (T) application;
                    }
                case 4:
                    {
                        // Returns what id 5 gives, typed as BirthdayLocalSource, after a Kotlin
                        // null check under the name dbHelper.
                        DbHelperImpl dbHelper = singletonCImpl.dbHelperImplProvider.get();
                        Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
                        return (T) dbHelper;
                    }
                case 5:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Needs both the Context and the Room database, so resolving this helper
                        // also resolves the database provider from case 6.
                        return (T) new DbHelperImpl(singleton.contextProvider.get(), singleton.appRoomDatabaseProvider.get());
                    }
                case 6:
                    {
                        // Builds the Room database under a fixed file name. FIRST_MIGRATION goes
                        // in through a one-element array and the second and third migrations
                        // through separate calls. All three are registered before build() is
                        // called.
                        Context context = singletonCImpl.contextProvider.get();
                        Intrinsics.checkNotNull(context);
                        Intrinsics.checkNotNull("com.velrobex.mexicocalendar.db");
                        // The database file name is the string checked just above. Room opens the
                        // file by this name, so changing it makes the app open a different file
                        // and leaves the data in the old one unread.
                        androidx.room.RoomDatabase.Builder<AppRoomDatabase> builder = androidx.room.Room.databaseBuilder(context, AppRoomDatabase.class,
                                "com.velrobex.mexicocalendar.db");
                        androidx.room.migration.Migration[] migrations = new androidx.room.migration.Migration[1];
                        androidx.room.migration.Migration firstMigration = AppRoomDatabase.FIRST_MIGRATION;
                        int index = 0;
                        migrations[0] = firstMigration;
                        // addMigrations takes varargs, so the one-element array and the two single
                        // calls add migrations the same way. Room chooses among registered
                        // migrations by their start and end versions, not by the order of these
                        // calls.
                        builder.addMigrations(migrations);
                        builder.addMigrations(AppRoomDatabase.SECOND_MIGRATION);
                        builder.addMigrations(AppRoomDatabase.THIRD_MIGRATION);
                        // Versions 0 and 1 are opened by dropping the old tables (no migration
                        // from them).
                        int[] versions = {0, 1};
                        // The loop reuses index from above, still 0. Pass one reads versions[0]
                        // and marks version 0, pass two reads versions[1] and marks version 1, and
                        // index reaching 2 ends the loop.
                        for (; index < 2; index++) {
                            int version = versions[index];
                            builder.fallbackToDestructiveMigrationFrom(version);
                        }
                        // build() applies the file name, the three migrations and the two
                        // destructive-fallback versions together.
                        return (T) builder.build();
                    }
                case 7:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // The preferences helper gets the Context and the Gson from id 8, so
                        // anything it serialises with that Gson follows the Expose-only rule set
                        // in case 8. A Kotlin null check under the name appPreferencesHelperImpl
                        // follows.
                        AppPreferencesHelperImpl preferencesHelper = new AppPreferencesHelperImpl(singleton.contextProvider.get(),
                                singleton.gsonProvider.get());
                        Intrinsics.checkNotNullParameter(preferencesHelper, "appPreferencesHelperImpl");
                        return (T) preferencesHelper;
                    }
                case 8:
                    {
                        // Only fields marked with Gson's @Expose annotation are written or read. A
                        // new model field without that annotation is skipped in both directions,
                        // by every consumer of this Gson.
                        return (T) new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    }
                case 9:
                    {
                        // Returns what id 10 gives, typed as GzJsonHelper, after a Kotlin null
                        // check under the name gzJsonHelperImpl.
                        GzJsonHelperImpl gzJsonHelper = singletonCImpl.gzJsonHelperImplProvider.get();
                        Intrinsics.checkNotNullParameter(gzJsonHelper, "gzJsonHelperImpl");
                        return (T) gzJsonHelper;
                    }
                case 10:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Built from the Context and the Gson from id 8.
                        return (T) new GzJsonHelperImpl(singleton.contextProvider.get(), singleton.gsonProvider.get());
                    }
                case 11:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Needs only the Context and is handed out under its interface type,
                        // CalendarDataDownloadHelper.
                        CalendarDataDownloadHelperImpl downloadHelper = new CalendarDataDownloadHelperImpl(singleton.contextProvider.get());
                        Intrinsics.checkNotNullParameter(downloadHelper, "calendarDataDownloadHelperImpl");
                        return (T) downloadHelper;
                    }
                case 12:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Same pattern as case 11: the Context goes in, and the result is handed
                        // out as SolarTermsHelper.
                        SolarTermsHelperImpl solarTermsHelper = new SolarTermsHelperImpl(singleton.contextProvider.get());
                        Intrinsics.checkNotNullParameter(solarTermsHelper, "solarTermsHelperImpl");
                        return (T) solarTermsHelper;
                    }
                case 13:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Arguments resolve in the order Context, header, body and endpoint
                        // helper; the body step resolves the required body from id 16 first.
                        ApiHelperImpl apiHelper = new ApiHelperImpl(singleton.contextProvider.get(),
                                singleton.apiHeaderProvider.get(), singleton.apiRequestBodyProvider.get(),
                                singleton.apiEndpointHelperProvider.get());
                        Intrinsics.checkNotNullParameter(apiHelper, "rapidApiHelperImpl");
                        return (T) apiHelper;
                    }
                case 14:
                    {
                        PreferencesHelper preferencesHelper = singletonCImpl.preferencesHelperProvider.get();
                        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
                        // The API key is read from preferences when this case runs and passed to
                        // ApiHeader, so the header holds whatever getAppApiKey returned at that
                        // moment.
                        return (T) new ApiHeader(preferencesHelper.getAppApiKey());
                    }
                case 15:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Wraps the required body from id 16; this outer ApiRequestBody is what
                        // ApiHelperImpl receives.
                        return (T) new ApiRequestBody(singleton.requiredRequestBodyProvider.get());
                    }
                case 16:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        PreferencesHelper preferencesHelper = singleton.preferencesHelperProvider.get();
                        Context context = singleton.contextProvider.get();
                        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
                        // Reads preferences before the Context and null-checks only preferences.
                        // The required body carries AppInfo built from the Context, together with
                        // the same API key source that the header in case 14 uses.
                        return (T) new ApiRequestBody.RequiredRequestBody(AppInfo.from(context), preferencesHelper.getAppApiKey());
                    }
                case 17:
                    {
                        // The base address and the service name are each joined from two string
                        // halves with Kotlin's stringPlus and passed to ApiEndpointHelper. Nothing
                        // here reads preferences or the Context, so the endpoint is fixed by these
                        // literals.
                        String baseUrl = Intrinsics.stringPlus("https://be1", ".backend.example");
                        String serviceName = Intrinsics.stringPlus("mexico-general", "-be");
                        return (T) new ApiEndpointHelper(baseUrl, serviceName);
                    }
                case 18:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        // Repository that needs only the Context, handed out as
                        // CalendarDataManager.
                        CalendarEventRepoImpl calendarEventRepo = new CalendarEventRepoImpl(singleton.contextProvider.get());
                        Intrinsics.checkNotNullParameter(calendarEventRepo, "calendarEventRepoImpl");
                        return (T) calendarEventRepo;
                    }
                case 19:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        // Cases 19 to 24 repeat case 0 for the other six workers, each factory
                        // taking this component after the same null check.
                        return (T) new CheckAndUploadAccountSettingsWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 20:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        return (T) new CheckCalendarDataVersionWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 21:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        return (T) new CheckReminderWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 22:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        return (T) new SyncCalendarNotesAndBirthdayWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 23:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        return (T) new UploadPushNotificationTokenWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 24:
                    {
                        SingletonCImpl singleton = singletonCImpl;
                        Objects.requireNonNull(singleton);
                        return (T) new UploadUserOrderIdWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(singleton);
                    }
                case 25:
                    {
                        Objects.requireNonNull(ks.e_2.h);
                        // The list ends up with one element, the font interceptor, before it goes
                        // through o_2.Q into the ks.e_2 constructor.
                        ArrayList list = new ArrayList<>();
                        // The interceptor's config sets a default font asset path and the
                        // attribute id R.attr.fontPath, taken from the imported R class.
                        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/product-sans/Product-Sans-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath).build());
                        // Kotlin check on the built interceptor; it throws NullPointerException
                        // naming interceptor if the value is null.
                        Intrinsics.checkNotNullExpressionValue(interceptor, "interceptor");
                        list.add(interceptor);
                        return (T) new ks.e_2(o_2.Q(list), true, true, false, null);
                    }
                default:
                    // Reached for any id other than 0 to 25. The error carries the id, which
                    // identifies the constructor line that passed it.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Service-scope component. It keeps only the singleton, to reach its providers, and does not
     * store the Service argument.
     */
    public static final class ServiceCImpl extends ServiceComponentBase {
        public final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void injectMainService(MainService mainService) {
            // MainService takes its DataManager from the singleton's id 1 provider.
            mainService.dataManager = singletonCImpl.dataManagerProvider.get();
            // A new SchedulerProvider is made on each injection; it does not come from the
            // singleton.
            mainService.schedulerProvider = new SchedulerProvider();
        }
    }

    /**
     * Middle component between the singleton and each activity. It holds one lifecycle binding and
     * passes itself to the activity builder, which passes it on to the activity and ViewModel
     * components.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public vu.a_2 activityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
            // Id 0 is the only id used, and this nested provider's get() does not read it.
            vu.a_2 lifecycleSwitching = new SwitchingProvider<>(singletonCImpl, this, 0);
            Object uninitialized = gs.a_2.c;
            // Wrapped in gs.a_2 the same way as the singleton bindings.
            activityRetainedLifecycleProvider = !(lifecycleSwitching instanceof gs.a_2) ? new gs.a_2<>(lifecycleSwitching) : lifecycleSwitching;
        }

        @Override
        public yr.a_2 getActivityRetainedLifecycle() {
            // Casts the provider result to yr.a_2; the object comes from the nested
            // SwitchingProvider's get().
            return (yr.a_2) activityRetainedLifecycleProvider.get();
        }

        @Override
        public bs.a_2 activityComponentBuilder() {
            // A new activity builder on each call, holding the singleton and this retained
            // component.
            return new SingletonCImpl.ActivityCBuilder(singletonCImpl, activityRetainedCImpl, null);
        }

        /**
         * Keeps none of its constructor arguments, and get() has a single path.
         */
        public static final class SwitchingProvider<T> implements vu.a_2<T> {
            public SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl, int id) {}

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Creates a new instance on each call to this get().
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    /**
     * Component for one round of ViewModel creation. It holds one provider per ViewModel, with ids
     * 0 to 46, and each provider builds from the singleton's DataManager.
     */
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public final ViewModelCImpl viewModelCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public vu.a_2<AccountViewModel> accountViewModelProvider;
        public vu.a_2<AirportSearchViewModel> airportSearchViewModelProvider;
        public vu.a_2<AlmanacDetailsViewModel> almanacDetailsViewModelProvider;
        public vu.a_2<AlmanacViewModel> almanacViewModelProvider;
        public vu.a_2<AzanViewModel> azanViewModelProvider;
        public vu.a_2<BirthdayViewModel> birthdayViewModelProvider;
        public vu.a_2<CalendarAccountViewModel> calendarAccountViewModelProvider;
        public vu.a_2<CalendarCellDetailsViewModel> calendarCellDetailsViewModelProvider;
        public vu.a_2<CalendarMonthViewModel> calendarMonthViewModelProvider;
        public vu.a_2<ChangePasswordViewModel> changePasswordViewModelProvider;
        public vu.a_2<DiscoverViewModel> discoverViewModelProvider;
        public vu.a_2<DiscoveryDetailsViewModel> discoveryDetailsViewModelProvider;
        public vu.a_2<DiscoveryListItemViewModel> discoveryListItemViewModelProvider;
        public vu.a_2<DiscoveryListViewModel> discoveryListViewModelProvider;
        public vu.a_2<DiscoverySearchViewModel> discoverySearchViewModelProvider;
        public vu.a_2<ExhibitionListViewModel> exhibitionListViewModelProvider;
        public vu.a_2<FlightSearchViewModel> flightSearchViewModelProvider;
        public vu.a_2<HolidayViewModel> holidayViewModelProvider;
        public vu.a_2<InteractiveScreensViewModel> interactiveScreensViewModelProvider;
        public vu.a_2<LoadingDialogViewModel> loadingDialogViewModelProvider;
        public vu.a_2<LoginEmailViewModel> loginEmailViewModelProvider;
        public vu.a_2<LoginViewModel> loginViewModelProvider;
        public vu.a_2<LongWeekendViewModel> longWeekendViewModelProvider;
        public vu.a_2<MainHolidayViewModel> mainHolidayViewModelProvider;
        public vu.a_2<MainHomeViewModel> mainHomeViewModelProvider;
        public vu.a_2<MainNotesViewModel> mainNotesViewModelProvider;
        public vu.a_2<MainViewModel> mainViewModelProvider;
        public vu.a_2<MainYearActionItemsViewModel> mainYearActionItemsViewModelProvider;
        public vu.a_2<MainSolbeTroItemsViewModel> mainSolbeTroItemsViewModelProvider;
        public vu.a_2<MoreInfoViewModel> moreInfoViewModelProvider;
        public vu.a_2<NotesViewModel> notesViewModelProvider;
        public vu.a_2<NotificationViewModel> notificationViewModelProvider;
        public vu.a_2<OnBoardingViewModel> onBoardingViewModelProvider;
        public vu.a_2<PhotoViewPagerViewModel> photoViewPagerViewModelProvider;
        public vu.a_2<ReferralFormViewModel> referralFormViewModelProvider;
        public vu.a_2<ReferralViewModel> referralViewModelProvider;
        public vu.a_2<RegionAdditionalInfoRegionPickerViewModel> regionAdditionalInfoRegionPickerViewModelProvider;
        public vu.a_2<RegionAdditionalInfoZonePickerViewModel> regionAdditionalInfoZonePickerViewModelProvider;
        public vu.a_2<RegistrationViewModel> registrationViewModelProvider;
        public vu.a_2<SchoolTermsViewModel> schoolTermsViewModelProvider;
        public vu.a_2<SettingsViewModel> settingsViewModelProvider;
        public vu.a_2<SolarTermsViewModel> solarTermsViewModelProvider;
        public vu.a_2<SplashViewModel> splashViewModelProvider;
        public vu.a_2<VerifyAccountViewModel> verifyAccountViewModelProvider;
        public vu.a_2<YearActionItemViewModel> yearActionItemViewModelProvider;
        public vu.a_2<SolbeTroItemViewModel> solbeTroItemViewModelProvider;
        public vu.a_2<YunoLunarDisplayViewModel> yunoLunarDisplayViewModelProvider;

        /**
         * Takes a SavedStateHandle but does not store it. The 47 providers are created without the
         * gs.a_2 wrapper, so each get() on them constructs a new ViewModel.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                androidx.lifecycle.SavedStateHandle savedStateHandle,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // Ids run from 0 for AccountViewModel to 46 for YunoLunarDisplayViewModel, and each
            // must match its case in SwitchingProvider.get.
            accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
            airportSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
            almanacDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
            almanacViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
            azanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
            birthdayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
            calendarAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
            calendarCellDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
            calendarMonthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
            changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
            discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
            discoveryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
            discoveryListItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 12);
            discoveryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
            discoverySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 14);
            exhibitionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 15);
            flightSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 16);
            holidayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 17);
            interactiveScreensViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 18);
            loadingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 19);
            loginEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 20);
            loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 21);
            longWeekendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 22);
            mainHolidayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 23);
            mainHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 24);
            mainNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 25);
            mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 26);
            mainYearActionItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 27);
            mainSolbeTroItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 28);
            moreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 29);
            notesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 30);
            notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 31);
            onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 32);
            photoViewPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 33);
            referralFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 34);
            referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 35);
            regionAdditionalInfoRegionPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 36);
            regionAdditionalInfoZonePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 37);
            registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 38);
            schoolTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 39);
            settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 40);
            solarTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 41);
            splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 42);
            verifyAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 43);
            yearActionItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 44);
            solbeTroItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 45);
            yunoLunarDisplayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 46);
        }

        /**
         * Builds a 47-entry map from ViewModel class name to provider on each call. The keys must
         * stay the same set as the names in ActivityCImpl.getHiltInternalFactoryFactory.
         */
        @Override
        public Map<String, vu.a_2<ViewModel>> getHiltViewModelMap() {
            // 47 equals the number of entries added below and the number of keys in
            // ActivityCImpl.getHiltInternalFactoryFactory; keep all three in step.
            f3_2.c(47, "expectedSize");
            com.google.common.collect.a_2.a_3 builder = new com.google.common.collect.a_2.a_3<>(47);
            // Keys are the fully qualified ViewModel class names written as strings. Moving or
            // renaming a ViewModel class requires the same change here and in the ActivityCImpl
            // key list.
            builder.b("com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel", accountViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel", airportSearchViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel", almanacDetailsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel", almanacViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel", azanViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel", birthdayViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel", calendarAccountViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel", calendarCellDetailsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel", calendarMonthViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel", changePasswordViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel", discoverViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel", discoveryDetailsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel",
                    discoveryListItemViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel", discoveryListViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchViewModel", discoverySearchViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel", exhibitionListViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel", flightSearchViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel", holidayViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel", interactiveScreensViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel", loadingDialogViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel", loginEmailViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel", loginViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel", longWeekendViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel", mainHolidayViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel", mainHomeViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel", mainNotesViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.main.MainViewModel", mainViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.MainYearActionItemsViewModel", mainYearActionItemsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.MainSolbeTroItemsViewModel", mainSolbeTroItemsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel", moreInfoViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel", notesViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel", notificationViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel", onBoardingViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel", photoViewPagerViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel", referralFormViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel", referralViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerViewModel",
                    regionAdditionalInfoRegionPickerViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel",
                    regionAdditionalInfoZonePickerViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel", registrationViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsViewModel", schoolTermsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel", settingsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel", solarTermsViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel", splashViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel", verifyAccountViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel",
                    yearActionItemViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel",
                    solbeTroItemViewModelProvider);
            builder.b("com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel", yunoLunarDisplayViewModelProvider);
            // Returns the built map; each get() on one of its values builds a fresh ViewModel,
            // because these providers are unwrapped.
            return builder.a();
        }

        /**
         * ViewModel-scope switch. It keeps only the component and the id, and reaches the
         * singleton through component.singletonCImpl.
         */
        public static final class SwitchingProvider<T> implements vu.a_2<T> {
            public final ViewModelCImpl viewModelCImpl;
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Every case constructs a new ViewModel from the singleton's dataManagerProvider;
                // every case except case 5 also passes a new SchedulerProvider.
                switch (id) {
                    case 0:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new AccountViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 1:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new AirportSearchViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 2:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new AlmanacDetailsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 3:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new AlmanacViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 4:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new AzanViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 5:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            // BirthdayViewModel is the one ViewModel here built without a
                            // SchedulerProvider; its constructor receives the DataManager only.
                            return (T) new BirthdayViewModel(component.singletonCImpl.dataManagerProvider.get());
                        }
                    case 6:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new CalendarAccountViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 7:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new CalendarCellDetailsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 8:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new CalendarMonthViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 9:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new ChangePasswordViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 10:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new DiscoverViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 11:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new DiscoveryDetailsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 12:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new DiscoveryListItemViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 13:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new DiscoveryListViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 14:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new DiscoverySearchViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 15:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new ExhibitionListViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 16:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new FlightSearchViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 17:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new HolidayViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 18:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new InteractiveScreensViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 19:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new LoadingDialogViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 20:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new LoginEmailViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 21:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new LoginViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 22:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new LongWeekendViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 23:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MainHolidayViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 24:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MainHomeViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 25:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MainNotesViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 26:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MainViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 27:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MainYearActionItemsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 28:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MainSolbeTroItemsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 29:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new MoreInfoViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 30:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new NotesViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 31:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new NotificationViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 32:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new OnBoardingViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 33:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new PhotoViewPagerViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 34:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new ReferralFormViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 35:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new ReferralViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 36:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new RegionAdditionalInfoRegionPickerViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 37:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new RegionAdditionalInfoZonePickerViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 38:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new RegistrationViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 39:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new SchoolTermsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 40:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new SettingsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 41:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new SolarTermsViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 42:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new SplashViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 43:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new VerifyAccountViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 44:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new YearActionItemViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 45:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new SolbeTroItemViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    case 46:
                        {
                            ViewModelCImpl component = viewModelCImpl;
                            return (T) new YunoLunarDisplayViewModel(component.singletonCImpl.dataManagerProvider.get(), new SchedulerProvider());
                        }
                    default:
                        // Any id outside 0 to 46 ends here, carrying the id in the error.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component. It keeps its parents for the fragment builder and supplies the
     * ViewModel factory inputs, while its activity inject methods set nothing.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl activityCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public bs.c_2 fragmentComponentBuilder() {
            // Each fragment builder gets this activity component together with the singleton and
            // retained components.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
        }

        /**
         * Called again through FragmentCImpl, so each call from an activity or one of its
         * fragments rebuilds the key list and makes a new ViewModel builder.
         */
        @Override
        public cs.a_2.c_2 getHiltInternalFactoryFactory() {
            // Same Application lookup as singleton case 3, with the same null message.
            Application application = as.a_2.a(singletonCImpl.applicationContextModule.a);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The 41 keys from index 6 onward of getHiltViewModelMap, in the same order.
            String[] remainingKeys = {"com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.main.MainViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.MainYearActionItemsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.MainSolbeTroItemsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel",
                    "com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel"};
            int cutoff = fe.e_2.c;
            // Array of 47 slots: the first six keys are set one by one, and the rest are copied in
            // below.
            Object[] keys = new Object[47];
            keys[0] = "com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel";
            keys[1] = "com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel";
            keys[2] = "com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel";
            keys[3] = "com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel";
            keys[4] = "com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel";
            keys[5] = "com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel";
            // Copies remainingKeys[0..40] into keys[6..46], which is 41 names starting right after
            // BirthdayViewModel at index 5. So keys[6] is CalendarAccountViewModel and keys[46] is
            // YunoLunarDisplayViewModel, giving 6 plus 41 equals 47.
            System.arraycopy(remainingKeys, 0, keys, 6, 41);
            // The 47 names here are the same set as the map keys. A ViewModel added to the map and
            // missing here, or the reverse, puts the two lists out of step.
            fe.e_2<String> viewModelKeys = fe.e_2.t(47, keys);
            // A new ViewModel builder on each call, tied to the retained component this activity
            // was built with.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, null);
            // The result bundles the Application, the key set and the builder.
            return new cs.a_2.c_2(application, viewModelKeys, viewModelCBuilder);
        }

        /**
         * The activity inject methods have empty bodies, so this component sets no field on any of
         * the listed activities.
         */
        @Override
        public void injectDiscoveryListActivity(DiscoveryListActivity discoveryListActivity) {}

        @Override
        public void injectDiscoverySearchActivity(DiscoverySearchActivity discoverySearchActivity) {}

        @Override
        public void injectAlmanacActivity(AlmanacActivity almanacActivity) {}

        @Override
        public void injectAccountActivity(AccountActivity accountActivity) {}

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {}

        @Override
        public void injectReferralActivity(ReferralActivity referralActivity) {}

        @Override
        public void injectVerifyAccountActivity(VerifyAccountActivity verifyAccountActivity) {}

        @Override
        public void injectMainNotesActivity(MainNotesActivity mainNotesActivity) {}

        @Override
        public void injectAirportSearchActivity(AirportSearchActivity airportSearchActivity) {}

        @Override
        public void injectLoginEmailActivity(LoginEmailActivity loginEmailActivity) {}

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {}

        @Override
        public void injectMainHolidayActivity(MainHolidayActivity mainHolidayActivity) {}

        @Override
        public void injectBirthdayActivity(BirthdayActivity birthdayActivity) {}

        @Override
        public void injectPhotoViewPagerActivity(PhotoViewPagerActivity photoViewPagerActivity) {}

        @Override
        public void injectRegistrationActivity(RegistrationActivity registrationActivity) {}

        @Override
        public void injectCalendarEventsActivity(CalendarEventsActivity calendarEventsActivity) {}

        @Override
        public void injectSolarTermsActivity(SolarTermsActivity solarTermsActivity) {}

        @Override
        public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {}

        @Override
        public void injectMainActivity(MainActivity mainActivity) {}

        @Override
        public void injectDiscoveryDetailsActivity(DiscoveryDetailsActivity discoveryDetailsActivity) {}

        @Override
        public void injectRegionAdditionalInfoRegionPickerActivity(RegionAdditionalInfoRegionPickerActivity regionAdditionalInfoRegionPickerActivity) {}

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {}

        @Override
        public void injectCalendarCellDetailsActivity(CalendarCellDetailsActivity calendarCellDetailsActivity) {}

        @Override
        public void injectInteractiveScreensActivity(InteractiveScreensActivity interactiveScreensActivity) {}

        @Override
        public void injectRegionAdditionalInfoZonePickerActivity(RegionAdditionalInfoZonePickerActivity regionAdditionalInfoZonePickerActivity) {}

        @Override
        public void injectFlightSearchActivity(FlightSearchActivity flightSearchActivity) {}

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {}

        @Override
        public void injectCalendarSettingsActivity(CalendarSettingsActivity calendarSettingsActivity) {}

        @Override
        public void injectReferralFormActivity(ReferralFormActivity referralFormActivity) {}
    }

    /**
     * Per-fragment component. It stores only the activity component and does not store the
     * Fragment argument.
     */
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragment) {
            this.activityCImpl = activityCImpl;
        }

        @Override
        public cs.a_2.c_2 getHiltInternalFactoryFactory() {
            // Delegates to the activity, so a fragment receives the activity's key set and a
            // ViewModel builder on that activity's retained component.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * The fragment inject methods are empty as well; no fragment field is set here.
         */
        @Override
        public void injectAzanDialogFragment(AzanDialogFragment azanDialogFragment) {}

        @Override
        public void injectLongWeekendFragment(LongWeekendFragment longWeekendFragment) {}

        @Override
        public void injectExhibitionListFragment(ExhibitionListFragment exhibitionListFragment) {}

        @Override
        public void injectCalendarMonthFragment(CalendarMonthFragment calendarMonthFragment) {}

        @Override
        public void injectCalendarCellDetailsFragment(CalendarCellDetailsFragment calendarCellDetailsFragment) {}

        @Override
        public void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment) {}

        @Override
        public void injectCalendarAccountDialog(CalendarAccountDialog calendarAccountDialogFragment) {}

        @Override
        public void injectDiscoveryListItemFragment(DiscoveryListItemFragment discoveryListItemFragment) {}

        @Override
        public void injectSchoolTermsFragment(SchoolTermsFragment schoolTermsFragment) {}

        @Override
        public void injectMainHomeFragment(MainHomeFragment mainHomeFragment) {}

        @Override
        public void injectAlmanacDetailsDialog(AlmanacDetailsDialog almanacDetailsDialogFragment) {}

        @Override
        public void injectSolbeTroItemFragment(SolbeTroItemFragment solbeTroItemFragment) {}

        @Override
        public void injectLunarDisplayFragment(LunarDisplayFragment yunoLunarDisplayFragment) {}

        @Override
        public void injectMainSolbeTroItemsFragment(SolbeTroFragment mainSolbeTroItemsFragment) {}

        /**
         * Written fully qualified because the imported YearActionItemsFragment, used further down,
         * is a different class in another package with the same simple name.
         */
        @Override
        public void injectYearActionItemFragment(app.yearaction.YearActionItemsFragment yearActionItemFragment) {}

        @Override
        public void injectDiscoverFragment(DiscoverFragment discoverFragment) {}

        @Override
        public void injectCalendarCellDetailsDialogFragment(CalendarCellDetailsFragment2 calendarCellDetailsDialogFragment) {}

        @Override
        public void injectNotesFragment(NotesFragment notesFragment) {}

        @Override
        public void injectLoadingDialogFragment(LoadingDialogFragment loadingDialogFragment) {}

        @Override
        public void injectNotificationDialogFragment(NotificationDialogFragment notificationDialogFragment) {}

        /**
         * This parameter is the imported YearActionItemsFragment, a distinct type from the
         * app.yearaction one above.
         */
        @Override
        public void injectMainYearActionItemsFragment(YearActionItemsFragment mainYearActionItemsFragment) {}

        @Override
        public void injectHolidayFragment(HolidayFragment holidayFragment) {}
    }

    /**
     * Builder for the service scope; its constructor sets only the singleton.
     */
    public static final class ServiceComponentBuilderImpl implements bs.d_2 {
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceComponentBuilderImpl(SingletonCImpl singletonCImpl,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Builder for ViewModelCImpl, created by ActivityCImpl with the singleton and the retained
     * component.
     */
    public static final class ViewModelCBuilder implements bs.e_2 {
        public androidx.lifecycle.SavedStateHandle savedStateHandle;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builder for FragmentCImpl, holding the three parent components passed in by
     * ActivityCImpl.fragmentComponentBuilder.
     */
    public static final class FragmentCBuilder implements bs.c_2 {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builder for ActivityCImpl, created by ActivityRetainedCImpl.activityComponentBuilder with
     * both parents.
     */
    public static final class ActivityCBuilder implements bs.a_2 {
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builder for the activity-retained scope, created by retainedComponentBuilder; it holds only
     * the singleton.
     */
    public static final class ActivityRetainedCBuilder implements bs.b_2 {
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl,
                CheckAndDownloadUserProfileWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory marker) {
            this.singletonCImpl = singletonCImpl;
        }
    }
}
