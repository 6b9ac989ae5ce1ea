package com.velrobex.almanac.base.model.yunolunar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The almanac of one day: its lunar date, the gan-zhi of year, month, day and the twelve hours,
 * and the traditional day rules read from those cycles. Indices: stems 0..9 (甲..癸), branches
 * and zodiac animals 0..11 (子/rat..亥/pig), gan-zhi 0..59 (甲子..癸亥), twelve gods (day officers)
 * 0..11 (建..闭), zhi-shen 0..11 (青龙..勾陈), 28 stars 0..27 (角..轸), solar terms 0..23 (立春..大寒),
 * horoscope 0..11 (Aries..Pisces); activities and shen-sha are ids of the almanac text tables.
 * The lunar year, the year gan-zhi and the zodiac turn at the lunar new year; the month pillar
 * turns at the solar terms 立春, 惊蛰, ... and with it the year pillar of getYearFiveElements.
 */
public class YunoLunar {

    /** Hours of the zhi-shen cycle that are on the yellow (auspicious) path: 青龙 明堂 金匮 天德 玉堂 司命. */
    private static final boolean[] YELLOW_PATH = {true, true, false, false, true, true, false, true, false, false, true, false};
    /** Shen-sha id of each zhi-shen. */
    private static final int[] ZHI_SHEN_SHEN_SHA = {3, 4, 11, 12, 5, 6, 13, 7, 14, 15, 8, 16};
    private static final int YUE_DE = 0, TIAN_SHE = 1, MU_CANG = 2, YUE_PO = 9, SI_FEI = 10;
    /** Stem of 月德 by month branch modulo 4. */
    private static final int[] YUE_DE_GAN = {8, 6, 2, 0};
    /** 天赦 day by season (spring, summer, autumn, winter): 戊寅 甲午 戊申 甲子. */
    private static final int[] TIAN_SHE_DAY = {14, 30, 44, 0};
    /** 母仓: branches of the element that feeds the season's element. */
    private static final int[] MU_CANG_ELEMENT = {4, 0, 2, 3};
    /** 四废: pillars wholly of the element that is dead in the season. */
    private static final int[] SI_FEI_ELEMENT = {3, 4, 0, 1};
    /** Activities (almanac text ids) good (YI) and bad (JI) on each of the twelve day officers. */
    private static final int[][] YI = {
            {3, 1, 2}, {0, 1, 18, 20, 21}, {0, 1, 4, 9, 12}, {14, 4}, {0, 1, 4, 5, 6, 10, 11}, {0, 22, 17, 11, 12},
            {18, 23}, {0, 1, 8}, {4, 9, 6, 10, 11, 12, 15, 3}, {12, 5, 17, 22}, {0, 1, 2, 9, 6, 4, 10}, {16, 14, 17}};
    private static final int[][] JI = {
            {13, 16}, {4, 9, 7}, {13, 17, 19}, {17}, {3, 19, 18}, {9, 3, 7},
            {24, 4, 9, 6, 16, 3}, {3, 15}, {19}, {3, 16, 9}, {16, 13}, {3, 9, 18}};
    /** First day of each horoscope sign (month, day), Aries first. */
    private static final int[][] SIGN_START = {{3, 21}, {4, 20}, {5, 21}, {6, 22}, {7, 23}, {8, 23}, {9, 23}, {10, 24},
            {11, 22}, {12, 22}, {1, 20}, {2, 19}};

    private final int year;
    private final int month;
    private final int day;
    private final int dayNumber;
    private final int[] lunar;
    private final int solarYear;
    private final int monthIndex;
    private final int solarTermId;
    private final int solarTermDay;

