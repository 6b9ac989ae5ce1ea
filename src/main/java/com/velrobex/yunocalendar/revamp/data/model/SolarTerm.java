/*
 * Holds one solar term read from JSON: its date as dd-MM-yyyy text, a key, and titles in English,
 * Japanese, Korean, Vietnamese, simplified Chinese and traditional Chinese. getCalendar turns the
 * text into 00:01 on that day each time it is called. getCountdownText measures whole days between
 * that calendar and today at 00:01, then picks today, tomorrow, days-to-go, yesterday or days-ago
 * wording.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import factory.CalendarFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class SolarTerm {

    /**
     * Day first, then month, then four-digit year, separated by hyphens; dateText must follow this
     * pattern for getCalendar to parse it.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Field names map to JSON keys through SerializedName, so the titles are read from
     * language-code keys such as en and zh_tw.
     */
    @Expose
    @SerializedName("date")
    private String dateText;

    @Expose
    @SerializedName("en")
    private String englishTitle;

    @Expose
    @SerializedName("ja")
    private String japaneseTitle;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("ko")
    private String koreanTitle;

    @Expose
    @SerializedName("vi")
    private String vietnameseTitle;

    @Expose
    @SerializedName("zh")
    private String simplifiedChineseTitle;

    @Expose
    @SerializedName("zh_tw")
    private String traditionalChineseTitle;

    public SolarTerm(String dateText, String englishTitle, String japaneseTitle, String key, String koreanTitle, String vietnameseTitle, String simplifiedChineseTitle, String traditionalChineseTitle) {
        this.dateText = dateText;
        this.englishTitle = englishTitle;
        this.japaneseTitle = japaneseTitle;
        this.key = key;
        this.koreanTitle = koreanTitle;
        this.vietnameseTitle = vietnameseTitle;
        this.simplifiedChineseTitle = simplifiedChineseTitle;
        this.traditionalChineseTitle = traditionalChineseTitle;
    }

    public Calendar getCalendar() {
        // A fresh formatter is made on each call, so no SimpleDateFormat instance is shared across
        // calls or threads.
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();

        try {
            // On a ParseException the trace is printed and the calendar keeps the current moment,
            // so the method returns today at 00:01 instead of throwing.
            calendar.setTime(dateFormat.parse(dateText));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Setting 00:01 here matches the reference time in getCountdownText, so both sides of the
        // subtraction share the same time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    public String getCountdownText(Context context) {
        // Today's reference is built at hour 0 and minute 1, then its seconds and milliseconds are
        // cleared to match getCalendar.
        final Calendar calendarInMillis = CalendarFactory.create(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 1);
        calendarInMillis.set(Calendar.SECOND, 0);
        calendarInMillis.set(Calendar.MILLISECOND, 0);
        // Example: a term two days ahead gives 172,800,000 ms, which rounds to 2 and shows
        // as days to go.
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
                // Negating turns a value such as -5 into 5 for the days-ago text.
                return context.getString(R.string.calendar_cell_details_days_ago, (days * -1));
            }
        }
    }

    public String getDateText() {
        return dateText;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public String getJapaneseTitle() {
        return japaneseTitle;
    }

    public String getKey() {
        return key;
    }

    public String getKoreanTitle() {
        return koreanTitle;
    }

    public String getSimplifiedChineseTitle() {
        return simplifiedChineseTitle;
    }

    public String getTraditionalChineseTitle() {
        return traditionalChineseTitle;
    }

    public String getVietnameseTitle() {
        return vietnameseTitle;
    }

    /**
     * getCalendar re-parses this text on each call, so a new value changes the countdown
     * immediately.
     */
    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public void setJapaneseTitle(String japaneseTitle) {
        this.japaneseTitle = japaneseTitle;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKoreanTitle(String koreanTitle) {
        this.koreanTitle = koreanTitle;
    }

    public void setSimplifiedChineseTitle(String simplifiedChineseTitle) {
        this.simplifiedChineseTitle = simplifiedChineseTitle;
    }

    public void setTraditionalChineseTitle(String traditionalChineseTitle) {
        this.traditionalChineseTitle = traditionalChineseTitle;
    }

    public void setVietnameseTitle(String vietnameseTitle) {
        this.vietnameseTitle = vietnameseTitle;
    }
}
