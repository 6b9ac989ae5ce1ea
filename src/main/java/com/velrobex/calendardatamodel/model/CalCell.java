/*
 * Describes one place in a month grid and picks the view type shown for it. Each of the three
 * constructors makes one kind of cell: a weekday label, an empty place, or a day whose type comes
 * from its visible festivals first and from its weekday only when none are visible.
 */
package com.velrobex.calendardatamodel.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** One cell of a month grid: a day, a weekday label or an empty place. */
public class CalCell {

    public static final int VIEW_TYPE_WEEKDAY_LABEL = 0;
    public static final int VIEW_TYPE_EMPTY = 1;
    public static final int VIEW_TYPE_NORMAL_DAY = 2;
    public static final int VIEW_TYPE_SATURDAY = 3;
    public static final int VIEW_TYPE_SUNDAY = 4;
    public static final int VIEW_TYPE_SINGLE_FESTIVE_DAY = 5;
    public static final int VIEW_TYPE_DOUBLE_FESTIVE_DAY = 6;

    private int type;
    private int year;
    /** 1-based month. */
    private int month;
    private int day;
    /** Calendar.SUNDAY .. Calendar.SATURDAY. */
    private int dayOfWeek;
    private boolean schoolHoliday;
    /**
     * Stays an empty list for label and empty cells; the day constructor puts in the caller's list
     * itself, not a copy.
     */
    private List<FestDay> festDays = new ArrayList<>();
    private HindiDate hindiDate;
    private ChineseLunarDate chineseLunarDate;
    private KoreanLunarDate koreanLunarDate;
    private HijriDate hijriDate;
    private JawaDate jawaDate;

    /** A weekday label cell for the given Calendar day of week. */
    public CalCell(int dayOfWeek) {
        this.type = VIEW_TYPE_WEEKDAY_LABEL;
        this.dayOfWeek = dayOfWeek;
    }

    /** An empty cell (the argument only tells this constructor apart). */
    public CalCell(boolean empty) {
        // Only type is set here, so year, month, day and dayOfWeek stay 0.
        this.type = VIEW_TYPE_EMPTY;
    }

    /** A day cell; its type follows from the weekday and the visible festivals. */
    public CalCell(int year, int month, int day, List<FestDay> festDays, boolean schoolHoliday) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.schoolHoliday = schoolHoliday;
        // festDays must not be null, since the counting loop below walks it.
        this.festDays = festDays;
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields first; set takes Calendar's 0-based month, so March,
        // passed in as 3, goes in as 2.
        calendar.clear();
        calendar.set(year, month - 1, day);
        this.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Hidden festivals are not counted, so a Sunday whose only festival is invisible still
        // gets VIEW_TYPE_SUNDAY.
        int visible = 0;
        for (FestDay festDay : festDays) {
            if (festDay.isVisible()) {
                visible++;
            }
        }
        // Festivals outrank the weekend: a Saturday with one visible festival is
        // SINGLE_FESTIVE_DAY, and any count of two or more gives DOUBLE_FESTIVE_DAY.
        if (visible == 1) {
            type = VIEW_TYPE_SINGLE_FESTIVE_DAY;
        } else if (visible > 1) {
            type = VIEW_TYPE_DOUBLE_FESTIVE_DAY;
        } else if (dayOfWeek == Calendar.SATURDAY) {
            type = VIEW_TYPE_SATURDAY;
        } else if (dayOfWeek == Calendar.SUNDAY) {
            type = VIEW_TYPE_SUNDAY;
        } else {
            type = VIEW_TYPE_NORMAL_DAY;
        }
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public boolean isSchoolHoliday() {
        return schoolHoliday;
    }

    public List<FestDay> getFestDays() {
        return festDays;
    }

    public HindiDate getHindiDate() {
        return hindiDate;
    }

    public ChineseLunarDate getChineseLunarDate() {
        return chineseLunarDate;
    }

    public KoreanLunarDate getKoreanLunarDate() {
        return koreanLunarDate;
    }

    public HijriDate getHijriDate() {
        return hijriDate;
    }

    public JawaDate getJawaDate() {
        return jawaDate;
    }
}
