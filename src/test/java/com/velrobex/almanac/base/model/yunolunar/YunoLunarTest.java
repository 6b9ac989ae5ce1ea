/*
 * Checks the lunar date conversion on fixed Gregorian dates: lunar month and day, leap months and
 * month lengths, solar terms with their dates, and the year, month and day cycle indexes with the
 * zodiac, clash and twenty-eight star lookups. Each date is built by day() from a one-based month.
 */
package com.velrobex.almanac.base.model.yunolunar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.GregorianCalendar;

public class YunoLunarTest {

    /**
     * GregorianCalendar months count from 0, hence month - 1; day(2024, 2, 10) is 10 February.
     */
    private static YunoLunar day(int year, int month, int day) {
        return new YunoLunar(new GregorianCalendar(year, month - 1, day));
    }

    @Test
    public void chineseNewYear2024IsFirstDayOfJiaChen() {
        YunoLunar newYear = day(2024, 2, 10);
        assertEquals(1, newYear.getLunarMonth());
        assertEquals(1, newYear.getLunarDayOfMonth());
        assertEquals(40, newYear.getYearGanZhiIndex()); // 甲辰
        assertEquals(4, newYear.getZodiac()); // dragon
        // One day earlier is day 30 of month 12, still in the previous zodiac year.
        YunoLunar eve = day(2024, 2, 9);
        assertEquals(12, eve.getLunarMonth());
        assertEquals(30, eve.getLunarDayOfMonth());
        assertEquals(3, eve.getZodiac()); // rabbit
    }

    @Test
    public void year2023HasALeapSecondMonth() {
        YunoLunar leap = day(2023, 3, 22);
        // A leap month comes back as the negative of the month it repeats. -2 is the leap second
        // month, which begins on 22 March 2023 and has 29 days. By 20 April the date is in regular
        // month 3.
        assertEquals(-2, leap.getLunarMonth());
        assertEquals(1, leap.getLunarDayOfMonth());
        assertEquals(29, leap.getDaysInLunarMonth());
        assertEquals(3, day(2023, 4, 20).getLunarMonth());
        // The same sign rule gives -11 for a leap eleventh month late in 2033.
        assertEquals(-11, day(2033, 12, 22).getLunarMonth());
    }

    @Test
    public void winterSolstice2024FallsOnDecember21() {
        YunoLunar solstice = day(2024, 12, 21);
        assertTrue(solstice.isTodaySolarTerm());
        assertEquals(21, solstice.getSolarTermId()); // 冬至
        // The term's date is formatted as day-month-year, separated by dashes.
        assertEquals("21-12-2024", solstice.getSolarTermDate());
        // The lunar date comes back as {year, month, day}: day 21 of month 11 of 2024.
        assertArrayEquals(new int[]{2024, 11, 21}, solstice.getSolarTermLunarDate());
        // The day before the term reports it as tomorrow.
        assertTrue(day(2024, 12, 20).isTomorrowSolarTerm());
    }

    @Test
    public void pillarsOfMay29th1986() {
        YunoLunar date = day(1986, 5, 29);
        // Year indexes are consistent with a cycle of sixty: 1986 gives 2, and 2024, 38 years
        // later, gives 2 + 38 = 40.
        assertEquals(2, date.getYearGanZhiIndex()); // 丙寅
        assertEquals(29, date.getMonthGanZhiIndex()); // 癸巳
        assertEquals(9, date.getDayGanZhiIndex()); // 癸酉
        assertEquals(4, date.getLunarMonth());
        assertEquals(21, date.getLunarDayOfMonth());
        assertEquals(3, date.getChongSha().getChongGanZhiIndex()); // clashes with 丁卯
        assertEquals(7, date.getTwentyEightStar()); // 斗
    }
}
