package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.calendar.celldetails.CalendarCellDetailsFragment;
import app.calendarlist.CalendarCellData;
import app.settings.CalendarCellDialogFragment;
import app.yearaction.YearActionItemsFragment;
import calendar.compose.CalendarMonthFragment;
import calendar.compose.DayPressListener;
import ui.longweekend.LongWeekendFragment;

/** C4, C5, C8: a year's pages opened from a card of the year tab; month/year jump, a day's dialogs, long weekends. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveScreensTest {

    @After
    public void noLongWeekendPages() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("25_longweekend", "false", "26_longweekend", "false", "27_longweekend", "false"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The main screen's calendar tab: the card at [position] of the year page shown, tapped; the screen it starts. */
    private static InteractiveScreensActivity openFromYearTab(int position) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(main.calendarTabIndex);
        YearActionItemsFragment[] page = new YearActionItemsFragment[1];
        waitFor(() -> main.mainYearActionItemsFragment != null
                && (page[0] = shown(main.mainYearActionItemsFragment.getChildFragmentManager(), YearActionItemsFragment.class)) != null
                && page[0].binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        ((android.view.ViewGroup) page[0].binding.recyclerView.findViewHolderForAdapterPosition(position).itemView).getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        return start(opened);
    }

    /**
     * The screen of [intent]. Each month page's zoom set-up (200 ms after its load) is marked done: under Robolectric's
     * legacy graphics ZoomLayout's matrix gives a NaN scale, which a view refuses.
     */
    private static InteractiveScreensActivity start(Intent intent) {
        ActivityController<InteractiveScreensActivity> controller = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).create();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                if (fragment instanceof CalendarMonthFragment) {
                    ((CalendarMonthFragment) fragment).setZoomEnabled(true);
                }
            }
        }, false);
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static CalendarMonthFragment loadedMonth(InteractiveScreensActivity screen) throws InterruptedException {
        CalendarMonthFragment[] month = new CalendarMonthFragment[1];
        waitFor(() -> (month[0] = shown(screen.getSupportFragmentManager(), CalendarMonthFragment.class)) != null && !month[0].getItems().isEmpty());
        return month[0];
    }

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
        InteractiveScreensActivity screen = openFromYearTab(3);
        assertEquals(3, screen.binding.viewPager.getCurrentItem());
        CalendarMonthFragment april = loadedMonth(screen);
        assertEquals(4, april.getMonth());

        // the toolbar's year opens the month/year picker; OK on September of the same year turns to its page
        screen.binding.toolbar.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_month)).setValue(8);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, screen.binding.viewPager.getCurrentItem());

        // a tap on the 16th of September shows its details
        CalendarMonthFragment september = loadedMonth(screen);
        assertEquals(9, september.getMonth());
        new DayPressListener(september).invoke(day(september, 16), 20);
        shadowOf(Looper.getMainLooper()).idle();
        CalendarCellDetailsFragment details = (CalendarCellDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("CalendarCellDetailsFragment");
        assertTrue(details.getDialog().isShowing() && details.requireArguments().getString("calendarCellData").contains("\"day\":16"));

        // another year: the screen starts again on that year's pages, at the same month
        screen.binding.toolbar.performClick();
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker years = picker.findViewById(R.id.picker_year);
        years.setValue(years.getValue() == years.getMaxValue() ? years.getMinValue() : years.getMaxValue());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        Intent restarted = shadowOf(screen).getNextStartedActivity();
        assertEquals(8, restarted.getIntExtra("index", -1));
        assertEquals(years.getValue(), ((java.util.List<com.velrobex.yunocalendar.model.MainScreenActionItem>) restarted.getSerializableExtra("actionItems")).get(8).getYear());
    }

    @Test
    public void aLongPressOnADayShowsTheCellEnlarged() throws Exception {
        InteractiveScreensActivity screen = openFromYearTab(8);
        CalendarMonthFragment september = loadedMonth(screen);
        september.getStatusCallback().onCellLongClick(day(september, 16));
        shadowOf(Looper.getMainLooper()).idle();

        CalendarCellDialogFragment enlarged = (CalendarCellDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CalendarCellDialogFragment");
        RecyclerView grid = enlarged.recyclerView;
        waitFor(() -> grid.getChildCount() == 1);
        TextView dayOfMonth = grid.getChildAt(0).findViewById(R.id.text_view_day_of_month);
        assertEquals("16", dayOfMonth.getText().toString());
        assertEquals(screen.getResources().getDimension(R.dimen.large_dialog_cell_day_of_month_small), dayOfMonth.getTextSize(), 0.5f);
    }

    @Test
    public void theLongWeekendsCardShowsTheYearsLongWeekends() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("25_longweekend", "true", "26_longweekend", "true", "27_longweekend", "true"));
        InteractiveScreensActivity screen = openFromYearTab(0);
        assertEquals(13, screen.binding.viewPager.getAdapter().getCount());
        assertEquals(screen.getString(R.string.long_weekend), screen.binding.viewPager.getAdapter().getPageTitle(0).toString());

        LongWeekendFragment[] page = new LongWeekendFragment[1];
        waitFor(() -> (page[0] = shown(screen.getSupportFragmentManager(), LongWeekendFragment.class)) != null && page[0].flowLayout.getChildCount() > 0);
        TextView firstMonth = (TextView) ((android.view.ViewGroup) page[0].flowLayout.getChildAt(0)).getChildAt(0);
        assertTrue(firstMonth.getText().toString().endsWith(String.valueOf(page[0].year)));
    }
}
