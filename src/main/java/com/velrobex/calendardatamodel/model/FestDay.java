package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Map;

/**
 * One festival or holiday on a day of the year data, with its name per language code in festLabels.
 * A FestDay without labels stands for a month header in holiday lists.
 */
public class FestDay {

    @Expose
    @SerializedName("year")
    private int year;

    /** 1-based month. */
    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("day")
    private int day;

    @Expose
    @SerializedName("culture")
    private int culture;

    @Expose
    @SerializedName("labels")
    private Map<String, String> festLabels;

    @Expose
    @SerializedName("publicHoliday")
    private boolean publicHoliday;

    @Expose
    @SerializedName("optionalHoliday")
    private boolean optionalHoliday;

    @Expose
    @SerializedName("nationalHoliday")
    private boolean nationalHoliday;

    @Expose
    @SerializedName("visible")
    private boolean visible = true;

    @Expose
    @SerializedName("regions")
    private String regionKeys;

    @Expose
    @SerializedName("optionalRegions")
    private String optionalRegionKeys;

    @Expose
    @SerializedName("imageName")
    private String imageName = ""; // when absent, no bundled drawable (getIdentifier gives 0)

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public FestDay() {
    }

    /** A header entry for the month of the given date, without labels. */
    public FestDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getCulture() {
        return culture;
    }

    public Map<String, String> getFestLabels() {
        return festLabels;
    }

    public boolean isPublicHoliday() {
        return publicHoliday;
    }

    public boolean isOptionalHoliday() {
        return optionalHoliday;
    }

    public boolean isNationalHoliday() {
        return nationalHoliday;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getRegionKeys() {
        return regionKeys;
    }

    public String getOptionalRegionKeys() {
        return optionalRegionKeys;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Midnight of the festival's day in the default time zone. */
    public Calendar getDateTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /** True once the festival's day is over. */
    public boolean hasPassed() {
        Calendar end = getDateTime();
        end.add(Calendar.DAY_OF_MONTH, 1);
        return !Calendar.getInstance().before(end);
    }
}
