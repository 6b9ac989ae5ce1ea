package com.velrobex.yunocalendar.model;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The day's six prayer times at a place, from the sun's position (declination and equation of time of the
 * low-precision solar coordinates): Fajr and Isha when the sun is the method's angle below the horizon, sunrise and
 * Maghrib at the horizon (0.833° for refraction and the sun's radius), Dhuhr at the sun's transit, Asr when a shadow
 * is its object's length plus the noon shadow. Times are hours of the local day in the date's time zone; NaN where
 * the sun never reaches the angle (high latitudes).
 */
public final class PrayerTimes {

    public static final int FAJR = 0;
    public static final int SUNRISE = 1;
    public static final int DHUHR = 2;
    public static final int ASR = 3;
    public static final int MAGHRIB = 4;
    public static final int ISHA = 5;
    public static final String[] NAMES = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};

    private final double julianDay;
    private final double latitude;

    private PrayerTimes(double julianDay, double latitude) {
        this.julianDay = julianDay;
        this.latitude = latitude;
    }

    /** Hours (0-24, local time of the date's zone) of Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha. */
    public static double[] calculate(Calendar date, double latitude, double longitude, AzanMethod.Method method) {
        TimeZone zone = date.getTimeZone();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        Calendar noon = (Calendar) date.clone();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        double zoneHours = zone.getOffset(noon.getTimeInMillis()) / 3600000.0;
        PrayerTimes sun = new PrayerTimes(julianDay(year, month, day) - longitude / (15 * 24.0), latitude);

        // first guesses as parts of the day, refined once from the sun's position at those moments
        double[] t = {5, 6, 12, 13, 18, 18};
        for (int i = 0; i < t.length; i++) {
            t[i] /= 24;
        }
        double[] times = new double[6];
        times[FAJR] = sun.sunAngleTime(method.fajrAngle, t[FAJR], true);
        times[SUNRISE] = sun.sunAngleTime(0.833, t[SUNRISE], true);
        times[DHUHR] = sun.midDay(t[DHUHR]);
        times[ASR] = sun.asrTime(1, t[ASR]);
        double sunset = sun.sunAngleTime(0.833, t[MAGHRIB], false);
        times[MAGHRIB] = method.maghribAngle > 0 ? sun.sunAngleTime(method.maghribAngle, t[MAGHRIB], false) : sunset;
        times[ISHA] = method.ishaMinutes > 0 ? times[MAGHRIB] + method.ishaMinutes / 60.0
                : sun.sunAngleTime(method.ishaAngle, t[ISHA], false);
        for (int i = 0; i < times.length; i++) {
            times[i] = times[i] + zoneHours - longitude / 15;
        }
        return times;
    }

    /** "HH:mm" of an hour of the day; "-" when it has no value. */
    public static String format(double hours) {
        if (Double.isNaN(hours)) {
            return "-";
        }
        int minutes = (int) Math.round(fixHour(hours) * 60) % (24 * 60);
        return String.format(java.util.Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** Declination (degrees) and equation of time (hours) of the sun at a Julian day. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * sin(g) + 0.020 * sin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double rightAscension = fixHour(Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15);
        double declination = Math.toDegrees(Math.asin(sin(e) * sin(l)));
        double equationOfTime = q / 15 - rightAscension;
        return new double[]{declination, equationOfTime};
    }

    private double midDay(double time) {
        double equationOfTime = sunPosition(julianDay + time)[1];
        return fixHour(12 - equationOfTime);
    }

    /** Time at which the sun is angle degrees below the horizon, before noon (ccw) or after it. */
    private double sunAngleTime(double angle, double time, boolean beforeNoon) {
        double declination = sunPosition(julianDay + time)[0];
        double noon = midDay(time);
        double cosHourAngle = (-sin(angle) - sin(declination) * sin(latitude)) / (cos(declination) * cos(latitude));
        double hourAngle = Math.toDegrees(Math.acos(cosHourAngle)) / 15;
        return noon + (beforeNoon ? -hourAngle : hourAngle);
    }

    /** Asr: a shadow factor times the object's length plus its noon shadow. */
    private double asrTime(int factor, double time) {
        double declination = sunPosition(julianDay + time)[0];
        double angle = -Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
        return sunAngleTime(angle, time, false);
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double fixAngle(double a) {
        a = a - 360 * Math.floor(a / 360);
        return a < 0 ? a + 360 : a;
    }

    private static double fixHour(double h) {
        h = h - 24 * Math.floor(h / 24);
        return h < 0 ? h + 24 : h;
    }
}
