package com.velrobex.yunocalendar.revamp.ui.holiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.calendardatamodel.model.FestDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.HolidayFragmentBinding;
import app.holiday.HolidayFragment;
import yearpager.YearPagerAdapter;

/** The holidays screen opened on a date: that year's page, its holidays, and the month filter. */
@RunWith(RobolectricTestRunner.class)
public class HolidayScreenTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
    }

    @Test
    public void aYearsHolidaysFilteredByMonth() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainHolidayActivity.class)
                .putExtra("year", 2026).putExtra("month", 9).putExtra("day", 16);
        MainHolidayActivity activity = Robolectric.buildActivity(MainHolidayActivity.class, intent).setup().get();
        settle();

        YearPagerAdapter pages = (YearPagerAdapter) activity.binding.viewPager.getAdapter();
        assertEquals("2026", pages.getPageTitle(activity.binding.viewPager.getCurrentItem()));
        HolidayFragment page = (HolidayFragment) pages.getItem(activity.binding.viewPager.getCurrentItem());
        boolean independenceDay = false;
        for (FestDay day : page.getViewModel().holidays) {
            independenceDay |= day.getFestLabels() != null && "Independence Day".equals(day.getFestLabels().get("en"));
        }
        assertTrue(independenceDay);

        // the month spinner: position 9 is September
        ((HolidayFragmentBinding) page.binding).monthSpinner.setSelection(9);
        settle();
        for (FestDay day : page.getViewModel().holidays) {
            assertEquals(9, day.getMonth());
        }
        assertEquals(3, page.getViewModel().holidays.size());
    }
}
