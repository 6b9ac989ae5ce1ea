/*
 * Models one exhibition or event read from JSON by Gson, with category and region names in
 * English, Chinese and Malay, a start date stored as a yyyyMMdd integer and a length in days. The
 * start calendar is re-parsed from startDate on every call, and the end calendar is derived from
 * it, so both follow any later setter call. getCountdownText counts whole days from today to the
 * start and, once the start is past, to the last day. It uses those counts to pick upcoming,
 * ongoing or past wording. compareTo and the list helpers support sorting and storing lists as
 * JSON text.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import factory.CalendarFactory;
import com.google.gson.reflect.TypeToken;
import json.JsonParser;
import formatter.DateFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Exhibition implements Comparable<Exhibition> {

    /**
     * The SerializedName value on each field is the JSON key that Gson reads and writes for it.
     */
    @Expose
    @SerializedName("categoryId")
    private int categoryId;

    @Expose
    @SerializedName("categoryName_en")
    private String categoryNameEn;

    @Expose
    @SerializedName("categoryName_zh")
    private String categoryNameZh;

    @Expose
    @SerializedName("categoryName_ms")
    private String categoryNameMs;

    @Expose
    @SerializedName("regionId")
    private int regionId;

    @Expose
    @SerializedName("regionName_en")
    private String regionNameEn;

    @Expose
    @SerializedName("regionName_zh")
    private String regionNameZh;

    @Expose
    @SerializedName("regionName_ms")
    private String regionNameMs;

    @Expose
    @SerializedName("eventName")
    private String eventName;

    /**
     * Because the digits run year, month, day, comparing these integers numerically orders them by
     * date, which compareTo relies on.
     */
    @Expose
    @SerializedName("startDate")
    private int startDate; // yyyyMMdd format.

    /**
     * Counts the start day itself, so a value of 1 makes getEndCalendar return the start day.
     */
    @Expose
    @SerializedName("numberOfDays")
    private int numberOfDays;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("eventUrl")
    private String eventUrl;

    @Expose
    @SerializedName("eventLocation")
    private String eventLocation;

    @Expose
    @SerializedName("latitude")
    private float latitude;

    @Expose
    @SerializedName("longitude")
    private float longitude;

    @Expose
    @SerializedName("googlePlaceId")
    private String googlePlaceId;

    /**
     * Gson can fill an instance through this no-argument constructor when parsing JSON.
     */
    public Exhibition() {

    }

    public Exhibition(int categoryId, String categoryNameEn, String categoryNameZh, String categoryNameMs, int regionId, String regionNameEn, String regionNameZh, String regionNameMs, String eventName, int startDate, int numberOfDays, String imageUrl, String eventUrl,
                      String eventLocation, float latitude, float longitude, String googlePlaceId) {
        this.categoryId = categoryId;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameZh = categoryNameZh;
        this.categoryNameMs = categoryNameMs;
        this.regionId = regionId;
        this.regionNameEn = regionNameEn;
        this.regionNameZh = regionNameZh;
        this.regionNameMs = regionNameMs;
        this.eventName = eventName;
        this.startDate = startDate;
        this.numberOfDays = numberOfDays;
        this.imageUrl = imageUrl;
        this.eventUrl = eventUrl;
        this.eventLocation = eventLocation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.googlePlaceId = googlePlaceId;
    }

    @Override
    public int compareTo(Exhibition exhibition) {
        // Subtracting two eight-digit yyyyMMdd values cannot overflow an int, and the sign follows
        // date order. When two starts are equal, the shorter run sorts first.
        int diff = getStartDate() - exhibition.getStartDate();
        if (diff != 0) {
            return diff;
        }

        // Same start date.
        return getNumberOfDays() - exhibition.getNumberOfDays();
    }

    public static ArrayList<Exhibition> deserialiseList(String serialisedString) {
        Gson gson = new Gson();
        // The TypeToken carries the generic List<Exhibition> type, so Gson builds Exhibition
        // elements rather than generic maps.
        List<Exhibition> exhibitionArrayList = gson.fromJson(serialisedString, (new TypeToken<List<Exhibition>>() {
        }).getType());
        // The cast depends on Gson returning an ArrayList for a List target type.
        return (ArrayList<Exhibition>) exhibitionArrayList;
    }

    public static Exhibition fromJson(String json) {
        return JsonParser.fromJson(json, Exhibition.class);
    }

    public static String serialiseList(List<Exhibition> exhibitionArrayList) {
        Gson gson = new Gson();
        // Uses the same TypeToken as deserialiseList, so the output is the JSON array that method
        // reads back.
        return gson.toJson(exhibitionArrayList, (new TypeToken<List<Exhibition>>() {
        }).getType());
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName(String languageCode) {
        // Matching is by substring and in this order. A code such as ms_MY gives Malay, zh_TW or
        // zh_CN gives Chinese, and any other code falls back to English; a null code throws
        // NullPointerException.
        if (languageCode.contains("ms")) {
            return getCategoryNameMs();
        } else if (languageCode.contains("zh")) {
            return getCategoryNameZh();
        } else {
            return getCategoryNameEn();
        }
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public String getCategoryNameMs() {
        return categoryNameMs;
    }

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public String getCountdownText(Context context) {
        String daysCountdownText;

        // Today at hour 0 and minute 1 with seconds and milliseconds cleared, the same time that
        // getStartCalendar puts on the start date.
        final Calendar calendarInMillis = CalendarFactory.create(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 1);
        calendarInMillis.set(Calendar.SECOND, 0);
        calendarInMillis.set(Calendar.MILLISECOND, 0);
        long daysToGoFromStart = Math.round((getStartCalendar().getTimeInMillis() - calendarInMillis.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
        // A start of today reads as today even for a multi-day run; the ongoing wording is only
        // reachable once the start is in the past.
        if (daysToGoFromStart == 0) {
            daysCountdownText = context.getString(R.string.calendar_cell_details_today);
        } else if (daysToGoFromStart > 0) {
            if (daysToGoFromStart == 1) {
                daysCountdownText = context.getString(R.string.calendar_cell_details_tomorrow);
            } else {
                daysCountdownText = context.getString(R.string.calendar_cell_details_days_to_go, daysToGoFromStart);
            }
        } else {
            // Both calendars sit at 00:01, so this rounds to whole days to the last day (a
            // daylight-saving hour in between does not shift it). Example: a 3-day
            // run that started 2 days ago ends today, giving 0, so it is ongoing. One that started
            // 5 days ago gives -3 and shows 3 days ago.
            long daysToGoFromEndDate = Math.round((getEndCalendar().getTimeInMillis() - calendarInMillis.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
            // A value of -1 means the last day was yesterday; zero or a positive value means the
            // run still covers today.
            if (daysToGoFromEndDate <= -1) {
                if (daysToGoFromEndDate == -1) {
                    daysCountdownText = context.getString(R.string.calendar_cell_details_yesterday);
                } else {
                    // Negating turns, for example, -3 into 3 for the days-ago text.
                    daysCountdownText = context.getString(R.string.calendar_cell_details_days_ago, (daysToGoFromEndDate * -1));
                }
            } else {
                // On going at the moment.
                daysCountdownText = context.getString(R.string.exhibition_details_ongoing);
            }
        }

        return daysCountdownText;
    }

    public Calendar getEndCalendar() {
        // Cloned so that adding days works on a copy; getStartCalendar already builds a fresh
        // instance on each call.
        Calendar calendar = (Calendar) getStartCalendar().clone();
        // Subtracts one because the start counts as day one, so a 3-day run starting on S ends on
        // S+2. A numberOfDays of 0 puts the end one day before the start.
        calendar.add(Calendar.DAY_OF_YEAR, (numberOfDays - 1));
        return calendar;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName(String languageCode) {
        // Uses the same substring order and English fallback as getCategoryName.
        if (languageCode.contains("ms")) {
            return getRegionNameMs();
        } else if (languageCode.contains("zh")) {
            return getRegionNameZh();
        } else {
            return getRegionNameEn();
        }
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public String getRegionNameMs() {
        return regionNameMs;
    }

    public String getRegionNameZh() {
        return regionNameZh;
    }

    public Calendar getStartCalendar() {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // calls or threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();

        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // moment. After the time fields below are set, the result is today at 00:01.
            calendar.setTime(dateFormat.parse(String.valueOf(getStartDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Pinning the date to 00:01 keeps the start, the end and today's reference at the same
        // time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    public int getStartDate() {
        return startDate;
    }

    public boolean hasPassed() {
        // Truncates the current date with DateFormatter.truncateToDay and compares it with 00:01
        // on the last day. The run counts as passed once that value is not before the last day.
        return !DateFormatter.truncateToDay(new Date()).before(getEndCalendar().getTime());
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public void setCategoryNameMs(String categoryNameMs) {
        this.categoryNameMs = categoryNameMs;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public void setRegionNameMs(String regionNameMs) {
        this.regionNameMs = regionNameMs;
    }

    public void setRegionNameZh(String regionNameZh) {
        this.regionNameZh = regionNameZh;
    }

    /**
     * The start and end calendars are computed from this field on each call, so changing it takes
     * effect immediately in the countdown, hasPassed and compareTo.
     */
    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    /**
     * Serialises this single object with a plain Gson instance, while fromJson reads through
     * JsonParser.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
