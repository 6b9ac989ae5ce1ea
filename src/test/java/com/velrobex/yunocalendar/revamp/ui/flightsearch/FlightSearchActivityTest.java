/*
 * Exercises the airport search and flight search screens against a BackendServer on port 8089.
 * Airport search is driven three ways: by a typed query, by a query with no match, and by a last
 * known location with the location permission granted. Each of these checks the view model's
 * airport list or the rendered rows. The flight search test fills origin and destination through
 * activity results. It then reads the browser intent's URL for a round trip and, after the switch
 * is flipped, for a one-way trip.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;


import backend.BackendServer;

/**
 * Flight search (X4) against the backend stand-in (the airport URLs are string resources at port 8089): an
 * airport searched by text and one found near the user, and the flight search URL for chosen dates and airports,
 * round trip or one way.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the title text of the card at [position] by walking child indexes: the card, its first
     * child, that view's second child, then its first child. Any change to the card layout breaks
     * this path. Measuring and laying out first makes the RecyclerView create the child views.
     */
    private static String cardTitle(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(position))
                .getChildAt(0)).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    @Test
    public void anAirportSearchedByTextIsTheAnswer() throws Exception {
        // isDeparture false opens the picker for a destination; only the departure test below
        // expects airports to arrive without a query.
        Intent intent = new Intent(context, AirportSearchActivity.class).putExtra("isDeparture", false);
        AirportSearchActivity activity = Robolectric.buildActivity(AirportSearchActivity.class, intent).setup().get();
        // Passing true submits the query as a search action.
        activity.binding.searchView.setQuery("monterrey", true);
        waitFor(() -> !activity.getViewModel().airports.isEmpty());
        // After the view model's list fills, idling the main looper lets the adapter update that
        // was posted reach the RecyclerView before its count is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Monterrey International Airport", cardTitle(list, 0));
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("MTY", new Gson().fromJson(shadow.getResultIntent().getStringExtra("airport"), Airport.class).getIataCode());
    }

    @Test
    public void anAirportSearchWithNoMatchShowsTheEmptyRow() throws Exception {
        Intent intent = new Intent(context, FlightSearchActivity.class).putExtra("DEPARTURE_DATE_KEY", "20260410");
        FlightSearchActivity flights = Robolectric.buildActivity(FlightSearchActivity.class, intent).setup().get();
        // The airport screen is reached through the destination field's click, so its intent
        // carries whatever extras FlightSearchActivity adds.
        flights.binding.destinationText.performClick();
        Intent search = shadowOf(flights).getNextStartedActivityForResult().intent;
        AirportSearchActivity activity = Robolectric.buildActivity(AirportSearchActivity.class, search).setup().get();
        activity.binding.searchView.setQuery("zzzz", true);
        // A search with no match leaves the airport list empty, so there is no condition to wait
        // for; instead the test sleeps 25 ms and drains the main looper twenty times, about half a
        // second in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // The single child is the no-result message row, not an airport card.
        assertEquals(1, list.getChildCount());
        assertEquals(context.getString(R.string.airport_search_no_result),
                ((TextView) list.getChildAt(0).findViewById(R.id.text_view_message)).getText().toString());
    }

    @Test
    public void departureAirportsNearTheUser() throws Exception {
        // The permission grant and the shadow LocationManager's last known GPS fix are both set
        // before the activity is built, because this screen is opened with isDeparture true and is
        // expected to find nearby airports with no query typed.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.43);
        here.setLongitude(-99.13);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Intent intent = new Intent(context, AirportSearchActivity.class).putExtra("isDeparture", true);
        AirportSearchActivity activity = Robolectric.buildActivity(AirportSearchActivity.class, intent).setup().get();
        waitFor(() -> !activity.getViewModel().airports.isEmpty());
        // Two airports come back for that position, and the first is flagged as nearby.
        assertEquals(2, activity.getViewModel().airports.size());
        assertTrue(activity.getViewModel().airports.get(0).getNearbyAirport());
    }

    @Test
    public void findFlightsOpensTheSearchForTheChosenDatesAndAirports() {
        Intent intent = new Intent(context, FlightSearchActivity.class).putExtra("DEPARTURE_DATE_KEY", "20260410");
        FlightSearchActivity activity = Robolectric.buildActivity(FlightSearchActivity.class, intent).setup().get();
        // Only the departure date is passed in; the second date shown is five days later, and the
        // round-trip URL encodes this pair of days as yyMMdd.
        assertTrue(activity.binding.dateText.getText().toString().contains("10 Apr 2026"));
        assertTrue(activity.binding.passengerText.getText().toString().contains("15 Apr 2026"));

        activity.binding.destinationText.performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AirportSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        // 5561 is the request code for the destination picker; the origin's result is delivered
        // below with 5560, straight through onActivityResult.
        assertEquals(5561, search.requestCode);

        Airport mex = new Airport();
        mex.setIataCode("MEX");
        mex.setCity("Mexico City");
        mex.setSkyscannerParamCode("mex");
        Airport mty = new Airport();
        mty.setIataCode("MTY");
        mty.setCity("Monterrey");
        mty.setSkyscannerParamCode("mty");
        // receiveResult matches the result to the started intent, so it arrives with request code
        // 5561 and fills the destination.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("airport", new Gson().toJson(mty)));
        activity.onActivityResult(5560, Activity.RESULT_OK, new Intent().putExtra("airport", new Gson().toJson(mex)));
        shadowOf(Looper.getMainLooper()).idle();
        // Field text is built as city followed by the IATA code in parentheses, while the URL
        // below uses each airport's lowercase search code.
        assertEquals("Monterrey (MTY)", activity.binding.destinationText.getText().toString());
        assertEquals("Mexico City (MEX)", activity.binding.originText.getText().toString());

        activity.binding.searchButton.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The path holds the origin code, the destination code, the departure day and the return
        // day, each as its own segment.
        assertEquals("https://www.skyscanner.com/transport/flights/mex/mty/260410/260415/#/", browser.getDataString());

        // The switch turns the form to one way: the return date field is hidden, and the next URL
        // drops the return segment.
        activity.binding.switchCompat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, activity.binding.passengerText.getVisibility());
        activity.binding.searchButton.performClick();
        assertEquals("https://www.skyscanner.com/transport/flights/mex/mty/260410/#/",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The toolbar's home item finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
