/*
 * Checks two view models of the main screen's year-actions tab, each built with a data manager and
 * an immediate scheduler from TestDataManagers. The assertions follow each load call with no
 * waiting, so loading must complete inside the call. One test checks that the year tabs are
 * announced once; the other checks the month cards of one year's page.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.calendar.util.CalendarUtils;
import app.data.TestDataManagers;

/** The year-actions tab: a page per data year, and a year's page of month cards once its data has loaded. */
@RunWith(RobolectricTestRunner.class)
public class YearActionItemsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void oneTabPerDataYearShownOnce() {
        // Clears the static years cache so years left by an earlier test cannot be used; the test
        // then expects two loadYears calls to lead to just one showYears.
        CalendarUtils.availableYears = null;
        MainYearActionItemsViewModel model = new MainYearActionItemsViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        List<List<Integer>> shown = new ArrayList<>();
        // A dynamic proxy stands in for the view: every method returns null, and only showYears
        // records the list it is given.
        model.navigator = (YearActionItemsView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{YearActionItemsView.class},
                (proxy, method, args) -> method.getName().equals("showYears") && shown.add((List<Integer>) args[0]) ? null : null);
        model.loadYears();
        model.loadYears();
        assertEquals(List.of(List.of(2025, 2026, 2027)), shown);
    }

    @Test
    public void aYearsPageListsItsMonths() {
        YearActionItemViewModel model = new YearActionItemViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.loadYear(2026);

        List<MainScreenActionItem> items = model.calendar.getValue();
        // the twelve months, after the long weekends cards when the remote config turns them on
        List<MainScreenActionItem> months = items.subList(items.size() - 12, items.size());
        assertEquals("January", months.get(0).getDisplayText());
        // Months are zero-based here: the twelfth card, December, has month 11.
        assertEquals(11, months.get(11).getMonth());
        assertEquals(2026, months.get(11).getYear());
        assertTrue(model.isLoaded.get() && !model.isLoading.get());
    }
}
