package app.zodiac;

import android.content.Context;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The twelve signs of the Chinese zodiac for a year: each with its six latest birth years up to that year and the
 * age reached in it, the year's own sign marked. Signs are numbered from the rat (0) as ZodiacIconMapper takes them.
 */
public final class ChineseZodiacAges {

    static final String[] CHINESE_NAMES = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private ChineseZodiacAges() {
    }

    /** The sign of a (lunar) year: 2020 is a rat year. */
    public static int signOf(int year) {
        return ((year - 4) % 12 + 12) % 12;
    }

    public static List<ChineseZodiac> forYear(Context context, int year) {
        String[] names = context.getResources().getStringArray(R.array.almanac_zodiac);
        List<ChineseZodiac> zodiacs = new ArrayList<>(12);
        for (int sign = 0; sign < 12; sign++) {
            int latest = year - (signOf(year) - sign + 12) % 12;
            String[] years = new String[6];
            String[] ages = new String[6];
            for (int i = 0; i < 6; i++) {
                int born = latest - 12 * i;
                years[i] = String.valueOf(born);
                ages[i] = String.valueOf(year - born);
            }
            zodiacs.add(new ChineseZodiac(sign, names[sign], CHINESE_NAMES[sign], years, ages, sign == signOf(year)));
        }
        return zodiacs;
    }
}
