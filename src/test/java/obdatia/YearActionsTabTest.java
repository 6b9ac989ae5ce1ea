/*
 * Starts MainActivity under Robolectric, switches to the calendar tab through the bottom
 * navigation, and reads the year pager's current page. It waits until that page's month card grid
 * has filled, then clicks the March card. It checks the recorded InteractiveScreensActivity intent
 * for the card's position and the whole item list.
 */
package obdatia;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.CardItemBindingBase2;
import yearpager.YearPagerAdapter;

/** From the main screen: the year actions tab opens on this year's page, lists its month cards; a card opens them. */
@RunWith(RobolectricTestRunner.class)
public class YearActionsTabTest {

    @Test
    public void theYearActionsTabListsThisYearsMonthsAndACardOpensThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(main.calendarTabIndex);
        // Runs the tab switch and its fragment transactions before the fragment fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        YearActionItemsFragment tab = main.mainYearActionItemsFragment;
        YearPagerAdapter pages = (YearPagerAdapter) tab.binding.viewPager.getAdapter();
        int current = tab.binding.viewPager.getCurrentItem();
        // The page shown first must be titled with the current year by the host clock.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), pages.getPageTitle(current));
        app.yearaction.YearActionItemsFragment page = (app.yearaction.YearActionItemsFragment) pages.getItem(current);
        RecyclerView grid = page.binding.recyclerView;
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // wait needs both enough items and a bound holder; waitFor gives up after about 6 s.
        waitFor(() -> grid.getAdapter().getItemCount() >= 12 && grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 10) != null);

        // The last twelve items are the months: January at count - 12, February at count - 11,
        // March at count - 10. With exactly 12 items, March is position 2.
        int position = grid.getAdapter().getItemCount() - 10;   // the months follow the long weekends cards, when served
        View march = grid.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("March", ((CardItemBindingBase2) DataBindingUtil.getBinding(march)).titleText.getText().toString());
        ((ViewGroup) march).getChildAt(0).performClick();
        // Robolectric records the started activity instead of running it, so the intent can be
        // inspected.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InteractiveScreensActivity.class.getName(), next.getComponent().getClassName());
        // The index extra is the clicked card's adapter position, not its month number.
        assertEquals(position, next.getIntExtra("index", -1));
        // The extra carries every grid item, including non-month cards, not only the twelve
        // months.
        assertEquals(grid.getAdapter().getItemCount(), ((ArrayList<?>) next.getSerializableExtra("actionItems")).size());
    }

}
