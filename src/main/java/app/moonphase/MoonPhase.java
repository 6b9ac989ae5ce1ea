/*
 * Carries a moon phase event as a fixed time and type pair. The builder converts its start
 * calendar to a Julian day, estimates the lunation number k, and steps k forward one lunation at a
 * time until the event's ephemeris day is at or after the start. It then shifts to universal time,
 * optionally rounds, and converts back to a Date.
 */
package app.moonphase;

import java.util.Calendar;
import java.util.Date;

/**
 * One moon phase event (new moon, first quarter, full moon, last quarter) and the time it happens. The builder
 * finds the first event of the chosen phase at or after a date, with Meeus' lunation series (Astronomical
 * Algorithms, ch. 49, main periodic terms; within a few minutes).
 */
public class MoonPhase {

    /**
     * Angles are in degrees; angle / 360 gives the fraction added to k (0, 0.25, 0.5, 0.75).
     */
    public enum MoonPhaseType {
        NEW_MOON(0), FIRST_QUARTER(90), FULL_MOON(180), LAST_QUARTER(270);

        public final double angle;

        MoonPhaseType(double angle) {
            this.angle = angle;
        }
    }

    private final Date time;
    private final MoonPhaseType type;

    MoonPhase(Date time, MoonPhaseType type) {
        this.time = time;
        this.type = type;
    }

    public Date getTime() {
        return time;
    }

    public MoonPhaseType getType() {
        return type;
    }

    public static class MoonPhaseBuilder {
        /**
         * Must equal one of the four enum angles exactly, or build throws
         * IllegalArgumentException.
         */
        public double phaseAngle;
        /** Decimal places of days kept in the result (2: about 15 minutes); below 0 keeps all. */
        public int precision = -1;
        /**
         * Defaults to the moment the builder is created.
         */
        private Calendar from = Calendar.getInstance();

        public MoonPhaseBuilder(Object unused) {
        }

        public MoonPhaseBuilder on(Calendar calendar) {
            // Cloned so later changes to the caller's calendar do not move the start.
            from = (Calendar) calendar.clone();
            return this;
        }

        /**
         * The returned object is always a MoonPhase.
         */
        public Object build() {
            MoonPhaseType type = typeOf(phaseAngle);
            // Unix milliseconds to Julian day: 86400000 ms per day, and 2440587.5 is the Julian
            // day of the Unix epoch.
            double jdFrom = from.getTimeInMillis() / 86400000.0 + 2440587.5;
            // Years since J2000.0, whose Julian day is 2451545.0.
            double years = (jdFrom - 2451545.0) / 365.25;
            // The year has 12.3685 lunations; flooring and subtracting 1 starts early, so the loop
            // only moves forward. For example, 25.0 years gives floor(309.2125) - 1 = 308, which
            // is 308.5 for a full moon.
            double k = Math.floor(years * 12.3685) - 1 + type.angle / 360.0;
            double jde = phaseJde(k, type);
            while (jde < jdFrom) {
                k += 1;
                jde = phaseJde(k, type);
            }
            // JDE runs on terrestrial time, about 69 s ahead of UT
            double jd = jde - 69.0 / 86400.0;
            if (precision >= 0) {
                double scale = Math.pow(10, precision);
                // For example, precision 2 turns 2460000.12345 into 2460000.12.
                jd = Math.round(jd * scale) / scale;
            }
            // Julian day back to Unix milliseconds, rounded to the nearest millisecond.
            return new MoonPhase(new Date(Math.round((jd - 2440587.5) * 86400000.0)), type);
        }

        private static MoonPhaseType typeOf(double angle) {
            for (MoonPhaseType t : MoonPhaseType.values()) {
                // Exact double comparison: 90.0 matches, 89.9999 does not.
                if (t.angle == angle) return t;
            }
            throw new IllegalArgumentException("phase angle " + angle);
        }

        private static double phaseJde(double k, MoonPhaseType type) {
            // T in Julian centuries from J2000, at 1236.85 lunations per century.
            double t = k / 1236.85;
            double jde = 2451550.09766 + 29.530588861 * k + 0.00015437 * t * t;
            // E scales terms with the Sun's mean anomaly for the shrinking eccentricity of Earth's
            // orbit; terms in 2M take E squared.
            double e = 1 - 0.002516 * t - 0.0000074 * t * t;
            // The Sun's mean anomaly M, the Moon's mean anomaly mp, its argument of latitude f and
            // the longitude of its ascending node omega, all in radians.
            double m = Math.toRadians(2.5534 + 29.10535670 * k);
            double mp = Math.toRadians(201.5643 + 385.81693528 * k);
            double f = Math.toRadians(160.7108 + 390.67050284 * k);
            double omega = Math.toRadians(124.7746 - 1.56375588 * k);
            switch (type) {
                case NEW_MOON:
                    jde += -0.40720 * Math.sin(mp) + 0.17241 * e * Math.sin(m) + 0.01608 * Math.sin(2 * mp)
                            + 0.01039 * Math.sin(2 * f) + 0.00739 * e * Math.sin(mp - m) - 0.00514 * e * Math.sin(mp + m)
                            + 0.00208 * e * e * Math.sin(2 * m) - 0.00111 * Math.sin(mp - 2 * f)
                            - 0.00057 * Math.sin(mp + 2 * f) + 0.00056 * e * Math.sin(2 * mp + m)
                            - 0.00042 * Math.sin(3 * mp) - 0.00017 * Math.sin(omega);
                    break;
                case FULL_MOON:
                    jde += -0.40614 * Math.sin(mp) + 0.17302 * e * Math.sin(m) + 0.01614 * Math.sin(2 * mp)
                            + 0.01043 * Math.sin(2 * f) + 0.00734 * e * Math.sin(mp - m) - 0.00515 * e * Math.sin(mp + m)
                            + 0.00209 * e * e * Math.sin(2 * m) - 0.00111 * Math.sin(mp - 2 * f)
                            - 0.00057 * Math.sin(mp + 2 * f) + 0.00056 * e * Math.sin(2 * mp + m)
                            - 0.00042 * Math.sin(3 * mp) - 0.00017 * Math.sin(omega);
                    break;
                // Both quarters share these terms and differ only in the sign of W below.
                default:
                    jde += -0.62801 * Math.sin(mp) + 0.17172 * e * Math.sin(m) - 0.01183 * e * Math.sin(mp + m)
                            + 0.00862 * Math.sin(2 * mp) + 0.00804 * Math.sin(2 * f) + 0.00454 * e * Math.sin(mp - m)
                            + 0.00204 * e * e * Math.sin(2 * m) - 0.00180 * Math.sin(mp - 2 * f)
                            - 0.00070 * Math.sin(mp + 2 * f) - 0.00040 * Math.sin(3 * mp) - 0.00017 * Math.sin(omega);
                    double w = 0.00306 - 0.00038 * e * Math.cos(m) + 0.00026 * Math.cos(mp)
                            - 0.00002 * Math.cos(mp - m) + 0.00002 * Math.cos(mp + m) + 0.00002 * Math.cos(2 * f);
                    // W is added for first quarter and subtracted for last quarter.
                    jde += type == MoonPhaseType.FIRST_QUARTER ? w : -w;
                    break;
            }
            return jde;
        }
    }
}
