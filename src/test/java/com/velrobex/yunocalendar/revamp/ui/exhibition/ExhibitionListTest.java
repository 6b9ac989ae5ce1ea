/*
 * Checks ExhibitionListViewModel against the server on port 8089. The view is a dynamic proxy that
 * records the first argument of every method whose name starts with "show" and ends with
 * "Options", and returns null for every call. After loadExhibitions, the test applies region and
 * category choices in turn and checks that the two filters combine. It also checks the visibility
 * flags for a full list and for an empty one.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

/** The exhibitions tab from the replacement server (exhibitions_url at port 8089): filters by category and region. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionListTest {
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
    public void exhibitionsFilteredByCategoryAndRegion() {
        List<Object> options = new ArrayList<>();
        // The proxy collects option lists in call order, so the assertion below also fixes that
        // categories are shown before regions.
        ExhibitionListView view = (ExhibitionListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ExhibitionListView.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("show") && method.getName().endsWith("Options")) {
                        options.add(args[0]);
                    }
                    return null;
                });
        // The assertions run right after loadExhibitions returns, so this test relies on the
        // TestDataManagers.immediate() argument to deliver results inside that call.
        ExhibitionListViewModel model = new ExhibitionListViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = view;
        model.loadExhibitions();

        // Each option list starts with "All" ahead of the values found in the data.
        assertEquals(List.of(List.of("All", "Art", "History"), List.of("All", "Mexico City", "Oaxaca")), options);
        assertEquals(3, model.exhibitions.size());
        assertEquals("Frida Kahlo: Portraits", model.exhibitions.get(0).getEventName());
        assertTrue(model.isSpinnersVisible.get() && model.isRecyclerVisible.get());

        model.selectRegion("Oaxaca");
        // The Oaxaca filter alone leaves 2 of the 3 exhibitions.
        assertEquals(2, model.exhibitionsLiveData.getValue().size());
        model.selectCategory("History");
        // The category filter is applied on top of the region already chosen, leaving the History
        // exhibition in Oaxaca first.
        assertEquals("Mixtec Gold", model.exhibitions.get(0).getEventName());
        model.selectRegion("Mexico City");
        // History combined with Mexico City matches nothing, so the list empties, the icon shows
        // and the RecyclerView hides.
        assertTrue(model.exhibitions.isEmpty());
        assertTrue(model.isIconVisible.get());
        assertFalse(model.isRecyclerVisible.get());
    }
}
