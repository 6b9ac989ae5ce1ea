/*
 * Turns a Calendar instant into a localized Japanese era-year label. It builds five era start
 * instants at midnight GMT+9 and picks the era by finding the first start the date falls before.
 * It then derives the year within that era from the Gregorian year and formats it with that era's
 * string resource. A date before the first start gets an empty string.
 */
package app.calendar.era;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

import j$.util.DesugarTimeZone;

import java.util.Calendar;

public class JapaneseEraFormatter {
    /**
     * Era codes used only inside formatEraYear to link the boundary test to the year offset and
     * the resource choice; ERA_NULL marks a date before Meiji.
     */
    public final static int ERA_NULL = 1, ERA_MEIJI = 2, ERA_TAISHO = 3, ERA_SHOWA = 4, ERA_HEISEI = 5, ERA_REIWA = 6;

    // Era start dates are given in Japan Standard Time (GMT+9); dates before Meiji give an empty string
    public static String formatEraYear(Calendar calendar, Context context) {
        // The boundaries are rebuilt on every call. getInstance starts from the current time, so
        // every field down to milliseconds is overwritten to get an exact midnight for before() to
        // compare against.
        Calendar timeOnMeijiEra = Calendar.getInstance();
        // The zone is set first so that the date fields below are read as GMT+9 wall time.
        timeOnMeijiEra.setTimeZone(DesugarTimeZone.getTimeZone("GMT+9"));
        timeOnMeijiEra.set(Calendar.YEAR, 1868);
        timeOnMeijiEra.set(Calendar.MONTH, Calendar.OCTOBER);
        timeOnMeijiEra.set(Calendar.DAY_OF_MONTH, 23);
        timeOnMeijiEra.set(Calendar.HOUR_OF_DAY, 0);
        timeOnMeijiEra.set(Calendar.MINUTE, 0);
        timeOnMeijiEra.set(Calendar.SECOND, 0);
        timeOnMeijiEra.set(Calendar.MILLISECOND, 0);

        Calendar timeOnTaishoEra = Calendar.getInstance();
        timeOnTaishoEra.setTimeZone(DesugarTimeZone.getTimeZone("GMT+9"));
        timeOnTaishoEra.set(Calendar.YEAR, 1912);
        timeOnTaishoEra.set(Calendar.MONTH, Calendar.JULY);
        timeOnTaishoEra.set(Calendar.DAY_OF_MONTH, 30);
        timeOnTaishoEra.set(Calendar.HOUR_OF_DAY, 0);
        timeOnTaishoEra.set(Calendar.MINUTE, 0);
        timeOnTaishoEra.set(Calendar.SECOND, 0);
        timeOnTaishoEra.set(Calendar.MILLISECOND, 0);

        Calendar timeOnShowaEra = Calendar.getInstance();
        timeOnShowaEra.setTimeZone(DesugarTimeZone.getTimeZone("GMT+9"));
        timeOnShowaEra.set(Calendar.YEAR, 1926);
        timeOnShowaEra.set(Calendar.MONTH, Calendar.DECEMBER);
        timeOnShowaEra.set(Calendar.DAY_OF_MONTH, 25);
        timeOnShowaEra.set(Calendar.HOUR_OF_DAY, 0);
        timeOnShowaEra.set(Calendar.MINUTE, 0);
        timeOnShowaEra.set(Calendar.SECOND, 0);
        timeOnShowaEra.set(Calendar.MILLISECOND, 0);

        Calendar timeOnHeiseiEra = Calendar.getInstance();
        timeOnHeiseiEra.setTimeZone(DesugarTimeZone.getTimeZone("GMT+9"));
        timeOnHeiseiEra.set(Calendar.YEAR, 1989);
        timeOnHeiseiEra.set(Calendar.MONTH, Calendar.JANUARY);
        timeOnHeiseiEra.set(Calendar.DAY_OF_MONTH, 8);
        timeOnHeiseiEra.set(Calendar.HOUR_OF_DAY, 0);
        timeOnHeiseiEra.set(Calendar.MINUTE, 0);
        timeOnHeiseiEra.set(Calendar.SECOND, 0);
        timeOnHeiseiEra.set(Calendar.MILLISECOND, 0);

        Calendar timeOnReiwaEra = Calendar.getInstance();
        timeOnReiwaEra.setTimeZone(DesugarTimeZone.getTimeZone("GMT+9"));
        timeOnReiwaEra.set(Calendar.YEAR, 2019);
        timeOnReiwaEra.set(Calendar.MONTH, Calendar.MAY);
        timeOnReiwaEra.set(Calendar.DAY_OF_MONTH, 1);
        timeOnReiwaEra.set(Calendar.HOUR_OF_DAY, 0);
        timeOnReiwaEra.set(Calendar.MINUTE, 0);
        timeOnReiwaEra.set(Calendar.SECOND, 0);
        timeOnReiwaEra.set(Calendar.MILLISECOND, 0);

        int era;
        // The checks must run from oldest to newest, because the first boundary the date falls
        // before decides the era. For example, 1989-01-07 23:00 GMT+9 is before the Heisei start,
        // so it is Showa.
        if (calendar.before(timeOnMeijiEra)) {
            era = ERA_NULL;
        } else if (calendar.before(timeOnTaishoEra)) {
            era = ERA_MEIJI;
        } else if (calendar.before(timeOnShowaEra)) {
            era = ERA_TAISHO;
        } else if (calendar.before(timeOnHeiseiEra)) {
            era = ERA_SHOWA;
        }  else if (calendar.before(timeOnReiwaEra)) {
            era = ERA_HEISEI;
        } else {
            era = ERA_REIWA;
        }

        // The Gregorian year comes from the passed calendar's own fields and zone.
        int year = calendar.get(Calendar.YEAR);
        // The value stays -1 only for ERA_NULL, which formats to nothing.
        int yearOfEra = -1;
        if (era == ERA_NULL) {
            yearOfEra = -1;
        } else if (era == ERA_MEIJI) {
            // The era's first calendar year counts as year 1 even when the era began late in that
            // year, so 1868 gives 1 and 1869 gives 2.
            yearOfEra = year - 1868 + 1;
        } else if (era == ERA_TAISHO) {
            yearOfEra = year - 1912 + 1;
        } else if (era == ERA_SHOWA) {
            // Continuing the example above, 1989 in Showa gives 1989 - 1926 + 1 = 64.
            yearOfEra = year - 1926 + 1;
        } else if (era == ERA_HEISEI) {
            yearOfEra = year - 1989 + 1;
        } else if (era == ERA_REIWA){
            // For example, 2024 gives 2024 - 2019 + 1 = 6.
            yearOfEra = year - 2019 + 1;
        }

        // The empty default is what a pre-Meiji date returns.
        String eraYear = "";
        if (era == ERA_MEIJI) {
            // The era year is passed as the format argument of the era's string resource.
            eraYear = context.getString(R.string.meiji_year, yearOfEra);
        } else if (era == ERA_TAISHO) {
            eraYear = context.getString(R.string.taisho_year, yearOfEra);
        } else if (era == ERA_SHOWA) {
            eraYear = context.getString(R.string.showa_year, yearOfEra);
        } else if (era == ERA_HEISEI) {
            eraYear =context.getString(R.string.heisei_year, yearOfEra);
        } else if (era == ERA_REIWA) {
            eraYear = context.getString(R.string.reiwa_year, yearOfEra);
        }
        return eraYear;
    }

}
