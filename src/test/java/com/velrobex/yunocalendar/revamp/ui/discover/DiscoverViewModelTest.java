/*
 * Loads the Discover tab's view model from a BackendServer on port 8089 and checks the categories,
 * current discoveries and featured list it builds. A proxy DiscoverNavigator records the name of
 * each method the model calls. The test then pumps the main looper in 25 ms steps until
 * isRefreshing drops.
 */
package com.velrobex.yunocalendar.revamp.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.data.TestDataManagers;
import backend.BackendServer;

/** The Discover tab's lists from the backend stand-in (the discovery URLs are string resources at port 8089). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A fixed port is used because the discovery URLs point at 8089.
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void categoriesAndCurrentDiscoveries() throws Exception {
        List<String> calls = new ArrayList<>();
        // Returns null for every call and keeps only the method names, which the assertion on
        // showSlider checks.
        DiscoverNavigator navigator = (DiscoverNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DiscoverNavigator.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        DiscoverViewModel model = new DiscoverViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = navigator;
        model.displayContent();
        // Runs at most 200 rounds of a 25 ms sleep plus a looper idle, about five seconds, and
        // ends early once refreshing stops.
        for (int i = 0; i < 200 && model.isRefreshing.get(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(model.isRefreshing.get());
        // The recorded calls serve as the failure message, so a miss shows what the model did
        // call.
        assertTrue(calls.toString(), calls.contains("showSlider"));
        // Two categories are selected from the server's data, and the first one is Festivals.
        assertEquals(2, model.selectedCategory.size());
        assertEquals("Festivals", model.getCategories().getValue().get(0).getName());
        // On the stand-in's data only "Frida Kahlo: Portraits" runs now (to 2030).
        assertEquals(1, model.selectedDiscovery.size());
        assertEquals("Frida Kahlo: Portraits", model.getNewestDiscoveries().getValue().get(0).getTitle());
        // The featured list is shown (to 2030) and keeps only its current discovery (its festival is over).
        assertEquals(1, model.getFeaturedDiscoveries().size());
        assertEquals("Frida Kahlo: Portraits", model.getFeaturedDiscoveries().get(0).getContent().get(0).getTitle());
        assertEquals(1, model.getFeaturedDiscoveries().get(0).getContent().size());
        // The link text ends with an Iconify token for the launch icon.
        assertTrue(model.vendorLinkText.get().endsWith("{mdi-launch}"));
    }
}
