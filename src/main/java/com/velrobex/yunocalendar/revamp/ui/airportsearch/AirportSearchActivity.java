/*
 * Screen for picking an airport by text search or by location. The view model is created lazily
 * through ViewModelLazy and holds the airport list and visibility flags. The activity registers as
 * its navigator and wires the RecyclerView adapter and the search box. On opening, it loads nearby
 * airports only for departure launches that have location permission. A submitted query starts a
 * SearchAirportCoroutine in the model's scope, and selecting an airport returns it as JSON in the
 * result intent and finishes.
 */
package com.velrobex.yunocalendar.revamp.ui.airportsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdConfig;
import ui.airport.AirportListAdapter;
import airportsearch.coroutine.AirportAdapterListener;
import airportsearch.coroutine.NearbyClickListener;
import airportsearch.coroutine.SearchAirportCoroutine;
import app.calendar.callbacks.MultiCallback;
import app.databinding.ActivityAirportSearchBinding;
import app.permissions.PermissionHelper;
import analytics.Analytics;

import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
@kotlin.Metadata
public final class AirportSearchActivity extends Hilt_AirportSearchActivity implements AirportSearchView {

    public static final AirportSearchActivity.Companion Companion = new AirportSearchActivity.Companion(null);
    public ActivityAirportSearchBinding binding;
    public LinearLayoutManager layoutManager;
    public AirportListAdapter adapter = new AirportListAdapter();
    public final Lazy<AirportSearchViewModel> viewModelDelegate;

    public AirportSearchActivity() {
        // Both lambdas run only on the first getValue(), so constructing the activity does not
        // touch the ViewModelStore or the factory.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> getDefaultViewModelProviderFactory();
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AirportSearchViewModel.class),
        () -> getViewModelStore(), factoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityAirportSearchBinding) viewDataBinding;
        ((AirportSearchViewModel) viewModelDelegate.getValue()).navigator = this;
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar just above makes the toolbar the action bar, which
        // getSupportActionBar then returns.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        binding.recyclerView.setLayoutManager(this.layoutManager);
        adapter.listener = new AirportAdapterListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        getViewModel().airportsLiveData.observe(this, new MultiCallback(this));
        supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(R.string.airport_search_toolbar_title);
        Analytics.trackScreen(this, "Airport Search Screen");
        loadBannerAd((FrameLayout) findViewById(R.id.frame_layout_adview), AdConfig.getBannerAdUnitId(this));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                AirportSearchViewModel model = AirportSearchActivity.this.getViewModel();
                // An empty submit resets the stored query and empties the list without searching.
                if (TextUtils.isEmpty(query)) {
                    model.searchQuery = "";
                    ArrayList<Airport> list = new ArrayList<>();
                    model.airports.clear();
                    model.airports.addAll(list);
                } else if (TextUtils.equals(model.searchQuery, query) && !model.airports.isEmpty()) {
                    model.nearbyButtonVisible.set(true);
                    model.nearbyTitle.set(model.getString(R.string.airport_search_nearby));
                } else {
                    model.searchQuery = query;
                    model.setProgressVisible(true);
                    model.setErrorVisible(false);
                    // The search runs in viewModelScope, so it is cancelled when the view model is
                    // cleared rather than when the activity is recreated.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchAirportCoroutine(model, query, null));
                }
                AirportSearchActivity.this.hideKeyboard();
                // Returning true tells SearchView that the submit was handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only a submit does.
                return false;
            }
        });
        binding.nearbyLayout.setOnClickListener(new NearbyClickListener(this));
        // Opens the search field expanded instead of as an icon.
        binding.searchView.setIconified(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean gives false when the extra is missing, so only launches marked as
            // departure try to load nearby airports.
            if (extras.getBoolean("isDeparture")) {
                // Without the location permission there is nothing nearby to load
                if (Build.VERSION.SDK_INT >= 23
                        && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    // stopLoading hides the spinner and shows the card used when nothing is being
                    // looked for.
                    getViewModel().stopLoading();
                } else {
                    getViewModel().loadNearbyAirports();
                }
            } else {
                getViewModel().stopLoading();
            }
        } else {
            getViewModel().stopLoading();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's Up arrow acts exactly like the back button.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AirportSearchViewModel getViewModel(){
        return (AirportSearchViewModel)viewModelDelegate.getValue();
    }

    @Override
    public int getNavigationMode(){
        return 1;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_airport_search;
    }

    @Override
    public void clearSearchQuery() {
        binding.searchView.setQuery("", false);
    }

    @Override
    public void onAirportSelected(Airport airport) {
        Analytics.logEvent(this, "AirportSearchActivity", "Selected " + airport.getIataCode());
        Intent intent = new Intent();
        Gson gson = new Gson();
        // The caller gets the airport as a JSON string under the "airport" extra and must parse it
        // back with Gson.
        String str = gson.toJson(airport);
        intent.putExtra("airport", str);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void searchNearbyAirports() {
        // On denial nothing is loaded and the screen stays as it is.
        PermissionHelper.requestLocationPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                AirportSearchActivity.this.getViewModel().loadNearbyAirports();
            }

            @Override
            public void onDenied() {}
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Departure and other launches use distinct request codes, so the caller can tell which
         * kind of airport comes back in the result.
         */
        public final void start(Activity activity, boolean isDeparture) {
            Intent intent = new Intent(activity, AirportSearchActivity.class);
            intent.putExtra("isDeparture", isDeparture);
            if (isDeparture) {
                activity.startActivityForResult(intent, 5560);
            } else {
                activity.startActivityForResult(intent, 5561);
            }
        }
    }
}
