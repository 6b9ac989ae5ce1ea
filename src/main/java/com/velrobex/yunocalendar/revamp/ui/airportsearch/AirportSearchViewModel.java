/*
 * Holds the airport search screen state as observables for data binding, plus LiveData that the
 * activity observes. The constructor sets the nearby title, shows progress, hides the error card
 * and prepares a location request for a single update. loadNearbyAirports subscribes to that
 * request on the IO scheduler and delivers results on the UI scheduler to a
 * LocationResultConsumer, with errors going to a MultiCallback.
 */
package com.velrobex.yunocalendar.revamp.ui.airportsearch;

import android.location.Location;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.calendar.callbacks.MultiCallback;
import app.notify.LocationResultConsumer;
import app.data.DataManager;

import com.google.android.gms.location.LocationRequest;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;

import kotlin.Unit;

import location.LocationProvider;

import rx.SchedulerProvider;

@kotlin.Metadata
public final class AirportSearchViewModel extends BasePresenter<AirportSearchView> {

    /**
     * setProgressVisible writes this field, not progressVisible below.
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableBoolean errorVisible = new ObservableBoolean(false);
    public ObservableBoolean nearbyButtonVisible = new ObservableBoolean(true);
    public ObservableBoolean progressVisible = new ObservableBoolean(true);
    public ObservableField<String> nearbyTitle = new ObservableField<>("");
    /**
     * airports is what the activity's submit handler edits directly, while airportsLiveData is the
     * one the activity observes.
     */
    public final ObservableList<Airport> airports = new ObservableArrayList<>();
    public final MutableLiveData<List<Airport>> airportsLiveData = new MutableLiveData<>();
    /**
     * The last submitted query; the activity compares it with new submits to skip repeated
     * searches.
     */
    public String searchQuery = "";
    public LocationProvider locationProvider;
    public LocationRequest locationRequest;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public boolean searchingNearby;
    public Location location;
    public final ArrayList<Airport> cachedAirports = new ArrayList<>();

    public AirportSearchViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        this.nearbyTitle.set(this.getString(R.string.airport_search_nearby));
        this.setErrorVisible(false);
        this.setProgressVisible(true);
        this.locationProvider = new LocationProvider(this.context);
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        int numUpdates = 1;
        // A single update means the subscription yields one location fix; the interval is 5000 ms,
        // i.e. 5 seconds.
        locationRequest.setNumUpdates(numUpdates);
        locationRequest.setInterval((long) 5000);
        this.locationRequest = locationRequest;
    }

    public final Unit loadNearbyAirports() {
        this.loading.set(true);
        this.nearbyButtonVisible.set(false);
        this.nearbyTitle.set(this.getString(R.string.airport_search_nearby_loading));
        this.setProgressVisible(true);
        this.setErrorVisible(false);
        // The four-argument subscribe takes onNext, onError, onComplete and onSubscribe handlers.
        // The location lookup runs on io(), and results and errors come back on ui().
        locationProvider.locationClient.requestUpdates(locationRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new LocationResultConsumer(this, true), new MultiCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Returns Unit so the method keeps a Kotlin-style value-returning signature; callers in
        // the activity ignore it.
        return Unit.INSTANCE;
    }

    /**
     * Also shows the error card, which its doc says doubles as the prompt when nothing is being
     * looked for yet.
     */
    public final void stopLoading() {
        this.loading.set(false);
        this.setProgressVisible(false);
        this.setErrorVisible(true);
    }

    /** The spinner while airports are looked for. */
    public void setProgressVisible(boolean visible) {
        loadingVisible.set(visible);
    }

    /** The card telling that no airport was found (or that none is looked for yet). */
    public void setErrorVisible(boolean visible) {
        errorVisible.set(visible);
    }
}
