/*
 * Holds display data for one zodiac sign: an id, two names, a flag, and two six-entry arrays read
 * by position. The numbered getters each return one fixed slot, so a layout can bind to a single
 * year or age.
 */
package com.velrobex.calendardatamodel.model.zodiac;

/** One Chinese zodiac sign with six of its years and the ages of people born in them. */
public class ChineseZodiac {

    private final int zodiacId;
    private final String zodiacName;
    private final String zodiacChineseName;
    /**
     * Index i here pairs with index i of ages. Both hold ready-made strings, so this class does no
     * date or age arithmetic.
     */
    private final String[] years;
    private final String[] ages;
    private final boolean thisYearZodiac;

    /** years and ages hold six entries each. */
    public ChineseZodiac(int zodiacId, String zodiacName, String zodiacChineseName, String[] years, String[] ages,
                         boolean thisYearZodiac) {
        this.zodiacId = zodiacId;
        this.zodiacName = zodiacName;
        this.zodiacChineseName = zodiacChineseName;
        this.years = years;
        this.ages = ages;
        this.thisYearZodiac = thisYearZodiac;
    }

    public int getZodiacId() {
        return zodiacId;
    }

    public String getZodiacName() {
        return zodiacName;
    }

    public String getZodiacChineseName() {
        return zodiacChineseName;
    }

    public boolean isThisYearZodiac() {
        return thisYearZodiac;
    }

    /**
     * Each getter reads a fixed slot, so an array shorter than six throws
     * ArrayIndexOutOfBoundsException in the later getters; a five-entry array fails only in
     * getYear6.
     */
    public String getYear1() { return years[0]; }
    public String getYear2() { return years[1]; }
    public String getYear3() { return years[2]; }
    public String getYear4() { return years[3]; }
    public String getYear5() { return years[4]; }
    public String getYear6() { return years[5]; }

    /**
     * getAgeN returns the age that pairs with getYearN at the same index.
     */
    public String getAge1() { return ages[0]; }
    public String getAge2() { return ages[1]; }
    public String getAge3() { return ages[2]; }
    public String getAge4() { return ages[3]; }
    public String getAge5() { return ages[4]; }
    public String getAge6() { return ages[5]; }
}
