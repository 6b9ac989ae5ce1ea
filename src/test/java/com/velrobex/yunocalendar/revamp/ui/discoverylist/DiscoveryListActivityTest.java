package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The discovery list screen (D2) against the stand-in (discovery URLs at port 8089): all categories, or one. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryListActivityTest {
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void allCategoriesHaveATabEach() throws Exception {
        DiscoveryListActivity activity = Robolectric.buildActivity(DiscoveryListActivity.class).setup().get();
        waitFor(() -> activity.binding.viewPager.getAdapter() != null);
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals("All", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("All discoveries", activity.binding.toolbar.getTitle().toString());
    }

    @Test
    public void aCategoryHasOnePageWithoutTabs() throws Exception {
        Category exhibitions = new Gson().fromJson("{\"id\":2,\"name\":\"Exhibitions\"}", Category.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DiscoveryListActivity.class)
                .putExtra("CATEGORY_KEY", new Gson().toJson(exhibitions));
        DiscoveryListActivity activity = Robolectric.buildActivity(DiscoveryListActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.viewPager.getAdapter() != null);
        assertEquals(1, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, activity.binding.tabLayout.getVisibility());
        assertEquals("Exhibitions", activity.binding.toolbar.getTitle().toString());
    }
}
