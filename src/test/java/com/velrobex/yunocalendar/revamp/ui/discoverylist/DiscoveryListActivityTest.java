/*
 * Opens DiscoveryListActivity against BackendServer on port 8089 in two ways. With no intent
 * extras, it shows an All tab followed by a tab per category. From a category tapped on the
 * Discover tab, it hides the tabs and shows that category's single page. Each test waits with
 * StartApp.waitFor for views that load asynchronously and finds them by their text.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import backend.BackendServer;
import discover.DiscoverTabsTest;
import start.StartApp;

/** The discovery list screen against the stand-in (discovery URLs at port 8089): all categories, or one from the Discover tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryListActivityTest {
    private BackendServer server;

    @BeforeClass
    public static void registerIconFont() {
        // Registers the Material Community icon font once for the class, so icon tokens in the
        // screen's texts can be drawn.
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

    @Test
    public void allCategoriesHaveATabEach() throws Exception {
        DiscoveryListActivity activity = Robolectric.buildActivity(DiscoveryListActivity.class).setup().get();
        waitFor(() -> activity.binding.viewPager.getAdapter() != null);
        // Three tabs: All, followed by the two categories from the server.
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals("All", activity.binding.tabLayout.getTabAt(0).getText().toString());
        // With no category in the intent, the toolbar reads All discoveries.
        assertEquals("All discoveries", activity.binding.toolbar.getTitle().toString());
        // the "All" page (no subcategory filter of its own) lists the current discoveries
        waitFor(() -> StartApp.find(activity.getWindow().getDecorView(), "Frida Kahlo: Portraits") != null);
    }

    @Test
    public void aCategoryOfTheDiscoverTabListsItsDiscoveriesBySubcategoryAndName() throws Exception {
        MainActivity main = DiscoverTabsTest.toDiscoverTab();
        DiscoverTabsTest.tap(main.discoverFragment.getView(), "Exhibitions");
        // The tap records the intent carrying the chosen category, and building the activity from
        // that intent opens the list for Exhibitions.
        Intent category = shadowOf(main).getNextStartedActivity();
        DiscoveryListActivity activity = Robolectric.buildActivity(DiscoveryListActivity.class, category).setup().get();
        assertEquals("Exhibitions", activity.binding.toolbar.getTitle().toString());
        // A single category needs no tab bar, so the tab layout is GONE.
        assertEquals(View.GONE, activity.binding.tabLayout.getVisibility());
        // one page: the filter on the category's first subcategory (its label in the app's language), sorted by name
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> StartApp.find(screen, "Frida Kahlo: Portraits") != null);
        assertNotNull(StartApp.find(screen, "Painting"));
        // The sort label is read through the activity's resources, so it matches whatever language
        // the app uses.
        assertNotNull(StartApp.find(screen, activity.getString(R.string.discover_sort_list_option_name)));
        DiscoverTabsTest.tap(screen, "Frida Kahlo: Portraits");
        // Tapping a row starts DiscoveryDetailsActivity, and only the started component's class
        // name is compared.
        assertEquals(DiscoveryDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
