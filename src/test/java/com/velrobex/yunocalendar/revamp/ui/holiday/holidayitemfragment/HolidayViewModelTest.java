/*
 * Builds HolidayViewModel over TestDataManagers and checks the list it publishes. For one month,
 * that list is a header row followed by the month's holidays. For a year with a selected day, it
 * holds every month's rows, and the test also checks the scroll position reported for that day.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.calendardatamodel.model.FestDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.data.TestDataManagers;

/** A year's holidays from the calendar data the app ships, filtered by month, with month header rows. */
@RunWith(RobolectricTestRunner.class)
public class HolidayViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void holidaysOfAYearFilteredByMonth() {
        HolidayViewModel model = new HolidayViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        // year and month are set as fields before the no-argument refresh, which reads them.
        model.year = 2026;
        model.month = 9;
        model.refresh();

        List<FestDay> rows = model.holidayList.getValue();
        assertEquals(3, rows.size());
        // The header row is the one with no labels; it still carries its month.
        assertNull(rows.get(0).getFestLabels());
        assertEquals(9, rows.get(0).getMonth());
        assertEquals("Cry of Independence", rows.get(1).getFestLabels().get("en"));
        assertEquals("Independence Day", rows.get(2).getFestLabels().get("en"));
    }

    @Test
    public void allMonthsAndTheSelectedDayScrolledTo() {
        HolidayViewModel model = new HolidayViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        List<Integer> scrolledTo = new ArrayList<>();
        model.fragmentListener = scrolledTo::add;
        model.refresh(2026, 11, 2);

        List<FestDay> rows = model.holidayList.getValue();
        // 26 holidays under 10 month headers
        assertEquals(36, rows.size());
        // Index 29 counts header rows as well as holidays, so the listener receives the list
        // position of the row for the day passed to refresh.
        assertEquals("Day of the Dead", rows.get(29).getFestLabels().get("en"));
        assertEquals(List.of(29), scrolledTo);
    }
}
