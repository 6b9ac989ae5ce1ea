/*
 * Lets the user pick departure and arrival airports and travel dates for a flight search, and
 * keeps each choice in a FlightSearchViewModel that is created lazily in this activity's
 * ViewModelStore and has this activity as its navigator. onCreate reads optional yyyyMMdd dates
 * from the launching intent and fills in defaults for any that are missing. It then starts both
 * airport loads and pushes the dates to the view model. The view model calls back into
 * showDatePicker, openAirportSearch and openUrl; airport choices return through onActivityResult
 * as JSON, and date choices return through DatePickerListener.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

import app.ads.AdConfig;
import analytics.Analytics;
import dagger.hilt.android.AndroidEntryPoint;
import app.databinding.FlightSearchBinding;
import formatter.DateFormatter;
import flightsearchcallbacks.DatePickerListener;
import flightsearchcallbacks.ViewModelResultHandler;
import app.permissions.PermissionHelper;
import app.main.CalendarPreferences;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.internal.observers.ConsumerSingleObserver;

@AndroidEntryPoint
public final class FlightSearchActivity extends Hilt_FlightSearchActivity implements FlightSearchView {
    /**
     * Shared launcher for callers; its marker argument is unused and null is passed.
     */
    public static final IntentLauncher Companion = new IntentLauncher(null);
    /**
     * Extra keys; the departure and return values are dates in yyyyMMdd form, parsed in onCreate.
     */
    static final String DEPARTURE_DATE_KEY = "DEPARTURE_DATE_KEY";
    static final String IS_FROM_INTERACTIVE_CALENDAR_SCREEN_KEY = "IS_FROM_INTERACTIVE_CALENDAR_SCREEN";
    static final String RETURN_DATE_KEY = "RETURN_DATE_KEY";
    public FlightSearchBinding binding;
    public Calendar departureDate;
    public Calendar returnDate;
    /**
     * The view model is built on the first getValue from this activity's ViewModelStore and
     * default factory, so every getViewModel call returns that same instance and it outlives
     * configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FlightSearchViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));
    /**
     * Default trip length in days, used to derive a return date when none is supplied;
     * showDatePicker overwrites it with the current gap between the two dates.
     */
    public int tripLength = 5;

    public static final class IntentLauncher {
        public IntentLauncher(DefaultConstructorMarker marker) {
        }

        /**
         * Only the departure date and the flag are passed; RETURN_DATE_KEY is left unset, so a
         * return date for a screen launched this way is always derived in onCreate.
         */
        public final void start(Activity activity, String departureDateString, boolean isFromInteractionCalendarScreen) {
            Intent intent = new Intent(activity, FlightSearchActivity.class);
            intent.putExtra(FlightSearchActivity.DEPARTURE_DATE_KEY, departureDateString);
            intent.putExtra(FlightSearchActivity.IS_FROM_INTERACTIVE_CALENDAR_SCREEN_KEY, isFromInteractionCalendarScreen);
            activity.startActivity(intent);
        }
    }

    /**
     * Hands the activity's default ViewModel factory to ViewModelLazy when the view model is first
     * requested.
     */
    static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final FlightSearchActivity activity;

        ViewModelFactoryProducer(FlightSearchActivity flightSearchActivity) {
            super(0);
            this.activity = flightSearchActivity;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Hands ViewModelLazy the ViewModelStore of the given activity, which scopes the view model to
     * that activity.
     */
    static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity componentActivity;

        ViewModelStoreProducer(ComponentActivity componentActivity) {
            super(0);
            this.componentActivity = componentActivity;
        }

        @Override
        public ViewModelStore invoke() {
            return this.componentActivity.getViewModelStore();
        }
    }

    @Override
    public FlightSearchViewModel getViewModel() {
        return (FlightSearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_flight_search;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewDataBinding is set up by the superclass during super.onCreate, so this cast must
        // come after that call.
        this.binding = (FlightSearchBinding) viewDataBinding;
        // Set before any view model work starts, because the view model reaches this screen only
        // through navigator.
        getViewModel().navigator = this;
        FlightSearchBinding flightSearchBinding = this.binding;
        setSupportActionBar(flightSearchBinding.toolbar);
        ActionBar toolbarActionBar = getSupportActionBar();
        if (toolbarActionBar != null) {
            toolbarActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // Missing keys give an empty string, which skips parsing and leaves the date null so
            // that the defaults below apply.
            String string = data.getString(DEPARTURE_DATE_KEY, "");
            String string2 = data.getString(RETURN_DATE_KEY, "");
            if (!TextUtils.isEmpty(string)) {
                this.departureDate = Calendar.getInstance();
                Calendar calendar = this.departureDate;
                if (calendar != null) {
                    calendar.setTime(DateFormatter.parseDate(string, "yyyyMMdd"));
                }
            }
            if (!TextUtils.isEmpty(string2)) {
                this.returnDate = Calendar.getInstance();
                Calendar calendar2 = this.returnDate;
                if (calendar2 != null) {
                    calendar2.setTime(DateFormatter.parseDate(string2, "yyyyMMdd"));
                }
            }
            data.getBoolean(IS_FROM_INTERACTIVE_CALENDAR_SCREEN_KEY, true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.flight_search_toolbar_title);
        }
        Analytics.trackScreen(this, "Flight Search Screen");
        FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.frame_layout_adview);
        loadBannerAd(adViewContainer, AdConfig.getBannerAdUnitId(this));
        loadInterstitialAd(AdConfig.getInterstitialAdUnitId(this));
        // Default departure is tomorrow: the current time plus one day of the year, keeping the
        // time of day.
        if (this.departureDate == null) {
            this.departureDate = Calendar.getInstance();
            Calendar calendar3 = this.departureDate;
            if (calendar3 != null) {
                calendar3.add(6, 1);
            }
        }
        // Default return is the departure plus tripLength days; with the initial 5, a departure
        // one day ahead gives a return six days ahead. This reads departureDate, which the block
        // above guarantees is set.
        if (this.returnDate == null) {
            this.returnDate = Calendar.getInstance();
            Calendar calendar4 = this.returnDate;
            if (calendar4 != null) {
                calendar4.setTime(this.departureDate.getTime());
            }
            calendar4 = this.returnDate;
            if (calendar4 != null) {
                calendar4.add(6, this.tripLength);
            }
        }
        FlightSearchViewModel viewModel = getViewModel();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        // Airport data is fetched on the io scheduler and delivered on the ui scheduler;
        // ConsumerSingleObserver calls its first handler with the result and its second with any
        // error.
        io.reactivex.Single departureAirportSingle = viewModel.dataManager.getAirports().subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui());
        ViewModelResultHandler departureSuccessHandler = new ViewModelResultHandler(viewModel, 0);
        ViewModelResultHandler departureErrorHandler = new ViewModelResultHandler(viewModel, 1);
        ConsumerSingleObserver departureObserver = new ConsumerSingleObserver<>(departureSuccessHandler, departureErrorHandler);
        departureAirportSingle.subscribe(departureObserver);
        // Adding the observer to the view model's CompositeDisposable lets the view model dispose
        // the request together with its other subscriptions.
        compositeDisposable.add(departureObserver);
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = viewModel.compositeDisposable;
        io.reactivex.Single arrivalAirportSingle = viewModel.dataManager.getAirport().subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui());
        ViewModelResultHandler arrivalSuccessHandler = new ViewModelResultHandler(viewModel, 2);
        ViewModelResultHandler arrivalErrorHandler = new ViewModelResultHandler(viewModel, 3);
        ConsumerSingleObserver arrivalObserver = new ConsumerSingleObserver<>(arrivalSuccessHandler, arrivalErrorHandler);
        arrivalAirportSingle.subscribe(arrivalObserver);
        compositeDisposable2.add(arrivalObserver);
        // Dates are pushed last, after defaulting, so the view model never receives a null date
        // from here.
        getViewModel().setDepartureDate(this.departureDate);
        getViewModel().setReturnDate(this.returnDate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; it goes through onBackPressed so the
        // interstitial check applies to it too.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready it is shown instead of finishing; otherwise the screen
        // closes at once.
        if (isInterstitialAdReady()) {
            showInterstitialAd();
        } else {
            finish();
        }
    }

    @Override
    public void showDatePicker(boolean isDepartureDate) {
        // The departure lower bound is the start of today: hour of day, minute, second and
        // millisecond are zeroed so that today stays selectable at any time of day.
        Calendar minDate = Calendar.getInstance();
        minDate.set(11, 0);
        minDate.set(12, 0);
        minDate.set(13, 0);
        minDate.set(14, 0);
        Calendar calendar = this.returnDate;
        // The gap is truncated to whole days; for example, a gap of 5 days and 23 hours stores 5
        // in tripLength.
        long durationMillis = calendar.getTimeInMillis() - this.departureDate.getTimeInMillis();
        this.tripLength = (int) TimeUnit.MILLISECONDS.toDays(durationMillis);
        Calendar startDate = Calendar.getInstance();
        if (isDepartureDate) {
            startDate.setTime(this.departureDate.getTime());
        } else {
            startDate.setTime(this.returnDate.getTime());
        }
        // The dialog opens on the date being edited, taking year, month and day of month from
        // startDate; DatePickerListener receives the chosen date along with the isDepartureDate
        // flag.
        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerListener(isDepartureDate, this), startDate.get(1), startDate.get(2), startDate.get(5));
        if (isDepartureDate) {
            datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        } else {
            // A return date cannot be set before the current departure moment.
            DatePicker datePicker2 = datePicker.getDatePicker();
            Calendar calendar2 = this.departureDate;
            datePicker2.setMinDate(calendar2.getTimeInMillis());
        }
        // The week layout follows the user's first-day-of-week preference.
        datePicker.getDatePicker().setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context));
        datePicker.show();
    }

    @Override
    public void openAirportSearch(boolean isDepartureAirport) {
        // Only the departure search asks for location permission first; the callback starts the
        // search whether permission is granted or denied, so the search opens in either case.
        if (isDepartureAirport) {
            PermissionHelper.requestLocationPermissions((Activity) this, new AirportSearchPermissionCallback(isDepartureAirport, this));
        } else {
            AirportSearchActivity.Companion.start(this, isDepartureAirport);
        }
    }

    /**
     * Permission callback that holds the flag needed to open the right airport search once the
     * request resolves.
     */
    public static final class AirportSearchPermissionCallback implements PermissionHelper.PermissionCallback {
        final FlightSearchActivity activity;
        final boolean isDepartureAirport;

        AirportSearchPermissionCallback(boolean isDepartureAirport, FlightSearchActivity flightSearchActivity) {
            this.isDepartureAirport = isDepartureAirport;
            this.activity = flightSearchActivity;
        }

        @Override
        public void onGranted() {
            AirportSearchActivity.Companion.start(this.activity, this.isDepartureAirport);
        }

        @Override
        public void onDenied() {
            AirportSearchActivity.Companion.start(this.activity, this.isDepartureAirport);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String airportJsonString;
        Bundle bundle;
        // 5560: departure airport picked, 5561: arrival airport picked
        if (requestCode == 5560 && data != null && resultCode == -1) {
            // Only a RESULT_OK (-1) result that carries data is handled; a missing bundle or
            // "airport" extra falls back to an empty string before Gson parses the Airport JSON.
            bundle = data.getExtras();
            airportJsonString = "";
            if (bundle != null) {
                airportJsonString = bundle.getString("airport");
                if (airportJsonString == null) {
                    airportJsonString = "";
                }
            }
            Object sParams = new Gson().fromJson(airportJsonString, Airport.class);
            getViewModel().setDepartureAirport((Airport) sParams);
        } else if (requestCode == 5561 && data != null && resultCode == -1) {
            bundle = data.getExtras();
            airportJsonString = "";
            if (bundle != null) {
                airportJsonString = bundle.getString("airport");
                if (airportJsonString == null) {
                    airportJsonString = "";
                }
            }
            Object sParams2 = new Gson().fromJson(airportJsonString, Airport.class);
            getViewModel().setArrivalAirport((Airport) sParams2);
        } else {
            // Other request codes, cancelled results and results without data go to the
            // superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void openUrl(String url) {
        // The press is logged before an ACTION_VIEW intent opens the given url.
        Analytics.trackEvent(context, "Flight Search Screen", "Pressed Find Flights");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
