/*
 * Loads one discovery's details into DiscoveryDetailsViewModel from BackendServer on port 8089 and
 * checks the fields the details binding reads. The discovery is parsed with Gson from a small JSON
 * holding an id, a category, a title, a subtitle and a city. loadDiscovery is a suspend function,
 * run to completion through runBlocking.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.TestDataManagers;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A discovery's details from the backend stand-in (discovery URLs at port 8089), under the binding's names. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryDetailsViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void detailsOfADiscovery() throws Exception {
        // Any field absent from the JSON stays at the null or zero that Gson leaves it.
        DiscoverySimplified frida = new Gson().fromJson(
                "{\"id\":2,\"categoryId\":2,\"title\":\"Frida Kahlo: Portraits\",\"subtitle\":\"Museum exhibition\",\"cityName\":\"Mexico City\"}",
                DiscoverySimplified.class);
        DiscoveryDetailsViewModel model = new DiscoveryDetailsViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        // runBlocking passes its continuation as the suspend function's last argument and returns
        // only once loading finishes, so the fields below are already set.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.loadDiscovery(frida, continuation));

        assertEquals("Frida Kahlo: Portraits", model.title.get());
        assertEquals("Museum exhibition", model.secondaryInfo.get());
        // The address is the place joined to the city name with a comma.
        assertEquals("Coyoacán, Mexico City", model.address.get());
        assertEquals("Mexico City", model.vendorName.get());
        assertEquals("+52 55 0000 0002", model.phoneNumber.get().toString());
        // detailText doubles as the failure message; it ends with the year the discovery runs to.
        assertTrue(model.detailText.get(), model.detailText.get().endsWith("2030"));
        assertTrue(model.contentVisible.get());
        assertTrue(model.isLoaded.get());
    }
}
