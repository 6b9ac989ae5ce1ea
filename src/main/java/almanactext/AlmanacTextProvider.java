/*
 * Looks up almanac text in the app's string arrays. Each instance is built for one table constant,
 * and each lookup takes an index into that table. Both getTitle and getDescription first call
 * resources(), which builds a Resources for the matching locale and caches it by lowercased
 * language code; they then pick an array entry. getTexts joins several titles. Some entries are
 * composed rather than read: a cycle name pairs a stem with a branch, and the na-yin and star
 * descriptions draw on the private flag tables.
 */
package almanactext;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.velrobex.almanac.base.model.yunolunar.FiveElements;
import com.velrobex.mexicocalendar.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Names and meanings of the almanac's cycles, by table and index, in the almanac's languages
 * ("zh", "zhtw", "en"): res/values(-zh, -zh-rTW)/strings_almanac.xml. The many provider and lookup
 * names of the almanac code (tools.Helper, lookup.GodLookup, ...) are this class on one table each.
 */
public class AlmanacTextProvider {

    /**
     * Table ids, which both switches use. A value matching no case falls to the last branch, so it
     * reads almanac_directions for a title and reuses the title for a description.
     */
    public static final int LABEL = 0;
    public static final int GAN = 1;
    public static final int ZHI = 2;
    public static final int GAN_ZHI = 3;
    public static final int ZODIAC = 4;
    public static final int ELEMENT = 5;
    public static final int NAYIN = 6;
    public static final int STAR = 7;
    public static final int OFFICER = 8;
    public static final int ZHI_SHEN = 9;
    public static final int PALACE = 10;
    public static final int FETUS_GOD = 11;
    public static final int SHEN_SHA = 12;
    public static final int YI_JI = 13;
    public static final int SOLAR_TERM = 14;
    public static final int HOROSCOPE = 15;
    public static final int DIRECTION_GOD = 16;
    public static final int DIRECTION = 17;

    /** Time span of each branch's two-hour period, 子 first. */
    public static final String[] HOUR_SPANS = {"23-01", "01-03", "03-05", "05-07", "07-09", "09-11", "11-13", "13-15",
            "15-17", "17-19", "19-21", "21-23"};
    /** Element of each na-yin sound (0 wood .. 4 water); the 15 sounds repeat once over the sixty pillars. */
    private static final int[] NAYIN_ELEMENT = {3, 1, 0, 2, 3, 1, 4, 2, 3, 0, 4, 2, 1, 0, 4};
    /** Lucky mansions: 角 房 尾 箕 斗 室 壁 娄 胃 毕 参 井 张 轸. */
    private static final boolean[] STAR_LUCKY = {true, false, false, true, false, true, true, true, false, false, false,
            false, true, true, false, true, true, false, true, false, true, true, false, false, false, true, false, true};
    /**
     * Holds one flag per ZHI_SHEN index (12 entries). A true flag picks the first almanac_path
     * entry; a false one picks the second.
     */
    private static final boolean[] YELLOW_PATH = {true, true, false, false, true, true, false, true, false, false, true, false};

    /**
     * Caches Resources by lowercased language code. It is only touched inside the synchronized
     * resources(), and it is emptied whenever a different application context asks.
     */
    private static final Map<String, Resources> RESOURCES = new HashMap<>();
    /** The application whose resources RESOURCES holds. */
    private static Context resourcesOwner;

    /**
     * The table this instance reads, fixed at construction.
     */
    public final int table;

    public AlmanacTextProvider(int table) {
        this.table = table;
    }

