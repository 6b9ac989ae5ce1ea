/*
 * Checks two discovery-list view models against BackendServer on port 8089, each wired to a proxy
 * view that records what it is given. The page model loads one category, hands its subcategory
 * filters to setSubcategories and keeps the category's current discoveries. The screen model loads
 * all categories and passes its pages to showCategories as pairs whose second element is the tab
 * label. Both tests pump the main looper in 25 ms steps, up to 200 of them, until the awaited data
 * appears.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewContract;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;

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

/** A category page of the discovery list from the backend stand-in (discovery URLs at port 8089). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryListPageTest {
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
    public void aCategoryPageShowsItsCurrentDiscoveries() throws Exception {
        List<Object> filters = new ArrayList<>();
        DiscoveryListItemViewContract page = (DiscoveryListItemViewContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DiscoveryListItemViewContract.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setSubcategories")) {
                        // Collects every list passed to setSubcategories; any other call is
                        // ignored and returns null.
                        filters.addAll((List<?>) args[0]);
                    }
                    return null;
                });
        DiscoveryListItemViewModel model = new DiscoveryListItemViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = page;
        model.selectedCategoryId = 2; // the "Exhibitions" category of the stand-in's data
        model.reloadCurrentSelection();
        // getCachedData stays null until the load completes, which is what ends this wait.
        for (int i = 0; i < 200 && model.getCachedData() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Exhibitions", model.selectedCategory.getName());
        // The category's subcategories with their labels in the app's language (English here), "All" first.
        assertEquals(List.of("All", "Painting"), filters);
        assertEquals(1, model.simplifiedDiscoveries.getValue().size());
        assertEquals("Frida Kahlo: Portraits", model.simplifiedDiscoveries.getValue().get(0).getTitle());
        assertTrue(model.isLoading.get() && model.emptyStateVisible.get());
        assertFalse(model.isRefreshing.get());

        // The festivals page has nothing current on the stand-in's data (its festivals are over).
        model.loadDiscoverySimplifiedData(1, null);
        assertTrue(model.simplifiedDiscoveries.getValue().isEmpty());
    }

    @Test
    public void theAllCategoriesScreenHasAPagePerCategory() throws Exception {
        List<Object> pages = new ArrayList<>();
        discovery.DiscoveryListView screen = (discovery.DiscoveryListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{discovery.DiscoveryListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showCategories")) {
                        for (Object page : (List<?>) args[0]) {
                            // Each page is a Kotlin Pair, and only its second element, the label,
                            // is kept.
                            pages.add(((kotlin.Pair<?, ?>) page).getSecond());
                        }
                    }
                    return null;
                });
        DiscoveryListViewModel model = new DiscoveryListViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = screen;
        // A null category asks for every category, which yields the All discoveries title and a
        // page per category after All.
        model.loadCategory(null);
        for (int i = 0; i < 200 && pages.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("All discoveries", model.title.get());
        assertEquals(List.of("All", "Festivals", "Exhibitions"), pages);
    }
}
