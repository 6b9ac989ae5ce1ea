/*
 * Opens the holiday screen through the home tab's first upcoming holiday and checks that the
 * current page is the current year's. It then filters that page by month and checks the remaining
 * rows and the picture bound for one holiday. settle is used instead of a condition wait after
 * each step that loads data.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.calendar.home.HomeTabTest;
import app.databinding.HolidayFragmentBinding;
import app.databinding.PageCardBindingBase;
import app.holiday.HolidayFragment;
import start.StartApp;
import yearpager.YearPagerAdapter;

/** From the home tab's upcoming holidays: this year's page, its holidays with their pictures, and the month filter. */
@RunWith(RobolectricTestRunner.class)
public class HolidayScreenTest {

    /**
     * Sleeps 50 ms and advances the main looper by 250 ms, forty times over: about 2 s of real
     * time for work off the main thread and 10 s of looper time for posted and delayed tasks.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
    }

    @Test
    public void aYearsHolidaysWithTheirPicturesFilteredByMonth() throws Exception {
        MainActivity main = (MainActivity) StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        // the first of the home tab's upcoming holidays, tapped
        Intent intent = HomeTabTest.tap(main, ((ViewGroup) HomeTabTest.list(main, "Holidays").getChildAt(0)).getChildAt(0));
        MainHolidayActivity activity = Robolectric.buildActivity(MainHolidayActivity.class, intent).setup().get();
        settle();

        YearPagerAdapter pages = (YearPagerAdapter) activity.binding.viewPager.getAdapter();
        // The view pager's titles are years, and the page opened from the home tab must be this
        // year's, as read from the device clock.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), pages.getPageTitle(activity.binding.viewPager.getCurrentItem()));
        HolidayFragment page = (HolidayFragment) pages.getItem(activity.binding.viewPager.getCurrentItem());

        // the month spinner: position 9 is September; each row shows its holiday's picture
        ((HolidayFragmentBinding) page.binding).monthSpinner.setSelection(9);
        settle();
        // Every row kept by the filter has month 9, and three rows remain.
        for (FestDay day : page.getViewModel().holidays) {
            assertEquals(9, day.getMonth());
        }
        assertEquals(3, page.getViewModel().holidays.size());
        RecyclerView rows = ((HolidayFragmentBinding) page.binding).recyclerView;
        rows.measure(0, 0);
        // A 1080 by 5000 frame is large enough to bind every row at once, so the loop below sees
        // them all.
        rows.layout(0, 0, 1080, 5000);
        boolean independenceDay = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object row = DataBindingUtil.getBinding(rows.getChildAt(i));
            // The instanceof check skips rows bound to other layouts; a PageCardBindingBase row
            // carries the festDay whose day is compared.
            if (row instanceof PageCardBindingBase && ((PageCardBindingBase) row).viewModel.festDay.getDay() == 16) {
                independenceDay = true;
                assertEquals(R.drawable.holiday_independence_day, ((PageCardBindingBase) row).viewModel.imageResId.get());
            }
        }
        // The flag makes the test fail if no card for day 16 was bound at all, instead of passing
        // after zero checks.
        assertTrue(independenceDay);
    }
}
