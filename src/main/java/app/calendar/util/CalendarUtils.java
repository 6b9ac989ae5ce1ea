/*
 * Works out which calendar years have data on the device and supplies other year lists and date
 * helpers. getAvailableYears turns the bounds from findDataYearBounds into a list cached in a
 * static field, so the scan runs at most once unless availableYears is cleared. findDataYearBounds
 * checks internal storage first and falls back to the asset root. The remaining methods stand
 * alone: a fixed 1920–2099 list, a five-year window around the current year, date formatting that
 * drops the year for dates in the current year, and the row count for a month grid.
 */
package app.calendar.util;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

import app.calendar.callbacks.StringJoiner;
import app.main.LocaleUtils;
import app.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarUtils {

    /**
     * Cached result of getAvailableYears. It is public and mutable, and this very list is handed
     * to callers, so a change by any caller shows in later calls.
     */
    public static List<Integer> availableYears;


    public static List<Integer> getAvailableYears(Context context) {
        if (availableYears == null) {
            availableYears = new ArrayList<>();

            final int[] years = findDataYearBounds(context);
            // Zero bounds (no years found) return a fresh empty list, but availableYears stays cached
            // as empty, so later calls also return empty without scanning again. Equal non-zero bounds
            // come from one found year or the asset listing failure, and give that single year.
            if (years[0] == 0) {
                return new ArrayList<>();
            }
            // The bounds are inclusive, so {2012, 2015} gives 2012, 2013, 2014 and 2015.
            for(int i = years[0]; i <= years[1]; i++) {
                availableYears.add(i);
            }
        }

        return availableYears;
    }

    public static List<Integer> getYearRange() {
        final List<Integer> years = new ArrayList<>();
        // Built fresh on each call: 180 entries from 1920 to 2099 inclusive, whatever data exists.
        for(int i = 1920; i <= 2099; i++) {
            years.add(i);
        }

        return years;
    }

    public static String formatDate(Context context, Date date, boolean mustIncludeYear) {
        final Locale locale = LocaleUtils.getLocale(context);
        final String format;
        // When the caller does not force the year, it is still shown if the date falls in a
        // different calendar year from now, in the default time zone. For example, a date from
        // last year uses the full pattern, and one from this year uses the shorter one.
        if (!mustIncludeYear) {
            final Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.setTime(date);
            mustIncludeYear = currentYear != calendar.get(Calendar.YEAR);
        }

        if (mustIncludeYear) {
            format = context.getString(R.string.full_date_format_pattern);
        }
        else {
            format = context.getString(R.string.date_format_pattern_without_year);
        }

        SimpleDateFormat f = new SimpleDateFormat(format, locale);
        return  f.format(date);
    }

    // Year data is named by the year minus 2000, looked up first in files/calendar_data, then in the assets root
    public static int[] findDataYearBounds(Context context) {
        final int[] years = new int[2];
        final int startYear = 2010;
        final int endYear = 2099;

        final List<Integer> yearList = new ArrayList<>();
        boolean isYearFound = false;
        // Scans 2010 up to 2098, since endYear is exclusive, and stops at the first missing year
        // after a found one. Only the first unbroken run counts, so files 10, 11 and 13 give
        // {2010, 2011}.
        for (int year = startYear; year < endYear; year++) {
            final String yearString = String.valueOf(year - 2000);
            final String absolutePath = context.getFilesDir().getAbsolutePath();
            File file = new File(StringJoiner.join(FileUtils.normalizePath(absolutePath), File.separator, "calendar_data", File.separator, yearString));
            final boolean exists = file.exists();
            if (!exists && isYearFound) {
                break;
            }
            if (exists) {
                isYearFound = true;
                yearList.add(year);
            }
        }

        // Assets are checked only when internal storage had no year at all; names are matched
        // case-insensitively with the same stop-at-the-first-gap rule.
        if (yearList.isEmpty()) {
            try {
                final String[] list = context.getAssets().list("");
                for(int year = startYear; year < endYear; year++) {
                    boolean found = false;
                    final String yearString = String.valueOf(year - 2000);
                    for(int i = 0; i < list.length; i++) {
                        if (list[i].equalsIgnoreCase(yearString)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found && isYearFound) {
                        break;
                    }
                    if (found) {
                        isYearFound = true;
                        yearList.add(year);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // If listing the assets fails, both bounds become the current year; yearList stays
                // empty, so the block below leaves them alone.
                years[0] = years[1] = Calendar.getInstance().get(Calendar.YEAR);
            }
        }



        // When nothing is found and nothing fails, the array stays {0, 0}, which getAvailableYears
        // treats as no data.
        if (!yearList.isEmpty()) {
            years[0] = yearList.get(0);
            years[1] = yearList.get(yearList.size() - 1);
        }

        return years;
    }

    public static List<Integer> getYearsAroundNow() {
        final List<Integer> yearList = new ArrayList<>();
        final Calendar cal = Calendar.getInstance();
        // Five years centred on the current one: two before, the year itself and two after.
        final int startYear = cal.get(Calendar.YEAR) - 2;
        final int endYear = cal.get(Calendar.YEAR) + 2;

        for(int year = startYear; year <= endYear; year++) {
            yearList.add(year);
        }

        return yearList;
    }

    public static int getWeekRowCount(final int numberOfDaysDisplayed) {
        // 42 days or more gives six rows, 29 to 41 gives five, and 28 or fewer gives four; for
        // example, 35 gives 5.
        if (numberOfDaysDisplayed >= 42) {
            return 6;
        }
        else if (numberOfDaysDisplayed > 28) {
            return 5;
        }
        else {
            return 4;
        }
    }

}
