/*
 * Robolectric tests of how almanac values become text in each language. A YunoLunar built from a
 * Gregorian date supplies the values. The providers and formatters then return single titles, or
 * texts joined by spaces, in zh, zhtw or en.
 */
package almanactext;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.GregorianCalendar;

import format.LunarTextFormatterUtil;
import lunar.LunarDateFormatter;
import tools.Factory;

@RunWith(RobolectricTestRunner.class)
public class AlmanacTextTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void newYear2024IsAFullDayGoodForWeddings() {
        // GregorianCalendar months start at 0, so this date is 10 February 2024.
        YunoLunar day = new YunoLunar(new GregorianCalendar(2024, 1, 10));
        AlmanacTextProvider yiJi = new AlmanacTextProvider(AlmanacTextProvider.YI_JI);
        assertEquals("满", new AlmanacTextProvider(AlmanacTextProvider.OFFICER).getTitle(context, day.getTwelveGods(), "zh"));
        assertEquals("祭祀 祈福 嫁娶 开市 纳财", yiJi.getTexts(context, day.getYi(), "zh"));
        assertEquals("动土 栽种 词讼", yiJi.getTexts(context, day.getJi(), "zh"));
        assertEquals("Worship", yiJi.getTitle(context, day.getYi().get(0), "en"));
    }

    @Test
    public void dayPillarsAndLeapMonthAreWrittenInEachLanguage() {
        // Month 2 is March, so this date is 22 March 2023.
        YunoLunar day = new YunoLunar(new GregorianCalendar(2023, 2, 22));
        // The two calls differ in their last arguments: the first passes the month's day count and
        // true, the second 0 and false. Only the first expected text has the extra final
        // character.
        assertEquals("闰二月小", LunarDateFormatter.formatLunarMonth(day.getLunarMonth(), true, day.getDaysInLunarMonth(), true, "zh"));
        assertEquals("閏二月", LunarDateFormatter.formatLunarMonth(day.getLunarMonth(), true, 0, false, "zhtw"));
        assertEquals("初一", LunarDateFormatter.formatLunarDay(day.getLunarDayOfMonth(), "zh"));
        assertEquals("冲狗(戊戌) 煞南", LunarTextFormatterUtil.chongShaText(context,
                new YunoLunar(new GregorianCalendar(2024, 1, 10)).getChongSha(), "zh"));
        // Factory(0) is given indices 0 and 1, and getTexts joins their two texts with a single
        // space.
        assertEquals("甲子 乙丑", new Factory(0).getTexts(context, Arrays.asList(0, 1), "zh"));
        assertEquals("Jia-Zi", new Factory(0).getTitle(context, 0, "en"));
    }
}
