package discover;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import backend.BackendServer;
import start.StartApp;

/** From the launcher: the Discover tab's categories, lists and banner (its featured list); the exhibitions tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabsTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the shown view with that text as a user would: the view itself or the clickable row around it. */
    public static void tap(View root, String text) {
        View view = StartApp.find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the launcher to the Discover tab, once its categories and current discoveries show. */
    public static MainActivity toDiscoverTab() throws Exception {
        MainActivity main = (MainActivity) StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        // the bottom bar's Discover item (its icon: only the selected item's label shows)
        main.findViewById(R.id.bottom_navigation_view).findViewById(main.discoverTabIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.discoverFragment.getView();
        waitFor(() -> StartApp.find(tab, "Frida Kahlo: Portraits") != null && StartApp.find(tab, "Exhibitions") != null);
        return main;
    }

    @Test
    public void theBannerOpensTheFeaturedListWithItsCurrentDiscoveries() throws Exception {
        MainActivity main = toDiscoverTab();
        // the banner's slides: the fixed one and the featured list that is shown now; the pager starts on the last
        ViewPager slides = (ViewPager) main.discoverFragment.getBinding().slider.getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                slides.getChildAt(i).findViewById(R.id.ripple).performClick();
            }
        }
        Intent featured = shadowOf(main).getNextStartedActivity();
        DiscoveryListActivity list = Robolectric.buildActivity(DiscoveryListActivity.class, featured).setup().get();
        assertEquals("Oaxaca and Mexico City", list.binding.toolbar.getTitle().toString());
        // its one page lists the list's discoveries that run now (its festival is over)
        View page = list.getWindow().getDecorView();
        waitFor(() -> StartApp.find(page, "Frida Kahlo: Portraits") != null);
        assertNull(StartApp.find(page, "Day of the Dead in Oaxaca"));
    }

    @Test
    public void theDiscoverAndExhibitionsTabsShowTheirListsAgainAfterTheHomeTab() throws Exception {
        MainActivity main = toDiscoverTab();
        View navigation = main.findViewById(R.id.bottom_navigation_view);
        navigation.findViewById(main.exhibitionTabIndex).performClick();
        waitFor(() -> main.exhibitionListFragment.eventAdapter.getItemCount() > 0);
        // the home tab: the pager lets both pages' views go; opened again, each shows its list
        navigation.findViewById(main.homeTabIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        navigation.findViewById(main.discoverTabIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> StartApp.find(main.discoverFragment.getView(), "Frida Kahlo: Portraits") != null);
        navigation.findViewById(main.exhibitionTabIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.exhibitionListFragment.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theExhibitionsTabListsTheCurrentExhibitions() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(main.discoverTabIndex);
        waitFor(() -> main.exhibitionListFragment != null && main.exhibitionListFragment.eventAdapter.getItemCount() > 0);
        assertEquals(3, main.exhibitionListFragment.eventAdapter.getItemCount());
    }
}
