/*
 * Checks the date calculator. Start and end date-times are stored as JSON under fixed preference
 * keys before the input screen is built, so it opens with them. Pressing calculate starts the
 * result screen for a result, and that recorded intent is used to build the result screen whose
 * text is checked. With times included the span counts down to minutes; with times left out only
 * whole days count.
 */
package com.velrobex.yunocalendar.datecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity;
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationResultActivity;
import com.velrobex.yunocalendar.datecalculator.customclasses.UserSelectedDateTime;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import storage.PreferenceStore;

/** Date calculator (X2): the span between two chosen dates and times, and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculateDurationActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void durationBetweenTwoDatesAndTimes() {
        Context context = ApplicationProvider.getApplicationContext();
        long start = new DateTime(2024, 1, 1, 8, 0).getMillis();
        // Worked span: from 1 January 2024 08:00, one year gives 1 January 2025 08:00. Two more
        // months give 1 March 08:00, fourteen days give 15 March 08:00, and 12 hours 30 minutes
        // reach 20:30.
        long end = new DateTime(2025, 3, 15, 20, 30).getMillis();
        // The second argument is true in this test, where hours and minutes count, and false in
        // the next, where they do not.
        PreferenceStore.putString(context, "datesDurationInputStartDataKey", new UserSelectedDateTime(start, true).toJson());
        PreferenceStore.putString(context, "datesDurationInputEndDataKey", new UserSelectedDateTime(end, true).toJson());

        CalculateDurationActivity input = Robolectric.buildActivity(CalculateDurationActivity.class).setup().get();
        input.findViewById(R.id.button_calculate).performClick();
        // The result screen is started for a result, so the input screen can receive its answer
        // later.
        Intent calculate = shadowOf(input).getNextStartedActivityForResult().intent;
        // The start travels as epoch milliseconds in the startDate extra.
        assertEquals(start, calculate.getLongExtra("startDate", 0));

        ActivityController<CalculateDurationResultActivity> result = Robolectric.buildActivity(CalculateDurationResultActivity.class, calculate).setup();
        assertEquals("1 year 2 months 14 days 12 hours 30 minutes",
                ((TextView) result.get().findViewById(R.id.text_view_duration)).getText().toString());

        result.get().findViewById(R.id.button_home).performClick();
        // Robolectric does not return results by itself, so RESULT_OK is delivered by hand.
        // Receiving it finishes the input screen.
        shadowOf(input).receiveResult(calculate, android.app.Activity.RESULT_OK, null);
        assertTrue(input.isFinishing());
    }

    @Test
    public void timeLeftOutCountsWholeDays() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceStore.putString(context, "datesDurationInputStartDataKey",
                new UserSelectedDateTime(new DateTime(2024, 2, 28, 0, 0).getMillis(), false).toJson());
        PreferenceStore.putString(context, "datesDurationInputEndDataKey",
                new UserSelectedDateTime(new DateTime(2024, 3, 1, 0, 0).getMillis(), false).toJson());

        CalculateDurationActivity input = Robolectric.buildActivity(CalculateDurationActivity.class).setup().get();
        // DateTime is immutable, so withHourOfDay returns a new value that has to be assigned
        // back. Moving the end to 17:00 checks that the hours are ignored when time is left out.
        input.endDate = input.endDate.withHourOfDay(17);
        input.findViewById(R.id.button_calculate).performClick();
        Intent calculate = shadowOf(input).getNextStartedActivityForResult().intent;
        CalculateDurationResultActivity result = Robolectric.buildActivity(CalculateDurationResultActivity.class, calculate).setup().get();
        // 2024 is a leap year, so 28 February to 1 March passes through 29 February: 2 days. The
        // 17 hours set above would otherwise add to that.
        assertEquals("2 days", ((TextView) result.findViewById(R.id.text_view_duration)).getText().toString());
    }
}
