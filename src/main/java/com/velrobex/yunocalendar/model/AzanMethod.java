package com.velrobex.yunocalendar.model;

import java.util.ArrayList;

/**
 * A calculation method for the prayer times: the sun's depression angles below the horizon that start Fajr and Isha
 * (some methods give Isha as minutes after Maghrib instead). The dialog lists them in this order and saves the id.
 */
public class AzanMethod {

    /** The angles and offsets of one method, in degrees and minutes. */
    public static class Method {
        public final double fajrAngle;
        public final double ishaAngle;
        /** Isha this many minutes after Maghrib instead of by angle; 0 when the angle is used. */
        public final int ishaMinutes;
        /** Maghrib when the sun is this far below the horizon; 0 means at sunset. */
        public final double maghribAngle;

        public Method(double fajrAngle, double ishaAngle, int ishaMinutes, double maghribAngle) {
            this.fajrAngle = fajrAngle;
            this.ishaAngle = ishaAngle;
            this.ishaMinutes = ishaMinutes;
            this.maghribAngle = maghribAngle;
        }
    }

    public static final AzanMethod MUSLIM_WORLD_LEAGUE = new AzanMethod("MWL", "Muslim World League",
            "Europe, the Far East and parts of the Americas", new Method(18, 17, 0, 0));
    public static final AzanMethod ISNA = new AzanMethod("ISNA", "Islamic Society of North America",
            "North America", new Method(15, 15, 0, 0));
    public static final AzanMethod EGYPT_SURVEY = new AzanMethod("EGYPT", "Egyptian General Authority of Survey",
            "Africa, Syria, Lebanon and Malaysia", new Method(19.5, 17.5, 0, 0));
    public static final AzanMethod UMM_AL_QURA = new AzanMethod("MAKKAH", "Umm al-Qura University, Makkah",
            "The Arabian Peninsula; Isha 90 minutes after Maghrib", new Method(18.5, 0, 90, 0));
    public static final AzanMethod KARACHI = new AzanMethod("KARACHI", "University of Islamic Sciences, Karachi",
            "Pakistan, Afghanistan, Bangladesh and India", new Method(18, 18, 0, 0));
    public static final AzanMethod TEHRAN = new AzanMethod("TEHRAN", "Institute of Geophysics, University of Tehran",
            "Iran and parts of Afghanistan", new Method(17.7, 14, 0, 4.5));

    private final String id;
    private final String name;
    private final String description;
    private final Method method;

    public AzanMethod(String id, String name, String description, Method method) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.method = method;
    }

    public static ArrayList<AzanMethod> getAzanMethods() {
        ArrayList<AzanMethod> methods = new ArrayList<>();
        methods.add(MUSLIM_WORLD_LEAGUE);
        methods.add(ISNA);
        methods.add(EGYPT_SURVEY);
        methods.add(UMM_AL_QURA);
        methods.add(KARACHI);
        methods.add(TEHRAN);
        return methods;
    }

    /** The method with this id (any case), or null for none. */
    public static AzanMethod getAzanMethodFromId(String id) {
        for (AzanMethod method : getAzanMethods()) {
            if (method.id.equalsIgnoreCase(id)) {
                return method;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Method getMethod() {
        return method;
    }
}
