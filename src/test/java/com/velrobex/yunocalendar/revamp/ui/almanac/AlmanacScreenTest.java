/*
 * Opens AlmanacActivity under Robolectric on a date passed as a yyyyMMdd extra and checks the
 * pager page for that day. settle pumps the main looper in steps so the pager and its fragments
 * finish loading. page finds a LunarDisplayFragment by its DATE argument, which uses the
 * yyyy_MM_dd form. One test reads the day's lunar view model and opens the details dialog from a
 * section; the other taps the end and start arrows and reads the pager's current calendar.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.mexicocalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import almanac.dialog.AlmanacDetailsDialog;
import almanac.viewmodel.LunarDayViewModel;
import app.almanac.databinding.YunoLunarDisplayBindingImpl;
import lunar.LunarDateFormatter;
import pager.AlmanacPagerAdapter;
import yuno.almanac.lunar.LunarDisplayFragment;

/** The almanac opened on a known day: its page shows that day's lunar date, and a section opens its details. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacScreenTest {

    /**
     * Forty rounds of a real 50 ms sleep plus 250 ms of main-looper time come to about 2 s of wall
     * clock and 10 s of looper time. That lets work posted from other threads arrive and lets
     * delayed callbacks run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
    }

    private static LunarDisplayFragment page(AlmanacActivity activity, String date) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments already attached are searched, so a page the pager has not created
            // yet is not found.
            if (fragment instanceof LunarDisplayFragment && date.equals(fragment.requireArguments().getString("DATE"))) {
                return (LunarDisplayFragment) fragment;
            }
        }
        // Null when no attached page carries that date. Callers either assert non-null or
        // dereference the result directly.
        return null;
    }

    @Test
    public void aLunarNewYearPage() throws InterruptedException {
        // The extra is written as yyyyMMdd, while the fragment's DATE argument uses underscores,
        // as the lookup below shows.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlmanacActivity.class).putExtra("date", "20260217");
        AlmanacActivity activity = Robolectric.buildActivity(AlmanacActivity.class, intent).setup().get();
        settle();

        LunarDisplayFragment page = page(activity, "2026_02_17");
        assertNotNull(page);
        LunarDayViewModel day = page.getViewModel().lunarDayViewModel;
        // 17 February 2026 is the first day of the first lunar month
        assertEquals("17", day.dayOfMonthText.get());
        // The lunar text is compared with LunarDateFormatter's own output for day 1 in the model's
        // language, so the check holds whichever language is set.
        assertEquals(LunarDateFormatter.formatLunarDay(1, day.language), day.lunarDayText.get());

        YunoLunarDisplayBindingImpl display = (YunoLunarDisplayBindingImpl) ((app.databinding.LunarDisplayFragmentBinding) page.getBinding()).lunarDisplayInclude;
        // After the looper settles, the click on the section frame is expected to add a child
        // dialog under the tag checked below.
        display.yiFrame.performClick();
        settle();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("DetailsDialogFragment"));
        assertEquals(AlmanacDetailsDialog.class, page.getChildFragmentManager().findFragmentByTag("DetailsDialogFragment").getClass());
    }

    private static YunoLunarDisplayBindingImpl display(LunarDisplayFragment page) {
        return (YunoLunarDisplayBindingImpl) ((app.databinding.LunarDisplayFragmentBinding) page.getBinding()).lunarDisplayInclude;
    }

    @Test
    public void theChevronsTurnTheDay() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlmanacActivity.class).putExtra("date", "20260217");
        AlmanacActivity activity = Robolectric.buildActivity(AlmanacActivity.class, intent).setup().get();
        settle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        AlmanacPagerAdapter days = (AlmanacPagerAdapter) pager.getAdapter();

        YunoLunarDisplayBindingImpl shown = display(page(activity, "2026_02_17"));
        // isShown is true only when the view and every ancestor are visible, so this confirms the
        // end arrow is on screen before it is tapped.
        assertTrue(shown.iconTextEnd.isShown());
        shown.iconTextEnd.performClick();
        settle();
        // The adapter's calendars list is indexed by pager position, so the current item's day of
        // month is the displayed day: 17 becomes 18 after the end arrow.
        assertEquals(18, days.calendars.get(pager.getCurrentItem()).get(java.util.Calendar.DAY_OF_MONTH));

        // The page for the 18th is looked up afresh because the pager moved. Its start arrow takes
        // the display back to the 17th.
        display(page(activity, "2026_02_18")).iconTextStart.performClick();
        settle();
        assertEquals(17, days.calendars.get(pager.getCurrentItem()).get(java.util.Calendar.DAY_OF_MONTH));
    }
}