    /** Resources of the app in an almanac language: zh, zhtw (or any zh_tw / zh-HK form), else that language. */
    public static synchronized Resources resources(Context context, String language) {
        // A null language becomes the empty code, which is cached under that key and served in
        // English.
        String code = language == null ? "" : language.toLowerCase(Locale.ROOT);
        // Compares by identity. A new application context drops every cached entry, so Resources
        // built on the old one are not handed out.
        if (resourcesOwner != context.getApplicationContext()) {
            RESOURCES.clear();
            resourcesOwner = context.getApplicationContext();
        }
        Resources resources = RESOURCES.get(code);
        if (resources == null) {
            Locale locale;
            // Any code starting with zh maps to one of two Chinese locales. For example, "zh_tw"
            // or "zh-hk" contain tw or hk and give traditional, while "zh" or "zh_cn" give
            // simplified. Other codes are used as written, e.g. "en".
            if (code.startsWith("zh")) {
                locale = code.contains("tw") || code.contains("hk") ? Locale.TRADITIONAL_CHINESE : Locale.SIMPLIFIED_CHINESE;
            } else {
                locale = code.isEmpty() ? Locale.ENGLISH : new Locale(code);
            }
            // Copies the caller's configuration so only the locale differs, then takes Resources
            // from a configuration context built on it.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            resources = context.createConfigurationContext(configuration).getResources();
            RESOURCES.put(code, resources);
        }
        return resources;
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    private static String item(Resources resources, int array, int index) {
        return resources.getStringArray(array)[index];
    }

    public String getTitle(Context context, int index, String language) {
        Resources r = resources(context, language);
        switch (table) {
            case LABEL:
                return item(r, R.array.almanac_labels, index);
            case GAN:
                return item(r, R.array.almanac_gan, index);
            case ZHI:
                return item(r, R.array.almanac_zhi, index);
            // The index is a cycle position: the stem is index % 10 and the branch index % 12. For
            // example, 13 gives stem 3 and branch 1.
            case GAN_ZHI:
                return r.getString(R.string.almanac_gan_zhi_format, item(r, R.array.almanac_gan, index % 10),
                        item(r, R.array.almanac_zhi, index % 12));
            case ZODIAC:
                return item(r, R.array.almanac_zodiac, index);
            case ELEMENT:
                return item(r, R.array.almanac_elements, index);
            // Consecutive positions share one na-yin name: 0 and 1 both read entry 0, and 58 and
            // 59 read entry 29.
            case NAYIN:
                return item(r, R.array.almanac_nayin, index / 2);
            case STAR:
                return item(r, R.array.almanac_stars, index);
            case OFFICER:
                return item(r, R.array.almanac_officers, index);
            case ZHI_SHEN:
                return item(r, R.array.almanac_zhi_shen, index);
            case PALACE:
                return item(r, R.array.almanac_palaces, index);
            // The stem part uses index % 10 % 5 and the branch part index % 12 % 6. For example,
            // 17 gives 7 % 5 = 2 and 5 % 6 = 5.
            case FETUS_GOD:
                return r.getString(R.string.almanac_fetus_format, item(r, R.array.almanac_fetus_gan, index % 10 % 5),
                        item(r, R.array.almanac_fetus_zhi, index % 12 % 6));
            case SHEN_SHA:
                return item(r, R.array.almanac_shen_sha, index);
            case YI_JI:
                return item(r, R.array.almanac_yi_ji, index);
            case SOLAR_TERM:
                return item(r, R.array.almanac_solar_terms, index);
            case HOROSCOPE:
                return item(r, R.array.almanac_horoscope, index);
            case DIRECTION_GOD:
                return item(r, R.array.almanac_direction_gods, index);
            default:
                return item(r, R.array.almanac_directions, index);
        }
    }

    public String getDescription(Context context, int index, String language) {
        Resources r = resources(context, language);
        switch (table) {
            case LABEL:
                return item(r, R.array.almanac_label_descriptions, index);
            case GAN:
                // Yin/yang alternates with the stem index (even indexes read entry 0, odd ones
                // entry 1). The element comes from FiveElements built on the same index.
                return r.getString(R.string.almanac_gan_description, item(r, R.array.almanac_yin_yang, index % 2),
                        item(r, R.array.almanac_elements, new FiveElements(index).getGanElement()));
            case ZHI:
                // The same index picks the zodiac, the element and HOUR_SPANS, so it must be
                // 0..11.
                return r.getString(R.string.almanac_zhi_description, item(r, R.array.almanac_zodiac, index),
                        item(r, R.array.almanac_elements, new FiveElements(index).getZhiElement()), HOUR_SPANS[index]);
            // GAN_ZHI has no text of its own; it gets the na-yin description of its pair.
            case GAN_ZHI:
            case NAYIN:
                // Rounds down to the pair's even position, then names both pillars and the pair's
                // element. For example, 37 gives first 36, pair 18, 18 % 15 = 3, and
                // NAYIN_ELEMENT[3] = 2.
                int first = index / 2 * 2;
                return r.getString(R.string.almanac_nayin_description, new AlmanacTextProvider(GAN_ZHI).getTitle(context, first, language),
                        new AlmanacTextProvider(GAN_ZHI).getTitle(context, first + 1, language),
                        item(r, R.array.almanac_elements, NAYIN_ELEMENT[index / 2 % 15]));
            case ELEMENT:
                return item(r, R.array.almanac_element_descriptions, index);
            // Seven mansions share one palace, so index / 7 gives 0..3 for 28 mansions. The luck
            // word is entry 0 when STAR_LUCKY is true, else entry 1.
            case STAR:
                return r.getString(R.string.almanac_star_description, item(r, R.array.almanac_palaces, index / 7),
                        item(r, R.array.almanac_luck, STAR_LUCKY[index] ? 0 : 1));
            case OFFICER:
                return item(r, R.array.almanac_officer_descriptions, index);
            case ZHI_SHEN:
                // Only the path word is given, picked by YELLOW_PATH.
                return item(r, R.array.almanac_path, YELLOW_PATH[index] ? 0 : 1);
            case PALACE:
                return item(r, R.array.almanac_palace_descriptions, index);
            case FETUS_GOD:
                // Every fetus-god index gets the same text, label description 34.
                return item(r, R.array.almanac_label_descriptions, 34);
            case SHEN_SHA:
                return item(r, R.array.almanac_shen_sha_descriptions, index);
            case YI_JI:
                return item(r, R.array.almanac_yi_ji_descriptions, index);
            case SOLAR_TERM:
                // The number steps by 15 per term from 315 and wraps at 360. Index 0 gives 315, 3
                // gives 0, and 23 gives 300.
                return r.getString(R.string.almanac_solar_term_description, (315 + 15 * index) % 360);
            case DIRECTION_GOD:
                return item(r, R.array.almanac_direction_god_descriptions, index);
            // HOROSCOPE and DIRECTION have no case here and return their titles.
            default:
                return getTitle(context, index, language);
        }
    }

    /** Titles of several indices, separated by single spaces. */
    public String getTexts(Context context, List<Integer> indices, String language) {
        // An empty list gives the empty string. Each title is fetched separately, so each one
        // passes through resources() and its cache.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < indices.size(); i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(getTitle(context, indices.get(i), language));
        }
        return builder.toString();
    }
}