    /** The day whose year, month and day fields the calendar holds. */
    public YunoLunar(Calendar date) {
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH) + 1;
        day = date.get(Calendar.DAY_OF_MONTH);
        dayNumber = LunisolarCalendar.dayNumber(year, month, day);
        lunar = LunisolarCalendar.lunarDate(dayNumber);
        // The month of the day is the one in force at its end, so a day on which a solar term
        // begins a month belongs to that month.
        double longitude = LunisolarCalendar.solarLongitude(LunisolarCalendar.startOfDay(dayNumber + 1));
        monthIndex = (int) Math.floor(((longitude - 315 + 360) % 360) / 30);
        solarYear = month <= 2 && monthIndex >= 10 ? year - 1 : year;
        double start = LunisolarCalendar.startOfDay(dayNumber);
        double term = (Math.floor(LunisolarCalendar.solarLongitude(start) / 15) + 1) * 15 % 360;
        solarTermId = (int) Math.round(((term - 315 + 360) % 360) / 15) % 24;
        solarTermDay = LunisolarCalendar.dayOf(LunisolarCalendar.nextSolarTermMoment(term, start));
    }

    /** Gan-zhi index of a stem and a branch of the same parity. */
    static int ganZhi(int gan, int zhi) {
        return ((6 * gan - 5 * zhi) % 60 + 60) % 60;
    }

    public int getYear() {
        return year;
    }

    public int getDay() {
        return day;
    }

    /** Day of the week in java.util.Calendar numbering (1 Sunday .. 7 Saturday). */
    public int getDayOfWeek() {
        return (dayNumber + 1) % 7 + 1;
    }

    /** Lunar month 1..12, negative for a leap month. */
    public int getLunarMonth() {
        return lunar[1];
    }

    public int getLunarDayOfMonth() {
        return lunar[2];
    }

    public int getDaysInLunarMonth() {
        return lunar[3];
    }

    public int getYearGanZhiIndex() {
        return ((lunar[0] - 1984) % 60 + 60) % 60;
    }

    public int getYearGanIndex() {
        return getYearGanZhiIndex() % 10;
    }

    public int getYearZhiIndex() {
        return getYearGanZhiIndex() % 12;
    }

    public int getZodiac() {
        return getYearZhiIndex();
    }

    public int getMonthGanZhiIndex() {
        return ((12 * (solarYear - 1984) + monthIndex + 2) % 60 + 60) % 60;
    }

    public int getMonthGanIndex() {
        return getMonthGanZhiIndex() % 10;
    }

    public int getMonthZhiIndex() {
        return getMonthGanZhiIndex() % 12;
    }

    public int getDayGanZhiIndex() {
        return (dayNumber + 49) % 60;
    }

    public int getDayGanIndex() {
        return getDayGanZhiIndex() % 10;
    }

    public int getDayZhiIndex() {
        return getDayGanZhiIndex() % 12;
    }

    /** Gan-zhi of the twelve two-hour periods 子 (23-1 h) .. 亥 (21-23 h), stems by 五鼠遁. */
    public List<Integer> getHourlyGanZhiIndex() {
        List<Integer> hours = new ArrayList<>();
        for (int zhi = 0; zhi < 12; zhi++) {
            hours.add(ganZhi((getDayGanIndex() % 5 * 2 + zhi) % 10, zhi));
        }
        return hours;
    }

    /** Elements of the year pillar that turns at 立春. */
    public FiveElements getYearFiveElements() {
        return new FiveElements(((solarYear - 1984) % 60 + 60) % 60);
    }

    /** Elements of the zodiac year, which turns at the lunar new year. */
    public FiveElements getYearFiveElementsForZodiac() {
        return new FiveElements(getYearGanZhiIndex());
    }

    public FiveElements getMonthFiveElements() {
        return new FiveElements(getMonthGanZhiIndex());
    }

    public FiveElements getDayFiveElements() {
        return new FiveElements(getDayGanZhiIndex());
    }

    public List<FiveElements> getHourlyFiveElements() {
        List<FiveElements> hours = new ArrayList<>();
        for (int ganZhi : getHourlyGanZhiIndex()) {
            hours.add(new FiveElements(ganZhi));
        }
        return hours;
    }

    public ZodiacChongSha getChongSha() {
        return new ZodiacChongSha(getDayGanZhiIndex());
    }

    public List<ZodiacChongSha> getHourlyChongSha() {
        List<ZodiacChongSha> hours = new ArrayList<>();
        for (int ganZhi : getHourlyGanZhiIndex()) {
            hours.add(new ZodiacChongSha(ganZhi));
        }
        return hours;
    }

    /** Day officer (建除十二神): 建 on the day whose branch is the month's. */
    public int getTwelveGods() {
        return (getDayZhiIndex() - getMonthZhiIndex() + 12) % 12;
    }

    /** Zhi-shen of a branch when 青龙 stands on the branch given by the ruling one (month for days, day for hours). */
    private static int zhiShen(int ruling, int zhi) {
        int qingLong = (ruling + 10) % 6 * 2;
        return (zhi - qingLong + 12) % 12;
    }

    public int getZhiShen() {
        return zhiShen(getMonthZhiIndex(), getDayZhiIndex());
    }

    public List<Integer> getHourlyZhiShen() {
        List<Integer> hours = new ArrayList<>();
        for (int zhi = 0; zhi < 12; zhi++) {
            hours.add(zhiShen(getDayZhiIndex(), zhi));
        }
        return hours;
    }

    /** Whether each hour is on the yellow path. */
    public List<Boolean> getHourlyJiXiong() {
        List<Boolean> hours = new ArrayList<>();
        for (int zhiShen : getHourlyZhiShen()) {
            hours.add(YELLOW_PATH[zhiShen]);
        }
        return hours;
    }

    public List<Integer> getYi() {
        return toList(YI[getTwelveGods()]);
    }

    public List<Integer> getJi() {
        return toList(JI[getTwelveGods()]);
    }

    private static List<Integer> toList(int[] ids) {
        List<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }

    /** Season of the month pillar: 0 spring (寅卯辰) .. 3 winter (亥子丑). */
    private int season() {
        return monthIndex / 3;
    }

    /** Lucky gods of the day: its yellow-path zhi-shen, 月德, 天赦, 母仓. */
    public List<Integer> getJiShenYiQu() {
        List<Integer> gods = new ArrayList<>();
        if (YELLOW_PATH[getZhiShen()]) {
            gods.add(ZHI_SHEN_SHEN_SHA[getZhiShen()]);
        }
        if (getDayGanIndex() == YUE_DE_GAN[getMonthZhiIndex() % 4]) {
            gods.add(YUE_DE);
        }
        if (getDayGanZhiIndex() == TIAN_SHE_DAY[season()]) {
            gods.add(TIAN_SHE);
        }
        if (FiveElements.ZHI_ELEMENT[getDayZhiIndex()] == MU_CANG_ELEMENT[season()]) {
            gods.add(MU_CANG);
        }
        return gods;
    }

    /** Baleful gods of the day: its black-path zhi-shen, 月破 (the 破 officer), 四废. */
    public List<Integer> getXiongShenYiJi() {
        List<Integer> gods = new ArrayList<>();
        if (!YELLOW_PATH[getZhiShen()]) {
            gods.add(ZHI_SHEN_SHEN_SHA[getZhiShen()]);
        }
        if (getTwelveGods() == 6) {
            gods.add(YUE_PO);
        }
        FiveElements elements = getDayFiveElements();
        if (elements.getGanElement() == SI_FEI_ELEMENT[season()] && elements.getZhiElement() == SI_FEI_ELEMENT[season()]) {
            gods.add(SI_FEI);
        }
        return Collections.unmodifiableList(gods);
    }

    /** Fetus god of the day: its place follows the stem and the branch, so the day's gan-zhi index names it. */
    public int getFetusGod() {
        return getDayGanZhiIndex();
    }

    /** The 28 stars run with the week (角 on Thursdays); 1986-05-29 was 斗. */
    public int getTwentyEightStar() {
        return (dayNumber + 11) % 28;
    }

    /** Palace of the day's star: 0 east (青龙), 1 north (玄武), 2 west (白虎), 3 south (朱雀). */
    public int getGongFangShou() {
        return getTwentyEightStar() / 7;
    }

    public Direction getWealthDirection() {
        return new Direction(Direction.WEALTH, getDayGanIndex());
    }

    public Direction getHappinessDirection() {
        return new Direction(Direction.HAPPINESS, getDayGanIndex());
    }

    public Direction getProsperityDirection() {
        return new Direction(Direction.PROSPERITY, getDayGanIndex());
    }

    private List<Direction> hourlyDirections(int god) {
        List<Direction> hours = new ArrayList<>();
        for (int ganZhi : getHourlyGanZhiIndex()) {
            hours.add(new Direction(god, ganZhi % 10));
        }
        return hours;
    }

    public List<Direction> getHourlyWealthDirection() {
        return hourlyDirections(Direction.WEALTH);
    }

    public List<Direction> getHourlyHappinessDirection() {
        return hourlyDirections(Direction.HAPPINESS);
    }

    public List<Direction> getHourlyProsperityDirection() {
        return hourlyDirections(Direction.PROSPERITY);
    }

    /** Western sign of the Gregorian date, 0 Aries .. 11 Pisces. */
    public int getHoroscope() {
        int sign = 9;
        for (int i = 0; i < SIGN_START.length; i++) {
            int[] start = SIGN_START[i];
            int[] end = SIGN_START[(i + 1) % SIGN_START.length];
            boolean afterStart = month > start[0] || month == start[0] && day >= start[1];
            boolean beforeEnd = month < end[0] || month == end[0] && day < end[1];
            if (start[0] == 12 ? afterStart || beforeEnd : afterStart && beforeEnd) {
                sign = i;
            }
        }
        return sign;
    }

    /** The solar term of this day or, when none falls on it, the next one. */
    public int getSolarTermId() {
        return solarTermId;
    }

    /** Date of that solar term as dd-MM-yyyy. */
    public String getSolarTermDate() {
        int[] date = LunisolarCalendar.toGregorian(solarTermDay);
        return String.format(Locale.US, "%02d-%02d-%04d", date[2], date[1], date[0]);
    }

    /** Lunar date of that solar term: {lunar year, month (negative when leap), day}. */
    public int[] getSolarTermLunarDate() {
        return Arrays.copyOf(LunisolarCalendar.lunarDate(solarTermDay), 3);
    }

    public boolean isTodaySolarTerm() {
        return solarTermDay == dayNumber;
    }

    public boolean isTomorrowSolarTerm() {
        return solarTermDay == dayNumber + 1;
    }
}
