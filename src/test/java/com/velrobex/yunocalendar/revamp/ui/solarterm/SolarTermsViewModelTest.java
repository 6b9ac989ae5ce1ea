/*
 * Starts the local backend and loads one year of solar terms through the view model with an
 * immediate scheduler, so loadSolarTerms has finished when it returns. The assertions fix the
 * list's shape: a header row without a key comes before each month's terms. They also expect the
 * loading flags to end loaded, with content, and not in progress.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calendar.util.CalendarUtils;
import app.data.TestDataManagers;
import backend.BackendServer;

/** A year's solar terms for the list, from the database stand-in at the firebase_db_url resource (port 8089). */
@RunWith(RobolectricTestRunner.class)
public class SolarTermsViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void solarTermsOfAYear() throws Exception {
        BackendServer server = BackendServer.start(8089);
        try {
            // Clears the static cache of available years so this test does not reuse a value that
            // another test left in it.
            CalendarUtils.availableYears = null;
            SolarTermsViewModel model = new SolarTermsViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
            model.loadSolarTerms(2026);

            // 24 terms under 12 month headers (entries without a key)
            assertEquals(36, model.solarTerms.size());
            assertEquals("01-01-2026", model.solarTerms.get(0).getDateText());
            assertEquals(null, model.solarTerms.get(0).getKey());
            assertEquals("05-01-2026", model.solarTerms.get(1).getDateText());
            assertEquals("Winter Solstice", model.solarTerms.get(35).getEnglishTitle());
            assertTrue(model.isLoaded.get() && model.hasContent.get());
            assertFalse(model.isProgressing.get());
        } finally {
            server.stop();
        }
    }
}
