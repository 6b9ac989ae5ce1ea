/*
 * Runs the discovery search screen against a BackendServer on port 8089, types a query, and checks
 * that the first result row shows the expected title. Tapping that row must start
 * DiscoveryDetailsActivity with the discovery passed as a string extra. Each test gets a fresh
 * server in @Before and stops it in @After, so no server state carries from one test to the next.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverysearch;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.databinding.ActivityDiscoverySearchBinding;
import backend.BackendServer;

/** Discovery search against the backend stand-in (the discovery URLs are string resources at port 8089). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverySearchActivityTest {
    private BackendServer server;

    /**
     * The icon font module is registered once for the class, before any test builds an activity
     * whose views use Iconify icons.
     */
    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void startServer() throws Exception {
        // The port is fixed at 8089 rather than left free, because the discovery URLs the screen
        // reads point at that port.
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedTextFindsCurrentDiscoveriesThatOpenTheirDetails() throws Exception {
        DiscoverySearchActivity activity = Robolectric.buildActivity(DiscoverySearchActivity.class).setup().get();
        // Submit is false, so the results must come from the typed text alone, with no search
        // action sent.
        activity.getSearchView().setQuery("Frida", false);
        waitFor(() -> !activity.getViewModel().discoveries.isEmpty());
        // A RecyclerView creates no child views until it is measured and laid out, so the list is
        // given a 480 by 1600 frame before row 0 is read.
        RecyclerView list = ((ActivityDiscoverySearchBinding) activity.viewDataBinding).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals("Frida Kahlo: Portraits", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoveryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra is checked only for the query text, so the test does not depend on the exact
        // JSON shape of the discovery.
        assertTrue(details.getStringExtra("DISCOVERY_SIMPLIFIED").contains("Frida"));
    }
}
