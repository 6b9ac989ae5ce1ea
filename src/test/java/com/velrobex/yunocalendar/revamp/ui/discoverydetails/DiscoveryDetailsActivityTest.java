/*
 * Reaches a discovery's details screen the way a user does, then checks its texts and the intents
 * its buttons start. Setup points the yunocalendar.backend.url property at port 8089 and starts
 * BackendServer there; teardown stops the server and clears the property. openFromTheDiscoverTab
 * goes from the launcher to the main screen, taps the Discover tab and waits for the current list.
 * It then taps the row and builds the started details activity, waiting until its model is loaded.
 * tap, openFromTheDiscoverTab and strip are public static helpers.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.databinding.DiscoveryDetailsBinding;
import backend.BackendServer;
import start.StartApp;

/** A discovery's details screen from the Discover tab, against the backend stand-in (discovery URLs at port 8089). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryDetailsActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // the static map of the place comes from the stand-in too
        System.setProperty("yunocalendar.backend.url", "http://127.0.0.1:8089");
        // The property is set before the server starts, so it is already in place when the details
        // screen loads.
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("yunocalendar.backend.url");
    }

    /** Taps the shown text's nearest parent (or itself) that takes taps. */
    public static void tap(View view, String text) {
        View target = StartApp.find(view, text);
        // Climbs from the found text toward the root until it reaches a view with a click
        // listener. If find gives null, or no ancestor takes clicks, the loop throws and the test
        // fails.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Idling the main looper runs whatever the click posted, such as an activity start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's way: launcher to the main screen, the Discover tab, the discovery's row; its details once loaded. */
    public static DiscoveryDetailsActivity openFromTheDiscoverTab(String title) throws Exception {
        MainActivity main = (MainActivity) StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        // Clicks the bottom bar's item whose id is discoverTabIndex.
        main.findViewById(R.id.bottom_navigation_view).findViewById(main.discoverTabIndex).performClick();
        // The list fills from the server asynchronously, so the wait covers three things: the
        // fragment exists, its list has an adapter, and that adapter holds at least one row.
        waitFor(() -> main.discoverFragment != null && main.discoverFragment.getBinding().currentDiscoveryList.getAdapter() != null
                && main.discoverFragment.getBinding().currentDiscoveryList.getAdapter().getItemCount() > 0);
        RecyclerView list = main.discoverFragment.getBinding().currentDiscoveryList;
        // A RecyclerView that has not been laid out has no child rows to search, so the list is
        // measured and laid out at 480 by 1600 before tap looks for the title.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        tap(list, title);
        // Under Robolectric the tap only records the started intent; building an activity from
        // that intent is what opens the details screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        DiscoveryDetailsActivity details = Robolectric.buildActivity(DiscoveryDetailsActivity.class, intent).setup().get();
        // The details load asynchronously, and isLoaded turning true marks the data as bound.
        waitFor(() -> details.getBaseViewModel().isLoaded.get());
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    /** The picture and video strip, laid out. */
    public static RecyclerView strip(DiscoveryDetailsActivity details) {
        RecyclerView strip = details.binding.recyclerView;
        strip.measure(0, 0);
        // Laying the strip out at 1080 by 300 makes it create item views for the caller to
        // inspect.
        strip.layout(0, 0, 1080, 300);
        return strip;
    }

    @Test
    public void detailsShowAndOpenCalendarAndMap() throws Exception {
        DiscoveryDetailsActivity activity = openFromTheDiscoverTab("Frida Kahlo: Portraits");
        DiscoveryDetailsBinding binding = (DiscoveryDetailsBinding) activity.binding;
        assertEquals("Frida Kahlo: Portraits", binding.titleTextView.getText().toString());
        assertEquals("Coyoacán, Mexico City", binding.addressTextView.getText().toString());

        // The action button starts an insert into the calendar provider and puts the title in an
        // extra.
        binding.actionButton.performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Frida Kahlo: Portraits", insert.getStringExtra("title"));

        binding.mapImage.performClick();
        // The map opens a geo: URI that starts with the place's latitude.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("geo:19.355"));
    }

    @Test
    public void aTapOnThePhoneNumberOpensTheDialer() throws Exception {
        DiscoveryDetailsActivity activity = openFromTheDiscoverTab("Frida Kahlo: Portraits");
        assertEquals("+52 55 0000 0002", activity.binding.phoneNumberLayout.getText().toString());
        activity.binding.phoneNumberLayout.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps the number exactly as shown, spaces included.
        assertEquals("tel:+52 55 0000 0002", dial.getData().toString());
    }
}
