/*
 * Loads the more-info view model from the TestDataManagers data, which gives it no entries, with a
 * view that records errors and fails the test if it is asked to display anything. After the load
 * it expects the empty state on, the list off, loading cleared, and exactly one error passed to
 * the view.
 */
package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.data.TestDataManagers;

/** The more-info tab when the data source has no entries: the empty state with the error, the load ended. */
@RunWith(RobolectricTestRunner.class)
public class MoreInfoViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void unavailableDataShowsTheEmptyStateAndTheError() {
        MoreInfoViewModel model = new MoreInfoViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        final ArrayList<Throwable> errors = new ArrayList<>();
        model.moreInfoView = new MoreInfoView() {
            @Override
            public void displayMoreInfo(ArrayList<MoreInfo> moreInfoArrayList) {
                // Throwing here makes any attempt to display entries fail the test.
                throw new AssertionError("no entries to show");
            }

            @Override
            public void showError(Throwable throwable) {
                errors.add(throwable);
            }
        };
        model.loadMoreInfo();

        assertTrue(model.emptyVisible.get());
        assertFalse(model.listVisible.get());
        assertFalse(model.isLoading.get());
        // Exactly one error: both no report and a repeated report fail.
        assertEquals(1, errors.size());
    }
}
