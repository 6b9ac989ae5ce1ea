package lunar;

/**
 * Lunar dates and year lines in an almanac language ("zh", "zhtw", else English). Months are
 * 1..12, negative for a leap month.
 */
public final class LunarDateFormatter {

    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    private LunarDateFormatter() {
    }

    private static boolean chinese(String language) {
        return language != null && language.toLowerCase().startsWith("zh");
    }

    private static boolean traditional(String language) {
        String code = language.toLowerCase();
        return code.contains("tw") || code.contains("hk");
    }

    /** 初一 .. 三十, or "Day n". */
    public static String formatLunarDay(int day, String language) {
        if (!chinese(language)) {
            return "Day " + day;
        }
        if (day == 10 || day == 20 || day == 30) {
            return (day == 10 ? "初" : DIGITS[day / 10]) + "十";
        }
        return TENS[day / 10] + DIGITS[day % 10];
    }

    /**
     * The month: with traditional names 正月, 冬月, 腊月 (else 一月, 十一月, 十二月), and with its
     * size 大 (30 days) or 小 (29 days) when withSize.
     */
    public static String formatLunarMonth(int month, boolean traditionalNames, int days, boolean withSize, String language) {
        int number = Math.abs(month);
        if (!chinese(language)) {
            return (month < 0 ? "Leap month " : "Month ") + number + (withSize ? " (" + days + " days)" : "");
        }
        boolean tw = traditional(language);
        String name;
        if (traditionalNames && number == 1) {
            name = "正";
        } else if (traditionalNames && number == 11) {
            name = "冬";
        } else if (traditionalNames && number == 12) {
            name = tw ? "臘" : "腊";
        } else {
            name = number <= 10 ? DIGITS[number] : "十" + DIGITS[number - 10];
        }
        return (month < 0 ? (tw ? "閏" : "闰") : "") + name + "月" + (withSize ? (days >= 30 ? "大" : "小") : "");
    }

    /** Year line, e.g. 甲辰年 木龙年 or "Jia-Chen year, Wood Dragon". */
    public static String formatYear(String yearGanZhi, String element, String zodiac, String language) {
        if (!chinese(language)) {
            return yearGanZhi + " year, " + element + " " + zodiac;
        }
        return yearGanZhi + "年 " + element + zodiac + "年";
    }

    /** Year line, lunar month and day, and weekday. */
    public static String formatFullDate(String yearGanZhi, String element, String zodiac, String month, String day,
            String weekday, String language) {
        if (!chinese(language)) {
            return formatYear(yearGanZhi, element, zodiac, language) + ", " + month + " " + day + ", " + weekday;
        }
        return formatYear(yearGanZhi, element, zodiac, language) + " " + month + day + " " + weekday;
    }
}
