package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.databinding.DiscoveryDetailsBinding;
import backend.BackendServer;

/** A discovery's details screen (D4) against the backend stand-in (discovery URLs at port 8089): texts, calendar, map. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryDetailsActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // the static map of the place comes from the stand-in too
        System.setProperty("yunocalendar.backend.url", "http://127.0.0.1:8089");
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("yunocalendar.backend.url");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void detailsShowAndOpenCalendarAndMap() throws Exception {
        Intent intent = new Intent().putExtra("DISCOVERY_SIMPLIFIED",
                "{\"id\":2,\"categoryId\":2,\"title\":\"Frida Kahlo: Portraits\",\"subtitle\":\"Museum exhibition\",\"cityName\":\"Mexico City\"}");
        DiscoveryDetailsActivity activity = Robolectric.buildActivity(DiscoveryDetailsActivity.class, intent).setup().get();
        waitFor(() -> activity.getBaseViewModel().isLoaded.get());
        shadowOf(Looper.getMainLooper()).idle();
        DiscoveryDetailsBinding binding = (DiscoveryDetailsBinding) activity.binding;
        assertEquals("Frida Kahlo: Portraits", binding.titleTextView.getText().toString());
        assertEquals("Coyoacán, Mexico City", binding.addressTextView.getText().toString());

        binding.actionButton.performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Frida Kahlo: Portraits", insert.getStringExtra("title"));

        binding.mapImage.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("geo:19.355"));
    }
}
