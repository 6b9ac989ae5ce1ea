/*
 * Checks the countdown labels and list helpers of CalendarNotes2, Exhibition and SolarTerm against
 * the current date. day(offset) gives the yyyyMMdd date that many days from today. Notes and
 * exhibitions are built from it, so the expected labels hold on whatever day the test runs.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CountdownTextTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Adding to DAY_OF_YEAR rolls over months and years, so offset 1 on 31 December gives 0101 of
     * the next year; Locale.US keeps the digits ASCII.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    private String noteCountdown(int offset) {
        // A note dated offset days from today; only its countdown label is returned.
        return new CalendarNotes2(day(offset), "note", false, null, false).getCountdownText(context);
    }

    @Test
    public void noteCountdownCountsWholeDays() {
        assertEquals("Today", noteCountdown(0));
        assertEquals("Tomorrow", noteCountdown(1));
        assertEquals("3 days to go", noteCountdown(3));
        assertEquals("Yesterday", noteCountdown(-1));
        assertEquals("4 days ago", noteCountdown(-4));
        // A note dated today has not passed; one dated yesterday has.
        assertFalse(new CalendarNotes2(day(0), "n", false, null, false).hasPassed());
        assertTrue(new CalendarNotes2(day(-1), "n", false, null, false).hasPassed());
    }

    @Test
    public void roomNotesWithoutTextAreDroppedAndNotesSortByDate() {
        // The note with no text is expected to be dropped, leaving two. The list keeps input
        // order, so index 0 is the later note, the one with reminderEnabled set.
        CalendarNotesRoom empty = new CalendarNotesRoom();
        empty.id = day(0);
        CalendarNotesRoom later = new CalendarNotesRoom();
        later.id = day(5);
        later.notes = "later";
        later.reminderEnabled = true;
        CalendarNotesRoom earlier = new CalendarNotesRoom();
        earlier.id = day(-5);
        earlier.notes = "earlier";
        List<CalendarNotes2> notes = new ArrayList<>(CalendarNotes2.getListFromCalendarNotesRoom(
                Arrays.asList(empty, later, earlier), null, true));
        assertEquals(2, notes.size());
        assertTrue(notes.get(0).isReminderEnabled());
        // Natural ordering puts the note five days back first, so CalendarNotes2 sorts by date
        // ascending.
        java.util.Collections.sort(notes);
        assertEquals("earlier", notes.get(0).getNotes());
    }

    /**
     * The exhibition starts startOffset days from today, given as a yyyyMMdd integer, and lasts
     * days days; the other arguments are fixed.
     */
    private static Exhibition exhibition(int startOffset, int days) {
        return new Exhibition(1, "Art", "艺术", "Seni", 2, "North", "北", "Utara", "Show",
                Integer.parseInt(day(startOffset)), days, null, null, null, 0f, 0f, null);
    }

    @Test
    public void exhibitionCountsDownToItsStartThenIsOngoingUntilItsLastDay() {
        // Before the start the label counts down to it. Start -2 with 3 days covers days -2, -1
        // and 0, so today is the last day: Ongoing, not passed. Start -3 ended yesterday, and
        // start -5 ended on day -3, so "3 days ago" counts from the last day.
        assertEquals("2 days to go", exhibition(2, 3).getCountdownText(context));
        assertEquals("Today", exhibition(0, 3).getCountdownText(context));
        assertEquals("Ongoing", exhibition(-2, 3).getCountdownText(context));
        assertEquals("Yesterday", exhibition(-3, 3).getCountdownText(context));
        assertEquals("3 days ago", exhibition(-5, 3).getCountdownText(context));
        assertFalse(exhibition(-2, 3).hasPassed());
        assertTrue(exhibition(-3, 3).hasPassed());
    }

    @Test
    public void exhibitionListReadsTheServerFieldNames() {
        // The JSON uses the server keys categoryName_en, _zh and _ms; zh-TW resolves to the zh
        // text, and a toJson/fromJson round trip keeps startDate.
        List<Exhibition> list = Exhibition.deserialiseList("[{\"categoryName_en\":\"Art\",\"categoryName_zh\":\"艺术\","
                + "\"categoryName_ms\":\"Seni\",\"startDate\":20240105,\"numberOfDays\":2}]");
        assertEquals("Seni", list.get(0).getCategoryName("ms"));
        assertEquals("艺术", list.get(0).getCategoryName("zh-TW"));
        assertEquals("Art", list.get(0).getCategoryName("en"));
        assertEquals(20240105, Exhibition.fromJson(list.get(0).toJson()).getStartDate());
    }

    @Test
    public void solarTermCountsDownToItsDate() {
        // SolarTerm takes its date as dd-MM-yyyy, unlike the yyyyMMdd used by notes and
        // exhibitions.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().getTime());
        assertEquals("Today", new SolarTerm(date, "Winter Solstice", null, "dongzhi", null, null, null, null)
                .getCountdownText(context));
    }
}
