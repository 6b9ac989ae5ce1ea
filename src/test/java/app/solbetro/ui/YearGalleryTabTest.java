/*
 * Starts the app through StartApp to the main screen and switches to the gallery tab through the
 * bottom navigation. It reads the year pager's adapter and the current page's grid through the
 * fragments' binding fields. After waiting for the grid to fill, it clicks a tile and checks the
 * viewer intent Robolectric recorded.
 */
package app.solbetro.ui;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import solbetro.SolbeTroItemFragment;
import start.StartApp;
import yearpager.YearPagerAdapter;

/** From the launcher: the year gallery tab opens on this year, shows its holiday pictures; a tile opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class YearGalleryTabTest {

    @Test
    public void theGalleryTabShowsThisYearsHolidayPicturesAndATileOpensThePhotoViewer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        MainActivity main = (MainActivity) StartApp.toMainScreen(context);
        // galleryTabIndex is used as the id of the tab's view inside the bottom navigation.
        main.findViewById(R.id.bottom_navigation_view).findViewById(main.galleryTabIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SolbeTroFragment tab = main.mainSolbeTroItemsFragment;
        YearPagerAdapter pages = (YearPagerAdapter) tab.binding.viewPager.getAdapter();
        // The pager's current page is titled with the current year as text.
        assertEquals(String.valueOf(year), pages.getPageTitle(tab.binding.viewPager.getCurrentItem()));
        SolbeTroItemFragment page = (SolbeTroItemFragment) pages.getItem(tab.binding.viewPager.getCurrentItem());
        RecyclerView grid = page.binding.recyclerView;
        // the shipped year data: each of the year's 26 holidays with its picture
        waitFor(() -> grid.getAdapter().getItemCount() == 26 && grid.findViewHolderForAdapterPosition(1) != null);
        // Position 1 of the list is Epiphany, so position 0 holds another item.
        assertEquals("Epiphany", page.getViewModel().items.get(1).getDisplayText());

        ((ViewGroup) grid.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The index sent to the viewer is the clicked adapter position.
        assertEquals(1, viewer.getIntExtra("selectedItemIndex", -1));
        // galleryItems carries more than the tapped entry: it is a string that also names
        // Candlemas, another of the year's holidays.
        assertTrue(viewer.getStringExtra("galleryItems").contains("Candlemas"));
    }
}
