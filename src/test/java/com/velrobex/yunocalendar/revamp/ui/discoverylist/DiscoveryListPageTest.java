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

/** A category page of the discovery list (D2) from the backend stand-in (discovery URLs at port 8089). */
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
                        filters.addAll((List<?>) args[0]);
                    }
                    return null;
                });
        DiscoveryListItemViewModel model = new DiscoveryListItemViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = page;
        model.selectedSubcategoryIndex = 2; // the "Exhibitions" category of the stand-in's data
        model.reloadCurrentSelection();
        for (int i = 0; i < 200 && model.cachedData == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Exhibitions", model.selectedCategory.getName());
        assertEquals("All", filters.get(0));
        assertEquals(1, model.selectedSimplifiedDiscovery.size());
        assertEquals("Frida Kahlo: Portraits", model.simplifiedDiscoveries.getValue().get(0).getTitle());
        assertTrue(model.progressContainerVisible.get() && model.emptyStateVisible.get());
        assertFalse(model.progressBarVisible.get());

        // The festivals page has nothing current on the stand-in's data (its festivals are over).
        model.loadDiscoveries(1, null);
        assertTrue(model.selectedSimplifiedDiscovery.isEmpty());
    }

    @Test
    public void theAllCategoriesScreenHasAPagePerCategory() throws Exception {
        List<Object> pages = new ArrayList<>();
        discovery.DiscoveryListView screen = (discovery.DiscoveryListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{discovery.DiscoveryListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showCategories")) {
                        for (Object page : (List<?>) args[0]) {
                            pages.add(((kotlin.Pair<?, ?>) page).getSecond());
                        }
                    }
                    return null;
                });
        DiscoveryListViewModel model = new DiscoveryListViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = screen;
        model.loadCategory(null);
        for (int i = 0; i < 200 && pages.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("All discoveries", model.title.get());
        assertEquals(List.of("All", "Festivals", "Exhibitions"), pages);
    }

    /** Hosts a page with the view models of the test's data manager. */
    public static class Host extends androidx.fragment.app.FragmentActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.velrobex.mexicocalendar.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new androidx.lifecycle.ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                    return (T) new DiscoveryListItemViewModel(TestDataManagers.create(getApplicationContext()), TestDataManagers.immediate());
                }
            };
        }
    }

    @Test
    public void thePageListsItsDiscoveriesThatOpenTheirDetails() throws Exception {
        com.joanzapata.iconify.Iconify.with(new com.joanzapata.iconify.fonts.MaterialCommunityModule());
        Host host = org.robolectric.Robolectric.buildActivity(Host.class).setup().get();
        discoverylist.DiscoveryListItemFragment page = discoverylist.DiscoveryListItemFragment.newInstance(2, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 200 && page.getViewModel().selectedSimplifiedDiscovery.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        androidx.recyclerview.widget.RecyclerView list = page.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals("Frida Kahlo: Portraits", ((android.widget.TextView) list.getChildAt(0)
                .findViewById(com.velrobex.mexicocalendar.R.id.text_view_title)).getText().toString());
        assertEquals("All", page.binding.subcategorySpinner.getAdapter().getItem(0));
        assertEquals(android.view.View.VISIBLE, list.getVisibility());

        list.getChildAt(0).performClick();
        android.content.Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity.class.getName(),
                details.getComponent().getClassName());
    }
}
