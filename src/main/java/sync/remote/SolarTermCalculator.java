package sync.remote;

import com.velrobex.almanac.base.model.yunolunar.LunisolarCalendar;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The 24 solar terms of a Gregorian year, computed from the sun's apparent longitude (LunisolarCalendar), each on its
 * day in China time (UTC+8) as the almanac reckons it. The year data carries no solar terms, so these stand for them.
 */
public final class SolarTermCalculator {

    /** Keys of the terms (as the server's solar-terms data has them), 立春 (longitude 315°) first. */
    static final String[] KEYS = {"start_of_spring", "rain_water", "awakening_of_insects", "spring_equinox",
            "clear_and_bright", "grain_rain", "start_of_summer", "grain_buds", "grain_in_ear", "summer_solstice",
            "minor_heat", "major_heat", "start_of_autumn", "end_of_heat", "white_dew", "autumn_equinox", "cold_dew",
            "frosts_descent", "start_of_winter", "minor_snow", "major_snow", "winter_solstice", "minor_cold",
            "major_cold"};
    static final String[] ENGLISH = {"Start of Spring", "Rain Water", "Awakening of Insects", "Spring Equinox",
            "Clear and Bright", "Grain Rain", "Start of Summer", "Grain Buds", "Grain in Ear", "Summer Solstice",
            "Minor Heat", "Major Heat", "Start of Autumn", "End of Heat", "White Dew", "Autumn Equinox", "Cold Dew",
            "Frost's Descent", "Start of Winter", "Minor Snow", "Major Snow", "Winter Solstice", "Minor Cold",
            "Major Cold"};
    static final String[] JAPANESE = {"立春", "雨水", "啓蟄", "春分", "清明", "穀雨", "立夏", "小満", "芒種", "夏至", "小暑",
            "大暑", "立秋", "処暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒"};
    static final String[] KOREAN = {"입춘", "우수", "경칩", "춘분", "청명", "곡우", "입하", "소만", "망종", "하지", "소서",
            "대서", "입추", "처서", "백로", "추분", "한로", "상강", "입동", "소설", "대설", "동지", "소한", "대한"};
    static final String[] VIETNAMESE = {"Lập xuân", "Vũ thủy", "Kinh trập", "Xuân phân", "Thanh minh", "Cốc vũ",
            "Lập hạ", "Tiểu mãn", "Mang chủng", "Hạ chí", "Tiểu thử", "Đại thử", "Lập thu", "Xử thử", "Bạch lộ",
            "Thu phân", "Hàn lộ", "Sương giáng", "Lập đông", "Tiểu tuyết", "Đại tuyết", "Đông chí", "Tiểu hàn",
            "Đại hàn"};
    static final String[] SIMPLIFIED = {"立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑",
            "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒"};
    static final String[] TRADITIONAL = {"立春", "雨水", "驚蟄", "春分", "清明", "穀雨", "立夏", "小滿", "芒種", "夏至", "小暑",
            "大暑", "立秋", "處暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒"};

    private SolarTermCalculator() {
    }

    /** The year's 24 terms in date order: 小寒 and 大寒 in January, 立春 in February ... 冬至 in December. */
    public static List<SolarTerm> termsOfYear(int year) {
        List<SolarTerm> terms = new ArrayList<>(24);
        // Start from the new year's day: the first longitude reached after it is 285° (小寒), then every 15°.
        double jd = LunisolarCalendar.startOfDay(LunisolarCalendar.dayNumber(year, 1, 1));
        for (int i = 0; i < 24; i++) {
            int index = (22 + i) % 24;
            double longitude = (315 + 15 * index) % 360;
            double moment = LunisolarCalendar.nextSolarTermMoment(longitude, jd);
            int[] date = LunisolarCalendar.toGregorian(LunisolarCalendar.dayOf(moment));
            String dateText = String.format(Locale.US, "%02d-%02d-%04d", date[2], date[1], date[0]);
            terms.add(new SolarTerm(dateText, ENGLISH[index], JAPANESE[index], KEYS[index], KOREAN[index],
                    VIETNAMESE[index], SIMPLIFIED[index], TRADITIONAL[index]));
            jd = moment + 1;
        }
        return terms;
    }

    /** The terms under a header per month (an entry without a key, dated on the month's first day), as the list shows them. */
    public static List<SolarTerm> withMonthHeaders(List<SolarTerm> terms) {
        List<SolarTerm> rows = new ArrayList<>();
        String lastMonth = null;
        for (SolarTerm term : terms) {
            String dateText = term.getDateText();
            String month = dateText.substring(3);
            if (!month.equals(lastMonth)) {
                rows.add(new SolarTerm("01-" + month, null, null, null, null, null, null, null));
                lastMonth = month;
            }
            rows.add(term);
        }
        return rows;
    }
}
