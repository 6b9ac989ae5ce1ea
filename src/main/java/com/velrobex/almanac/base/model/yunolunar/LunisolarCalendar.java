package com.velrobex.almanac.base.model.yunolunar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.moonphase.MoonPhase;

/**
 * The astronomy under the Chinese calendar, on days counted as Julian day numbers of the date in
 * UTC+8. The sun's apparent longitude comes from Meeus' low-accuracy series (Astronomical
 * Algorithms, ch. 25, about 0.01°) and the new moons from MoonPhase (ch. 49).
 * Rules: a month starts on the day of a new moon; the month holding the winter solstice is the
 * 11th; when 13 months run from one 11th month to the next, the first of them without a principal
 * term (a multiple of 30° of longitude) is a leap month and repeats the number before it.
 */
public final class LunisolarCalendar {

    /** Hours east of UT in which the calendar is reckoned. */
    private static final double ZONE_DAYS = 8.0 / 24.0;
    /** Mean motion of the sun in degrees a day. */
    private static final double SUN_RATE = 360.0 / 365.2422;

    private LunisolarCalendar() {
    }

    /** Julian day number of a Gregorian date (month 1..12). */
    public static int dayNumber(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /** Gregorian {year, month 1..12, day} of a day number. */
    public static int[] toGregorian(int dayNumber) {
        int a = dayNumber + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        int day = e - (153 * m + 2) / 5 + 1;
        int month = m + 3 - 12 * (m / 10);
        int year = 100 * b + d - 4800 + m / 10;
        return new int[]{year, month, day};
    }

    /** Julian date (UT) of the start of a day in UTC+8. */
    public static double startOfDay(int dayNumber) {
        return dayNumber - 0.5 - ZONE_DAYS;
    }

    /** Day number (UTC+8) on which a moment given as Julian date (UT) falls. */
    public static int dayOf(double jd) {
        return (int) Math.floor(jd + 0.5 + ZONE_DAYS);
    }

    /** Seconds that terrestrial time runs ahead of UT (Espenak-Meeus polynomials, coarse). */
    static double deltaT(double jd) {
        double y = 2000.0 + (jd - 2451545.0) / 365.25;
        if (y >= 2005 && y < 2050) {
            double t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        }
        if (y >= 1986 && y < 2005) {
            double t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t;
        }
        if (y >= 1920 && y < 1986) {
            double t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
        }
        double u = (y - 1820) / 100;
        return -20 + 32 * u * u;
    }

    /** Apparent geocentric longitude of the sun in degrees [0, 360) at a Julian date (UT). */
    public static double solarLongitude(double jd) {
        double t = (jd + deltaT(jd) / 86400.0 - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return ((lambda % 360) + 360) % 360;
    }

    /** Moment (Julian date, UT) at which the sun reaches a longitude, found near a guess. */
    public static double solarTermMoment(double longitude, double guessJd) {
        double jd = guessJd;
        for (int i = 0; i < 6; i++) {
            double diff = ((longitude - solarLongitude(jd)) % 360 + 540) % 360 - 180;
            jd += diff / SUN_RATE;
        }
        return jd;
    }

    /** First moment (Julian date, UT) at or after jd at which the sun reaches a longitude. */
    public static double nextSolarTermMoment(double longitude, double jd) {
        double ahead = ((longitude - solarLongitude(jd)) % 360 + 360) % 360;
        return solarTermMoment(longitude, jd + ahead / SUN_RATE);
    }

    /** First new moon (Julian date, UT) at or after jd. */
    public static double newMoonAfter(double jd) {
        Calendar from = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        from.setTimeInMillis(Math.round((jd - 2440587.5) * 86400000.0));
        MoonPhase.MoonPhaseBuilder builder = new MoonPhase.MoonPhaseBuilder(null);
        builder.phaseAngle = MoonPhase.MoonPhaseType.NEW_MOON.angle;
        MoonPhase phase = (MoonPhase) builder.on(from).build();
        return phase.getTime().getTime() / 86400000.0 + 2440587.5;
    }

    /** Day on which the 11th month starts: the last new-moon day on or before the winter solstice of a year. */
    static int eleventhMonthStart(int year) {
        int solstice = dayOf(solarTermMoment(270, startOfDay(dayNumber(year, 12, 21))));
        int start = dayOf(newMoonAfter(startOfDay(solstice - 31)));
        while (true) {
            int next = dayOf(newMoonAfter(startOfDay(start + 1)));
            if (next > solstice) {
                return start;
            }
            start = next;
        }
    }

    /** Whether a principal term falls on a day in [from, to). */
    static boolean hasPrincipalTerm(int from, int to) {
        int a = (int) Math.floor(solarLongitude(startOfDay(from)) / 30);
        int b = (int) Math.floor(solarLongitude(startOfDay(to)) / 30);
        return a != b;
    }

    /**
     * Lunar date of a day: {lunar year, month (negative for a leap month), day, days in the month}.
     * The lunar year is the Gregorian year in which its first month starts.
     */
    public static int[] lunarDate(int dayNumber) {
        int year = toGregorian(dayNumber)[0];
        int start = eleventhMonthStart(year - 1);
        int end = eleventhMonthStart(year);
        int baseYear = year - 1;
        if (dayNumber >= end) {
            start = end;
            end = eleventhMonthStart(year + 1);
            baseYear = year;
        }
        List<Integer> starts = new ArrayList<>();
        starts.add(start);
        while (starts.get(starts.size() - 1) < end) {
            starts.add(dayOf(newMoonAfter(startOfDay(starts.get(starts.size() - 1) + 1))));
        }
        boolean leapYear = starts.size() - 1 == 13;
        boolean leapFound = false;
        int month = 10;
        int lunarYear = baseYear;
        for (int i = 0; i < starts.size() - 1; i++) {
            int from = starts.get(i);
            int to = starts.get(i + 1);
            boolean leap = leapYear && !leapFound && i > 0 && !hasPrincipalTerm(from, to);
            if (leap) {
                leapFound = true;
            } else {
                month = month % 12 + 1;
                if (month == 1) {
                    lunarYear = baseYear + 1;
                }
            }
            if (dayNumber < to) {
                return new int[]{lunarYear, leap ? -month : month, dayNumber - from + 1, to - from};
            }
        }
        throw new IllegalStateException("day " + dayNumber + " outside its year");
    }

    /**
     * The months of a lunar year in order: {month (negative for a leap month), first day, days}.
     */
    public static List<int[]> monthsOf(int lunarYear) {
        // The new year falls between January 21 and February 20.
        int start = dayNumber(lunarYear, 2, 20);
        int[] lunar = lunarDate(start);
        start -= lunar[2] - 1;
        while (lunar[0] == lunarYear && lunar[1] != 1) {
            lunar = lunarDate(start - 1);
            start -= lunar[2];
        }
        if (lunar[0] != lunarYear) {
            start += lunar[3] - lunar[2] + 1;
        }
        List<int[]> months = new ArrayList<>();
        lunar = lunarDate(start);
        while (lunar[0] == lunarYear) {
            months.add(new int[]{lunar[1], start, lunar[3]});
            start += lunar[3];
            lunar = lunarDate(start);
        }
        return months;
    }
}
