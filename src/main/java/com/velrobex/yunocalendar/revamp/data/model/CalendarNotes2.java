/*
 * Wraps a note attached to one day, keyed by a yyyyMMdd string, and turns that key into a
 * day-level Calendar used for sorting and countdown text. All three constructors go through init,
 * which parses the key and pins the time to 00:01. getCountdownText uses the same time of day for
 * the current day, so the difference between the two is a whole number of days. The two static
 * helpers convert lists of the Room entity or of the older CalendarNotes model, and only the Room
 * path drops rows whose notes are null or empty.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.CalendarNotes;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import converter.DateConverter;
import factory.CalendarFactory;

public class CalendarNotes2 implements Comparable<CalendarNotes2> {
    /**
     * Holds 86,400,000 ms; hasPassed subtracts it from the current time rather than truncating the
     * time to a day.
     */
    private static final Long MILLISECS_PER_DAY = 1000L * 60 * 60 * 24;

    /**
     * Derived from dateKey in init, but setDateKey does not re-derive it. After setDateKey alone,
     * getCalendar, compareTo, hasPassed and the countdown still use the old date until setCalendar
     * is also called.
     */
    private Calendar calendar;
    private String dateKey;
    private String notes;
    private Calendar latestReminderPossible;
    private boolean reminderEnabled;
    private boolean reminderFunctionSupported = false;

    public CalendarNotes2(String dateKey, String notes, boolean reminderEnabled, Calendar latestReminderPossible, boolean reminderFunctionSupported) {
        init(dateKey, notes, reminderEnabled, latestReminderPossible, reminderFunctionSupported);
    }

    /**
     * The Room row's id is used as the date key, so it must hold a yyyyMMdd string for init to
     * parse.
     */
    public CalendarNotes2(CalendarNotesRoom calendarNotesRoom, Calendar latestReminderPossible, boolean reminderFunctionSupported) {
        init(calendarNotesRoom.id, calendarNotesRoom.notes, calendarNotesRoom.reminderEnabled, latestReminderPossible, reminderFunctionSupported);
    }

    /**
     * The older model supplies no reminder flag here, so reminders start disabled; its uuid is
     * used as the date key.
     */
    public CalendarNotes2(CalendarNotes calendarNotes, Calendar latestReminderPossible, boolean reminderFunctionSupported) {
        init(calendarNotes.getUuid(), calendarNotes.getNotes(), false, latestReminderPossible,
                reminderFunctionSupported);
    }

    /**
     * Keeps every element, including ones with empty notes, in input order; a null list throws
     * NullPointerException from the loop.
     */
    public static List<CalendarNotes2> getListFromCalendarNotes(List<CalendarNotes> calendarNotesArrayList, Calendar latestReminderPossible, boolean reminderFunctionSupported) {
        ArrayList<CalendarNotes2> calendarNotesArrayList2 = new ArrayList<>();
        for (CalendarNotes calendarNotes : calendarNotesArrayList) {
            calendarNotesArrayList2.add(new CalendarNotes2(calendarNotes, latestReminderPossible, reminderFunctionSupported));
        }
        return calendarNotesArrayList2;
    }

    public static List<CalendarNotes2> getListFromCalendarNotesRoom(List<CalendarNotesRoom> calendarNotesRoomArrayList, Calendar latestReminderPossible, boolean reminderFunctionSupported) {
        ArrayList<CalendarNotes2> calendarNotesArrayList2 = new ArrayList<>();
        for (CalendarNotesRoom calendarNotes : calendarNotesRoomArrayList) {
            // TextUtils.isEmpty treats null and "" alike, so a day whose notes were cleared
            // produces no entry and the result can be shorter than the input.
            if (!TextUtils.isEmpty(calendarNotes.notes)) {
                calendarNotesArrayList2.add(new CalendarNotes2(calendarNotes, latestReminderPossible, reminderFunctionSupported));
            }
        }
        return calendarNotesArrayList2;
    }

    private void init(String dateKey, String notes, boolean reminderEnabled, Calendar latestReminderPossible, boolean reminderFunctionSupported) {
        this.dateKey = dateKey;
        this.notes = notes;
        // Parsed with the pattern yyyyMMdd, then the time is forced to 00:01:00.000, so any clock
        // part left by the parse is discarded.
        calendar = DateConverter.toCalendar(DateConverter.parseDate(dateKey, "yyyyMMdd"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.reminderEnabled = reminderEnabled;
        this.latestReminderPossible = latestReminderPossible;
        this.reminderFunctionSupported = reminderFunctionSupported;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getCountdownText(Context context) {
        // The reference point is today at hour 0 and minute 1 with seconds and milliseconds
        // cleared, matching the time init puts on the note's calendar.
        final Calendar calendarInMillis = CalendarFactory.create(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 1);
        calendarInMillis.set(Calendar.SECOND, 0);
        calendarInMillis.set(Calendar.MILLISECOND, 0);
        // Example: a note three days ahead gives 259,200,000 ms, which rounds to 3.
        long difference = getCalendar().getTimeInMillis() - calendarInMillis.getTimeInMillis();
        // Rounds to the nearest whole day, so a daylight-saving hour in between does not shift it.
        long days = Math.round(difference / (double) TimeUnit.DAYS.toMillis(1));
        if (days == 0) {
            return context.getString(R.string.calendar_cell_details_today);
        } else if (days > 0) {
            if (days == 1) {
                return context.getString(R.string.calendar_cell_details_tomorrow);
            } else {
                return context.getString(R.string.calendar_cell_details_days_to_go, days);
            }
        } else {
            // Negative difference.
            if (days == -1) {
                return context.getString(R.string.calendar_cell_details_yesterday);
            } else {
                // Negating turns, for example, -4 into 4, so the string shows a positive count of
                // days ago.
                return context.getString(R.string.calendar_cell_details_days_ago, (days * -1));
            }
        }
    }

    public String getDateKey() {
        return dateKey;
    }

    public Calendar getLatestReminderPossible() {
        return latestReminderPossible;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * True from 00:01 of the day after the note onward. For a note on day D, at 23:00 on D the
     * shifted time is 23:00 on D-1, which is still before 00:01 on D, so the result is false. At
     * 00:01 on D+1 the shifted time equals the note time, so the result is true.
     */
    public boolean hasPassed() {
        Date dateNow = new Date(System.currentTimeMillis() - CalendarNotes2.MILLISECS_PER_DAY);
        return !dateNow.before(getCalendar().getTime());
    }

    public boolean isReminderEnabled() {
        return reminderEnabled;
    }

    public boolean isReminderFunctionSupported() {
        return reminderFunctionSupported;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public void setLatestReminderPossible(Calendar latestReminderPossible) {
        this.latestReminderPossible = latestReminderPossible;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReminderEnabled(boolean reminderEnabled) {
        this.reminderEnabled = reminderEnabled;
    }

    public void setReminderFunctionSupported(boolean reminderFunctionSupported) {
        this.reminderFunctionSupported = reminderFunctionSupported;
    }

    @Override
    public int compareTo(CalendarNotes2 calendarNotes2) {
        // Compares year, then month, then day of month and ignores the time of day, so two notes
        // on the same date compare as 0. Calendar's zero-based months do not matter here, because
        // only the sign of each difference is used.
        int diff = getCalendar().get(Calendar.YEAR) - calendarNotes2.getCalendar().get(Calendar.YEAR);
        if (diff != 0) {
            return diff;
        }

        // Same year.
        diff = getCalendar().get(Calendar.MONTH) - calendarNotes2.getCalendar().get(Calendar.MONTH);
        if (diff != 0) {
            return diff;
        }

        // Same month
        return getCalendar().get(Calendar.DAY_OF_MONTH) - calendarNotes2.getCalendar().get(Calendar.DAY_OF_MONTH);
    }
}
