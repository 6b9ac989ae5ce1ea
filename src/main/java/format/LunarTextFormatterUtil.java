/*
 * Turns almanac index values into display text. Each lookup builds an AlmanacTextProvider for one
 * table and asks it for the title or description at an index in the given language. Composite
 * texts fill format strings from that language's resources. The hourly methods walk a list with
 * one entry per two-hour period, pair entry i with the hour name at index i, and join the lines
 * with newlines.
 */
package format;

import android.content.Context;

import com.velrobex.almanac.base.model.yunolunar.Direction;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;
import com.velrobex.mexicocalendar.R;

import java.util.List;

import almanactext.AlmanacTextProvider;
import app.zodiac.ZodiacIconMapper;

/**
 * Almanac texts of the day's pillars, gods and directions in an almanac language ("zh", "zhtw",
 * "en"), from AlmanacTextProvider's tables.
 */
public final class LunarTextFormatterUtil {

    /** Time span of each two-hour period, 子 first. */
    public static final String[] hourLabels = AlmanacTextProvider.HOUR_SPANS;

    private LunarTextFormatterUtil() {
    }

    /**
     * Shared by most lookups: a new provider for the table constant on each call, returning the
     * title at index in language.
     */
    private static String title(int table, Context context, int index, String language) {
        return new AlmanacTextProvider(table).getTitle(context, index, language);
    }

    public static String ganText(Context context, int gan, String language) {
        return title(AlmanacTextProvider.GAN, context, gan, language);
    }

    public static String zhiText(Context context, int zhi, String language) {
        return title(AlmanacTextProvider.ZHI, context, zhi, language);
    }

    public static String ganZhiText(Context context, int ganZhi, String language) {
        return title(AlmanacTextProvider.GAN_ZHI, context, ganZhi, language);
    }

    public static String elementText(Context context, int element, String language) {
        return title(AlmanacTextProvider.ELEMENT, context, element, language);
    }

    public static String zodiacText(Context context, int zodiac, String language) {
        return title(AlmanacTextProvider.ZODIAC, context, zodiac, language);
    }

    /** Drawable of a zodiac animal (0 rat .. 11 pig). */
    public static int zodiacResId(Context context, int zodiac) {
        return ZodiacIconMapper.getZodiacIconRes(zodiac);
    }

    /** Na-yin name of a pillar, e.g. 海中金 for 甲子. */
    public static String pillarName(Context context, int ganZhi, String language) {
        return title(AlmanacTextProvider.NAYIN, context, ganZhi, language);
    }

    public static String pillarDescription(Context context, int ganZhi, String language) {
        // Uses the same table as pillarName, but returns the provider's description of the pillar
        // instead of its title.
        return new AlmanacTextProvider(AlmanacTextProvider.NAYIN).getDescription(context, ganZhi, language);
    }

    public static String twentyEightStarText(Context context, int star, String language) {
        return title(AlmanacTextProvider.STAR, context, star, language);
    }

    public static String zhiShenText(Context context, int zhiShen, String language) {
        return title(AlmanacTextProvider.ZHI_SHEN, context, zhiShen, language);
    }

    /** 吉 or 凶: one character, as the hourly luck rows are laid out character by character. */
    public static String jiXiongText(Context context, boolean ji) {
        // Always reads the luck array from the "zh" resources, taking entry 0 when ji is true and
        // entry 1 otherwise.
        return AlmanacTextProvider.resources(context, "zh").getStringArray(R.array.almanac_luck)[ji ? 0 : 1];
    }

    public static String yiJiText(Context context, int activity, String language) {
        return title(AlmanacTextProvider.YI_JI, context, activity, language);
    }

    public static String yiJiDescription(Context context, int activity, String language) {
        // Uses the same table as yiJiText, but returns the activity's description instead of its
        // title.
        return new AlmanacTextProvider(AlmanacTextProvider.YI_JI).getDescription(context, activity, language);
    }

    /** God and direction, e.g. 财神正北. */
    public static String directionText(Context context, Direction direction, String language) {
        // The format string receives the god's title first and the direction's title second, both
        // looked up in language.
        return AlmanacTextProvider.resources(context, language).getString(R.string.almanac_direction_format,
                title(AlmanacTextProvider.DIRECTION_GOD, context, direction.getGod(), language),
                title(AlmanacTextProvider.DIRECTION, context, direction.getDirection(), language));
    }

    /** One line an hour: the hour's name and where the god stands then. */
    public static String hourlyDirectionText(Context context, String[] hourNames, List<Direction> directions, String language) {
        StringBuilder builder = new StringBuilder();
        // The loop follows the length of directions, so hourNames needs at least as many entries,
        // or indexing it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < directions.size(); i++) {
            builder.append(hourNames[i]).append(' ')
                    .append(title(AlmanacTextProvider.DIRECTION, context, directions.get(i).getDirection(), language)).append('\n');
        }
        // trim removes the trailing newline after the last line; an empty list gives an empty
        // string.
        return builder.toString().trim();
    }

    /** The clash, e.g. 冲马(戊午). */
    public static String chongText(Context context, ZodiacChongSha chongSha, String language) {
        // Fills the clash format with the clashing animal's text first and the gan-zhi text of the
        // clash index second.
        return AlmanacTextProvider.resources(context, language).getString(R.string.almanac_chong_format,
                zodiacText(context, chongSha.getChongZodiac(), language), ganZhiText(context, chongSha.getChongGanZhiIndex(), language));
    }

    /** The sha, e.g. 煞南. */
    public static String shaText(Context context, ZodiacChongSha chongSha, String language) {
        // Integer division halves the sha direction index to pick the name, so indexes 4 and 5
        // both select entry 2; the name then fills the sha format.
        return AlmanacTextProvider.resources(context, language).getString(R.string.almanac_sha_format,
                AlmanacTextProvider.resources(context, language).getStringArray(R.array.almanac_sha_directions)[chongSha.getShaDirection() / 2]);
    }

    public static String chongShaText(Context context, ZodiacChongSha chongSha, String language) {
        // Joins the clash text and the sha text with one space; each is looked up on its own.
        return chongText(context, chongSha, language) + " " + shaText(context, chongSha, language);
    }

    public static String hourlyChongText(Context context, int hour, List<ZodiacChongSha> hours, String language) {
        // hour indexes hours directly, so it must lie within the list's bounds.
        return chongText(context, hours.get(hour), language);
    }

    public static String hourlyShaText(Context context, int hour, List<ZodiacChongSha> hours, String language) {
        return shaText(context, hours.get(hour), language);
    }

    /** One line an hour: its name, clash and sha. */
    public static String hourlyChongShaText(Context context, String[] hourNames, List<ZodiacChongSha> hours, String language) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hours.size(); i++) {
            // Each line is the hour name, a space, then the combined clash and sha text; hourNames
            // must be at least as long as hours.
            builder.append(hourNames[i]).append(' ').append(chongShaText(context, hours.get(i), language)).append('\n');
        }
        return builder.toString().trim();
    }

    /** As hourlyChongShaText with each hour's time span. */
    public static String hourlyChongShaDetail(Context context, String[] hourNames, List<ZodiacChongSha> hours, String language) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hours.size(); i++) {
            // Reads both hourNames and hourLabels at i, so a list longer than either array throws.
            // For i = 0 the line is hourNames[0], then " (", hourLabels[0] and "): ", then the
            // clash and sha text.
            builder.append(hourNames[i]).append(" (").append(hourLabels[i]).append("): ")
                    .append(chongShaText(context, hours.get(i), language)).append('\n');
        }
        // trim drops the trailing newline after the last line.
        return builder.toString().trim();
    }
}
