package discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** D1 and D5 from the main screen: the Discover tab's categories and lists, a category tap; the exhibitions tab. */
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theDiscoverTabListsCategoriesAndCurrentDiscoveriesAndOpensACategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(main.discoverTabIndex);
        DiscoverFragment tab = main.discoverFragment;
        waitFor(() -> tab.getDiscoverViewModel().isLoaded.get());

        assertEquals(2, tab.categoryAdapter.categories.size());
        assertEquals("Frida Kahlo: Portraits", tab.currentDiscoverySimplifiedAdapter.getItems().get(0).getTitle());
        tab.getCategoryAdapterListener().onItemClick(tab.categoryAdapter.categories.get(0), 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscoveryListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("CATEGORY_KEY").contains("Festivals"));
    }

    @Test
    public void theExhibitionsTabListsTheCurrentExhibitions() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(main.discoverTabIndex);
        waitFor(() -> main.exhibitionListFragment != null && main.exhibitionListFragment.eventAdapter.getItemCount() > 0);
        assertEquals(3, main.exhibitionListFragment.eventAdapter.getItemCount());
    }
}
