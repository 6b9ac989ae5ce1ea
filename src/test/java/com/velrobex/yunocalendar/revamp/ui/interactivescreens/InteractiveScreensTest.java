/*
 * Drives the year screen that MainActivity's calendar tab opens from its year cards. Each test
 * finds the resumed year page, polls for a card by title while scrolling the list, taps it, and
 * builds the started InteractiveScreensActivity. That build adds a lifecycle callback that sets
 * each month page's zoom flag. The tests then jump months and years with the picker and open a
 * day's details and enlarged cell dialogs. With a BackendServer serving the remote config, they
 * also check the long weekends page that comes before the twelve month pages.
 */
package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.calendar.celldetails.CalendarCellDetailsFragment;
import app.calendarlist.CalendarCellData;
import app.settings.CalendarCellDialogFragment;
import app.yearaction.YearActionItemsFragment;
import backend.BackendServer;
import calendar.compose.CalendarMonthFragment;
import calendar.compose.DayPressListener;
import start.StartApp;
import ui.longweekend.LongWeekendFragment;

/** A year's pages opened from a card of the year tab; month/year jump, a day's dialogs, long weekends. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveScreensTest {

    @Before
    public void restartComposeDispatch() {
        StartApp.restartComposeDispatch();
    }

    /**
     * Returns the first fragment of [type] in [manager] that is resumed, or null; attached
     * fragments of the type that are not resumed are skipped.
     */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The main screen's calendar tab: the card titled [title] of the year page shown, tapped; the screen it starts. */
    private static InteractiveScreensActivity openFromYearTab(MainActivity main, String title) throws InterruptedException {
        main.findViewById(R.id.bottom_navigation_view).findViewById(main.calendarTabIndex).performClick();
        // One-element arrays let the waitFor lambda store the page and card it found, since a
        // lambda cannot assign local variables.
        YearActionItemsFragment[] page = new YearActionItemsFragment[1];
        View[] card = new View[1];
        // Because card scrolls the list whenever the title is not among the shown children, each
        // failed poll moves further down, so a card below the first screen is found on a later
        // poll.
        waitFor(() -> main.mainYearActionItemsFragment != null
                && (page[0] = shown(main.mainYearActionItemsFragment.getChildFragmentManager(), YearActionItemsFragment.class)) != null
                && (card[0] = card(page[0].binding.recyclerView, title)) != null);
        // The card's click starts the screen through MainActivity; the intent is taken from the
        // main activity's shadow and replayed through start.
        card[0].performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        return start(opened);
    }

    /** The card titled [title] among those shown, else null after a swipe up the list. */
    private static View card(RecyclerView cards, String title) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (StartApp.find(cards.getChildAt(i), title) != null) {
                // The row's first child is returned, and that is the view the tap is sent to.
                return ((android.view.ViewGroup) cards.getChildAt(i)).getChildAt(0);
            }
        }
        // Scrolling by half the list's height per miss keeps rows overlapping between polls, so no
        // card is passed over.
        cards.scrollBy(0, cards.getHeight() / 2);
        return null;
    }

    /**
     * The screen of [intent]. Each month page's zoom set-up (200 ms after its load) is marked done: under Robolectric's
     * legacy graphics ZoomLayout's matrix gives a NaN scale, which a view refuses.
     */
    private static InteractiveScreensActivity start(Intent intent) {
        ActivityController<InteractiveScreensActivity> controller = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).create();
        // The callback is registered right after create and before start moves fragments forward;
        // false limits it to fragments of the activity's own manager, not nested child managers.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                if (fragment instanceof CalendarMonthFragment) {
                    ((CalendarMonthFragment) fragment).setZoomEnabled(true);
                }
            }
        }, false);
        // These are the steps setup would run after create; splitting them lets the callback go in
        // between.
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static CalendarMonthFragment loadedMonth(InteractiveScreensActivity screen) throws InterruptedException {
        CalendarMonthFragment[] month = new CalendarMonthFragment[1];
        // The month page is returned only once its cell list is non-empty, so day lookups never
        // see an unloaded grid.
        waitFor(() -> (month[0] = shown(screen.getSupportFragmentManager(), CalendarMonthFragment.class)) != null && !month[0].getItems().isEmpty());
        return month[0];
    }

    /**
     * Finds the cell of [dayOfMonth], skipping weekday label and empty filler cells; if the day is
     * not found, an AssertionError names it.
     */
    private static CalendarCellData day(CalendarMonthFragment month, int dayOfMonth) {
        for (CalendarCellData cell : month.getItems()) {
            if (cell.calendarDay.getType() != CalCell.VIEW_TYPE_WEEKDAY_LABEL && cell.calendarDay.getType() != CalCell.VIEW_TYPE_EMPTY
                    && cell.calendarDay.getDay() == dayOfMonth) {
                return cell;
            }
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    @Test
    public void aMonthCardOpensItsPageThePickerJumpsAndADayTapShowsItsDetails() throws Exception {
        InteractiveScreensActivity screen = openFromYearTab(Robolectric.buildActivity(MainActivity.class).setup().get(), "April");
        int monthsFrom = screen.binding.viewPager.getAdapter().getCount() - 12;   // the long weekends page first, when served
        // With 12 pages the months start at index 0 and April is page 3; with 13 pages they start
        // at 1 and April is page 4.
        assertEquals(monthsFrom + 3, screen.binding.viewPager.getCurrentItem());
        CalendarMonthFragment april = loadedMonth(screen);
        assertEquals(4, april.getMonth());

        // the toolbar's year opens the month/year picker; OK on September of the same year turns to its page
        screen.binding.toolbar.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_month)).setValue(8);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(monthsFrom + 8, screen.binding.viewPager.getCurrentItem());

        // a tap on the 16th of September shows its details
        CalendarMonthFragment september = loadedMonth(screen);
        assertEquals(9, september.getMonth());
        // The page's DayPressListener is called directly with the cell rather than through a touch
        // on the grid.
        new DayPressListener(september).invoke(day(september, 16), 20);
        shadowOf(Looper.getMainLooper()).idle();
        CalendarCellDetailsFragment details = (CalendarCellDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("CalendarCellDetailsFragment");
        // The details dialog receives the cell as a JSON string argument, so a "day":16 key shows
        // the tapped cell was passed through.
        assertTrue(details.getDialog().isShowing() && details.requireArguments().getString("calendarCellData").contains("\"day\":16"));

        // another year: the screen starts again on that year's pages, at the same month
        screen.binding.toolbar.performClick();
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker years = picker.findViewById(R.id.picker_year);
        // Picking the maximum year unless it is already shown, and the minimum otherwise, always
        // gives a different year when the picker spans more than one year.
        years.setValue(years.getValue() == years.getMaxValue() ? years.getMinValue() : years.getMaxValue());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A change of year finishes this screen and starts a new one instead of turning a page.
        assertTrue(screen.isFinishing());
        Intent restarted = shadowOf(screen).getNextStartedActivity();
        java.util.List<com.velrobex.yunocalendar.model.MainScreenActionItem> items = (java.util.List<com.velrobex.yunocalendar.model.MainScreenActionItem>) restarted.getSerializableExtra("actionItems");
        // The restarted index is September's position counted back from the end of the action
        // items: with 12 items it is 8, with 13 it is 9.
        assertEquals(items.size() - 12 + 8, restarted.getIntExtra("index", -1));
        // The action item at that index carries the chosen year.
        assertEquals(years.getValue(), items.get(items.size() - 12 + 8).getYear());
    }

    @Test
    public void aLongPressOnADayShowsTheCellEnlarged() throws Exception {
        InteractiveScreensActivity screen = openFromYearTab(Robolectric.buildActivity(MainActivity.class).setup().get(), "September");
        CalendarMonthFragment september = loadedMonth(screen);
        // the grid hands a day's long press to the page's listener through its click handler
        new calendar.compose.DayPressListener(september).onLongPress(day(september, 16));
        shadowOf(Looper.getMainLooper()).idle();

        CalendarCellDialogFragment enlarged = (CalendarCellDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CalendarCellDialogFragment");
        RecyclerView grid = enlarged.recyclerView;
        // The enlarged dialog is ready once its grid has bound its single cell.
        waitFor(() -> grid.getChildCount() == 1);
        TextView dayOfMonth = grid.getChildAt(0).findViewById(R.id.text_view_day_of_month);
        assertEquals("16", dayOfMonth.getText().toString());
        // The day's text size must match the large dialog dimension to within half a pixel.
        assertEquals(screen.getResources().getDimension(R.dimen.large_dialog_cell_day_of_month_small), dayOfMonth.getTextSize(), 0.5f);
    }

    @Test
    public void theLongWeekendsCardShowsTheYearsLongWeekends() throws Exception {
        // as installed: the remote config that the backend serves turns on the year's long weekends card
        BackendServer server = BackendServer.start(0);
        // Unlike the other test classes, this test passes 0 and reads the bound port back with
        // server.port() to build the base URL.
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            MainActivity main = (MainActivity) StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
            InteractiveScreensActivity screen = openFromYearTab(main, main.getString(R.string.long_weekend));
            // Thirteen pages: the long weekends page at index 0, ahead of the twelve months.
            assertEquals(13, screen.binding.viewPager.getAdapter().getCount());
            assertEquals(screen.getString(R.string.long_weekend), screen.binding.viewPager.getAdapter().getPageTitle(0).toString());

            LongWeekendFragment[] page = new LongWeekendFragment[1];
            waitFor(() -> (page[0] = shown(screen.getSupportFragmentManager(), LongWeekendFragment.class)) != null && page[0].flowLayout.getChildCount() > 0);
            TextView firstMonth = (TextView) ((android.view.ViewGroup) page[0].flowLayout.getChildAt(0)).getChildAt(0);
            // The first month heading must end with the page's year, which ties the long weekends
            // shown to the year of the opened card.
            assertTrue(firstMonth.getText().toString().endsWith(String.valueOf(page[0].year)));
        } finally {
            // The property is cleared and the server stopped in finally, so a failed assertion
            // leaves neither behind for later tests.
            System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
            server.stop();
        }
    }
}
