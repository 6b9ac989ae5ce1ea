package com.velrobex.almanac.base;

import java.util.TimeZone;

/**
 * The Chinese calendar is reckoned at 120°E: new moons, solar terms and the day boundaries all
 * fall in UTC+8, whatever zone the device is in.
 */
public final class CalculationTimeZoneUtil {

    private static final TimeZone CALCULATION_TIME_ZONE = TimeZone.getTimeZone("GMT+08:00");

    private CalculationTimeZoneUtil() {
    }

    public static TimeZone getCalculationTimeZone() {
        return (TimeZone) CALCULATION_TIME_ZONE.clone();
    }
}
