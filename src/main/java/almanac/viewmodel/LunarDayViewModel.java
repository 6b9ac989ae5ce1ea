/*
 * Turns one day's YunoLunar data into titled sections of DetailsItem rows for an almanac page and
 * hands each finished section to a callback. The caller sets the public inputs first: the
 * constructor sets context, and lunar, language, alternateLanguage, showAlternate, hourNames and
 * callback are assigned directly. The caller then calls any fill method, in any order. Each fill
 * method reads those inputs and looks texts up through AppUtils helpers and through lookups that
 * AppUtils holds statically, so all instances share them. A fill method builds a title, optionally
 * extended with the same title in alternateLanguage, and fills a list of items tagged with an int
 * kind of 1, 2 or 3 and the workday flag. It then passes title, optional remark and list to
 * onSection or onSectionWithRemark.
 */
package almanac.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;

import almanac.lookup.AppUtils;

import strings.StringConcatUtil;
import strings.StringHelper;
import strings.StringPrefixUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import binding.ObservableValue;

import app.text.TextJoiner;

import format.LunarTextFormatterUtil;
import details.DetailsItem;

import lookup.CycleLookup;
import lookup.ElementLookup;
import lookup.GodLookup;
import lookup.StarLookup;

/**
 * Stores the day's lunar information and provides useful methods that may be used by the bindable view.
 *
 */
public class LunarDayViewModel {

    /**
     * Inputs read by the fill methods. None of them is null-checked, so lunar, language and
     * context must be set before any fill method runs.
     */
    public Context context;
    public YunoLunar lunar;
    public Calendar calendar;
    public String language;
    public Locale primaryLocale;
    public Locale secondaryLocale;
    public String alternateLanguage;
    /**
     * When true, each section title gets the same title in alternateLanguage appended after a
     * space, and the twenty-eight star entry also takes its description from alternateLanguage.
     */
    public boolean showAlternate;
    /**
     * Double-hour names, indexed in step with the lunar hourly lists. fillFiveElementsSection and
     * fillZhiShenSection index this array directly, and the first reads characters 0 and 1 of each
     * name, so each name needs at least two characters.
     */
    public String[] hourNames;
    public String title;
    public String subtitle;
    public String remark;
    /**
     * Receives each built section. Every fill method casts it to
     * YunoLunarDisplayViewModel.SectionListener, so an instance that does not also implement that
     * interface causes a ClassCastException. When it is null, sections are still built but then
     * dropped.
     */
    public DisplayCallback callback;


    /**
     * Bindable text holders for the layout. Each starts as an empty string, so a bound view shows
     * nothing until a value is set.
     */
    public final ObservableValue<String> wealthDirection = new ObservableValue<>("");
    public final ObservableValue<String> happinessDirection = new ObservableValue<>("");
    public final ObservableValue<String> prosperityDirection = new ObservableValue<>("");

    public final ObservableValue<String> wealthDetail = new ObservableValue<>("");
    public final ObservableValue<String> happinessDetail = new ObservableValue<>("");
    public final ObservableValue<String> prosperityDetail = new ObservableValue<>("");

    public final ObservableValue<String> fetusGodTitle = new ObservableValue<>("");
    public final ObservableValue<String> fetusGodDetail = new ObservableValue<>("");

    public final ObservableValue<String> gongFangShouTitle = new ObservableValue<>("");
    public final ObservableValue<String> gongFangShouDetail = new ObservableValue<>("");

    public final ObservableValue<String> yearTitle = new ObservableValue<>("");
    public final ObservableValue<String> yearDetail = new ObservableValue<>("");

    public final ObservableValue<String> monthTitle = new ObservableValue<>("");
    public final ObservableValue<String> monthDetail = new ObservableValue<>("");

    public final ObservableValue<String> dayTitle = new ObservableValue<>("");
    /**
     * Icon holders start at the ic_correct drawable id rather than 0.
     */
    public final ObservableInt iconWealth = new ObservableInt(R.drawable.ic_correct);
    public final ObservableInt iconHappiness = new ObservableInt(R.drawable.ic_correct);
    public final ObservableInt iconProsperity = new ObservableInt(R.drawable.ic_correct);
    public final ObservableInt iconSummary = new ObservableInt(R.drawable.ic_correct);
    public final ObservableValue<String> dayDetail = new ObservableValue<>("");

    public final ObservableValue<String> hourTitle = new ObservableValue<>("");
    public final ObservableValue<String> hourDetail = new ObservableValue<>("");

    public final ObservableValue<String> dayZhiTitle = new ObservableValue<>("");
    public final ObservableValue<String> dayZhiDetail = new ObservableValue<>("");

    public final ObservableValue<String> twentyEightStarTitle = new ObservableValue<>("");
    public final ObservableValue<String> twentyEightStarDetail = new ObservableValue<>("");

    public final ObservableInt iconHour = new ObservableInt(R.drawable.ic_correct);

    public final ObservableValue<String> zhiShenTitle = new ObservableValue<>("");
    public final ObservableValue<String> zhiShenDetail = new ObservableValue<>("");

    public final ObservableValue<String> twelveGodsTitle = new ObservableValue<>("");
    public final ObservableValue<String> twelveGodsDetail = new ObservableValue<>("");

    /**
     * Starts true, matching what isWorkday returns for most days.
     */
    public final ObservableBoolean workday = new ObservableBoolean(true);
    public final ObservableValue<String> yiTitle = new ObservableValue<>("");
    public final ObservableValue<String> yiDetail = new ObservableValue<>("");
    public final ObservableValue<String> jiTitle = new ObservableValue<>("");
    public final ObservableValue<String> jiDetail = new ObservableValue<>("");

    public final ObservableValue<String> fiveElementsTitle = new ObservableValue<>("");
    public final ObservableValue<String> fiveElementsDetail = new ObservableValue<>("");

    public final ObservableValue<String> clashTitle = new ObservableValue<>("");
    public final ObservableValue<String> clashDetail = new ObservableValue<>("");

    public final ObservableValue<String> wealthDayTitle = new ObservableValue<>("");
    public final ObservableValue<String> wealthDayDetail = new ObservableValue<>("");

    public final ObservableValue<String> luckyHourTitle = new ObservableValue<>("");
    public final ObservableValue<String> luckyHourDetail = new ObservableValue<>("");

    public final ObservableValue<String> conflictTitle = new ObservableValue<>("");
    public final ObservableValue<String> conflictDetail = new ObservableValue<>("");

    public final ObservableValue<String> iconYi = new ObservableValue<>("");

    public final ObservableValue<String> noteTitle = new ObservableValue<>("");
    public final ObservableValue<String> noteDetail = new ObservableValue<>("");

    /**
     * What the almanac page shows, filled when the day's data arrives (TaskDispatcher kind 8) and bound by
     * layout_yuno_lunar_display: colours and drawables as resource ids.
     */
    public final ObservableInt headerColor = new ObservableInt(R.color.yuno_lunar_green);
    public final ObservableInt accentColor = new ObservableInt(R.color.yuno_lunar_green);
    public final ObservableInt textColor = new ObservableInt(R.color.yuno_lunar_text_green);
    public final ObservableInt borderDrawable = new ObservableInt(R.drawable.border_yuno_lunar_green);
    /**
     * Image ids start at 0 and so name no resource until a real id is stored.
     */
    public final ObservableInt dayZodiacResId = new ObservableInt(0);
    public final ObservableInt clashZodiacResId = new ObservableInt(0);
    public final ObservableInt luckyZodiac1ResId = new ObservableInt(0);
    public final ObservableInt luckyZodiac2ResId = new ObservableInt(0);
    public final ObservableInt horoscopeIconResId = new ObservableInt(0);
    public final ObservableBoolean solarTermSingleLine = new ObservableBoolean(false);
    public final ObservableValue<String> yearText = new ObservableValue<>("");
    public final ObservableValue<String> monthText = new ObservableValue<>("");
    public final ObservableValue<String> chineseMonthText = new ObservableValue<>("");
    public final ObservableValue<String> lunarYearMonthText = new ObservableValue<>("");
    public final ObservableValue<String> ganZhiYearText = new ObservableValue<>("");
    public final ObservableValue<String> lunarMonthDayText = new ObservableValue<>("");
    public final ObservableValue<String> lunarMonthText = new ObservableValue<>("");
    public final ObservableValue<String> lunarDayText = new ObservableValue<>("");
    public final ObservableValue<String> dayOfMonthText = new ObservableValue<>("");
    public final ObservableValue<String> zodiacYearText = new ObservableValue<>("");
    public final ObservableValue<String> horoscopeText = new ObservableValue<>("");
    public final ObservableValue<String> weekdayText = new ObservableValue<>("");
    public final ObservableValue<String> chineseWeekdayText = new ObservableValue<>("");
    public final ObservableValue<String> fullDayText = new ObservableValue<>("");
    public final ObservableValue<String> solarTermText = new ObservableValue<>("");
    public final ObservableValue<String> jiShenTitle = new ObservableValue<>("");
    public final ObservableValue<String> jiShenText = new ObservableValue<>("");
    public final ObservableValue<String> xiongShenTitle = new ObservableValue<>("");
    public final ObservableValue<String> xiongShenText = new ObservableValue<>("");
    public final ObservableValue<String> yiText = new ObservableValue<>("");
    public final ObservableValue<String> jiText = new ObservableValue<>("");
    public final ObservableValue<String> dayInfoLabels = new ObservableValue<>("");
    public final ObservableValue<String> dayInfoValues = new ObservableValue<>("");
    public final ObservableValue<String> clashText = new ObservableValue<>("");
    public final ObservableValue<String> shaTitle = new ObservableValue<>("");
    public final ObservableValue<String> shaText = new ObservableValue<>("");
    public final ObservableValue<String> ganZhiTitle = new ObservableValue<>("");
    public final ObservableValue<String> ganZhiText = new ObservableValue<>("");
    public final ObservableValue<String> hourlyLuckText = new ObservableValue<>("");
    public final ObservableValue<String> clockTitle = new ObservableValue<>("");
    public final ObservableValue<String> zhiShenText = new ObservableValue<>("");
    public final ObservableValue<String> gongFangShouText = new ObservableValue<>("");
    public final ObservableValue<String> fetusGodText = new ObservableValue<>("");
    public final ObservableValue<String> directionTitle = new ObservableValue<>("");
    public final ObservableValue<String> directionText = new ObservableValue<>("");
    public final ObservableValue<String> dayGanZhiTitle = new ObservableValue<>("");
    public final ObservableValue<String> dayGanZhiText = new ObservableValue<>("");
    /** The year's, month's and day's gan-zhi texts, kept for the page's gan-zhi lines. */
    public String userName;
    public String weekdayOrToday;
    public String dayGanZhi;
    /** The double hour of the day shown (0 = 子, 23:00-01:00). */
    public int hourIndex;

    /**
     * colorYi starts at a drawable resource id; the other three start at the platform black colour
     * id.
     */
    public final ObservableInt colorYi = new ObservableInt(R.drawable.border);
    public final ObservableInt colorJi = new ObservableInt(android.R.color.black);
    public final ObservableInt colorAccent = new ObservableInt(android.R.color.black);
    public final ObservableInt colorFetus = new ObservableInt(android.R.color.black);

    /**
     * Stores only the context. Every other input keeps its Java default (null, false or 0) until
     * the caller assigns it.
     */
    public LunarDayViewModel(Context context) {
        new ObservableValue<>("");
        this.context = context;
    }

    /**
     * Returns false only when getDayOfWeek is 1 or 7; for example, 4 gives true. Every item built
     * in this class carries this result, and each call passes the lunar field.
     */
    public final boolean isWorkday(YunoLunar lunar){
        return lunar.getDayOfWeek() != 1 && lunar.getDayOfWeek() != 7;
    }

    /**
     * Sends a one-item section. The title and remark come from key 34 of getOneHelper, and the
     * single kind-2 item is the day's fetus god name from the shared fetusGodLookup.
     */
    public void fillFetusGodSection() {
        String title = AppUtils.getOneHelper().getTitle(context, 34, language);
        // startWith seeds a builder from the primary title and a separating space, then
        // appendTitle adds key 34's title in alternateLanguage to it. The remark stays in the
        // primary language only.
        if (showAlternate) {
            StringBuilder sb = StringPrefixUtil.startWith(title, " ");
            title = TextJoiner.appendTitle(AppUtils.getOneHelper(), context, 34, alternateLanguage, sb);
        }
        String remark = AppUtils.getOneHelper().getDescription(context, 34, language);
        List<DetailsItem> ls = new ArrayList<>();
        // The lookup is a static on AppUtils, created on first use and then shared by every
        // instance. Without this check, getTitle would be called on null.
        if (AppUtils.fetusGodLookup == null) {
            AppUtils.fetusGodLookup = new GodLookup(0);
        }
        ls.add(new DetailsItem(AppUtils.fetusGodLookup.getTitle(context, lunar.getFetusGod(), language), 2, isWorkday(lunar)));
        // With no callback, the list is built and discarded.
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSectionWithRemark(title, remark, ls);
        }
    }

    /**
     * Builds one section for three directions: wealth, happiness, then prosperity. Each direction
     * adds three items in order: the direction text with its god's description (kind 1), the god's
     * name joined with key 29's title (kind 2), and the hourly direction text (kind 3). That gives
     * nine items.
     */
    public void fillWealthSection() {

        // Each direction supplies a god index. The direction-god helper turns that index into a
        // name here and into a description below.
        String wealthGod = AppUtils.getDirectionGodHelper().getTitle(context, lunar.getWealthDirection().getGod(), language);
        String happinessGod = AppUtils.getDirectionGodHelper().getTitle(context, lunar.getHappinessDirection().getGod(), language);
        String prosperityGod = AppUtils.getDirectionGodHelper().getTitle(context, lunar.getProsperityDirection().getGod(), language);

        String wealthRemark = AppUtils.getDirectionGodHelper().getDescription(context, lunar.getWealthDirection().getGod(), language);
        String happinessRemark = AppUtils.getDirectionGodHelper().getDescription(context, lunar.getHappinessDirection().getGod(), language);
        String prosperityRemark = AppUtils.getDirectionGodHelper().getDescription(context, lunar.getProsperityDirection().getGod(), language);

        String wealthDirection = LunarTextFormatterUtil.directionText(context, lunar.getWealthDirection(), language);
        String happinessDirection = LunarTextFormatterUtil.directionText(context, lunar.getHappinessDirection(), language);
        String prosperityDirection = LunarTextFormatterUtil.directionText(context, lunar.getProsperityDirection(), language);

        String hourWealthDirection = LunarTextFormatterUtil.hourlyDirectionText(context, hourNames, lunar.getHourlyWealthDirection(), language);
        String hourHappinessDirection = LunarTextFormatterUtil.hourlyDirectionText(context, hourNames, lunar.getHourlyHappinessDirection(), language);
        String hourProsperityDirection = LunarTextFormatterUtil.hourlyDirectionText(context, hourNames, lunar.getHourlyProsperityDirection(), language);

        // godTitles (key 46) is reused below as the base of all three god items. The section title
        // itself is key 47's title followed by key 30's title.
        String godTitles = AppUtils.getOneHelper().getTitle(context, 46, language);
        StringBuilder sb = new StringBuilder().append(AppUtils.getOneHelper().getTitle(context, 47, language));
        String sunTitle = TextJoiner.appendTitle(AppUtils.getOneHelper(), context, 30, language, sb);
        // In alternate mode only key 30's alternate title is appended, after a space; key 47 gets
        // no alternate form.
        if (showAlternate) {
            sb = StringPrefixUtil.startWith(sunTitle, " ");
            sunTitle = TextJoiner.appendTitle(AppUtils.getOneHelper(), context, 30, alternateLanguage, sb);
        }
        List<DetailsItem> ls = new ArrayList<>();
        ls.add(new DetailsItem(wealthDirection, wealthRemark, 1, isWorkday(lunar)));
        // sb is rebuilt for each direction, so one god item never carries text left over from the
        // previous direction.
        sb = StringPrefixUtil.startWith(godTitles, wealthGod);
        ls.add(new DetailsItem( TextJoiner.appendTitle(AppUtils.getOneHelper(),
                context, 29,
                language, sb ), 2, isWorkday(lunar)));
        ls.add(new DetailsItem(hourWealthDirection, 3,isWorkday(lunar)));

        ls.add(new DetailsItem(happinessDirection, happinessRemark, 1, isWorkday(lunar)));
        sb = StringPrefixUtil.startWith(godTitles, happinessGod);
        ls.add(new DetailsItem(TextJoiner.appendTitle(AppUtils.getOneHelper(),
                context, 29,
                language, sb ), 2, isWorkday(lunar)));
        ls.add(new DetailsItem(hourHappinessDirection, 3, isWorkday(lunar)));

        ls.add(new DetailsItem(prosperityDirection, prosperityRemark, 1, isWorkday(lunar)));
        sb = StringPrefixUtil.startWith(godTitles, prosperityGod);
        ls.add(new DetailsItem(TextJoiner.appendTitle(AppUtils.getOneHelper(),
                context, 29,
                language, sb ),2,isWorkday(lunar)));
        ls.add(new DetailsItem(hourProsperityDirection, 3, isWorkday(lunar)));
        // Uses onSection, so this section has no remark.
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSection(sunTitle, ls);
        }
    }

    /**
     * Sends two items for the day's gong-fang-shou value from the shared CycleLookup(0): its name
     * as kind 2 and its description as kind 3. The title and remark come from key 31.
     */
    public void fillGongFangShouSection() {
        String title = AppUtils.getOneHelper().getTitle(context, 31, language);
        if (showAlternate) {
            StringBuilder sb = StringPrefixUtil.startWith(title, " ");
            title = TextJoiner.appendTitle(AppUtils.getOneHelper(), context, 31, alternateLanguage, sb);
        }
        String remark = AppUtils.getOneHelper().getDescription(context, 31, language);
        List<DetailsItem> ls = new ArrayList<>();
        // The static lookup is created lazily and shared across instances.
        if (AppUtils.gongFangShouLookup == null) {
            AppUtils.gongFangShouLookup = new CycleLookup(0);
        }
        ls.add(new DetailsItem((AppUtils.gongFangShouLookup.getTitle(context, lunar.getGongFangShou(), language)), 2, isWorkday(lunar)));
        if (AppUtils.gongFangShouLookup == null) {
            AppUtils.gongFangShouLookup = new CycleLookup(0);
        }
        ls.add(new DetailsItem((AppUtils.gongFangShouLookup.getDescription(context, lunar.getGongFangShou(), language)), 3, isWorkday(lunar)));
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSectionWithRemark(title, remark, ls);
        }
    }

    /**
     * Produces a single kind-3 item with one line per hour. Each line is the hour's gan-zhi title,
     * a space, the hour label, a colon and the ji-xiong text.
     */
    public void fillHourlyJiXiongSection() {
        String title = AppUtils.getOneHelper().getTitle(context, 46, language);
        // The title joins key 46 and key 5. In alternate mode, appendAndGetLabels adds key 46's
        // alternate title and a space to the builder, and the labels it returns supply key 5's
        // alternate title.
        title = StringHelper.concat(title, AppUtils.getOneHelper().getTitle(context, 5, language));
        if (showAlternate) {
            StringBuilder sb = StringPrefixUtil.startWith(title," ");
            title = TextJoiner.appendTitle(TextJoiner.appendAndGetLabels(sb, AppUtils.getOneHelper().getTitle(context, 46, alternateLanguage)," "),
                    context, 5, alternateLanguage, sb);
        }

        List<DetailsItem> ls = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        // The loop length comes from getHourlyJiXiong. getHourlyGanZhiIndex and
        // LunarTextFormatterUtil.hourLabels are read with the same i, so both need at least that
        // many entries, or an index exception is thrown.
        for (int i = 0; i < lunar.getHourlyJiXiong().size(); i++) {
            String g = AppUtils.getZeroFactory().getTitle(context, lunar.getHourlyGanZhiIndex().get(i), language) + " " + LunarTextFormatterUtil.hourLabels[i];
            sb.append(g + ": " + LunarTextFormatterUtil.jiXiongText(context, lunar.getHourlyJiXiong().get(i)) + "\n");
        }
        // trim removes the newline after the last line. An empty hourly list yields an empty item
        // text.
        ls.add(new DetailsItem(sb.toString().trim(), 3, isWorkday(lunar)));
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSection(title, ls);
        }
    }

    /**
     * Sends four items for the day pillar, under key 36's title and remark. First come the day
     * gan's name (kind 2) and description (kind 3) from getOneCodec, then the day zhi's name and
     * description from getOneWriter.
     */
    public void fillDayGanZhiSection() {
        String title = AppUtils.getOneHelper().getTitle(context, 36, language);
        if (showAlternate) {
            StringBuilder sb = StringPrefixUtil.startWith(title, " ");
            title = TextJoiner.appendTitle(AppUtils.getOneHelper(),context, 36,alternateLanguage, sb);
        }
        String remark = AppUtils.getOneHelper().getDescription(context, 36, language);
        List<DetailsItem> ls = new ArrayList<>();
        ls.add(new DetailsItem(AppUtils.getOneCodec().getTitle(context, lunar.getDayGanIndex(), language),
                2, isWorkday(lunar)));
        ls.add(new DetailsItem(AppUtils.getOneCodec().getDescription(context, lunar.getDayGanIndex(), language),
                3, isWorkday(lunar)));

        ls.add(new DetailsItem(AppUtils.getOneWriter().getTitle(context, lunar.getDayZhiIndex(), language),
                2, isWorkday(lunar)));
        ls.add(new DetailsItem(AppUtils.getOneWriter().getDescription(context, lunar.getDayZhiIndex(), language),
                3, isWorkday(lunar)));
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSectionWithRemark(title, remark, ls);
        }
    }

    /**
     * Builds the largest section: four groups, each opened by a kind-1 heading with its
     * description. The groups are the elements (year, month and day rows plus an hours block), the
     * pillar names, the twenty-eight star, and the twelve gods.
     */
    public void fillFiveElementsSection() {
        // kong (key 23) sits between each character and its element text. niantxt, yuetxt and
        // ritxt follow the pillar text in the year, month and day rows, and hourtxt (key 46) heads
        // the hours block.
        String kong = AppUtils.getOneHelper().getTitle(context, 23, language);
        String niantxt = AppUtils.getOneHelper().getTitle(context, 43, language);
        String yuetxt = AppUtils.getOneHelper().getTitle(context, 44, language);
        String ritxt = AppUtils.getOneHelper().getTitle(context, 45, language);
        String hourtxt = AppUtils.getOneHelper().getTitle(context, 46, language);
        StringBuilder sb = new StringBuilder();
        // Each line reads "name: " + first character + kong + gan element + " " + second character
        // + kong + zhi element. For a name AB that gives "AB: A", kong, the gan element, " B",
        // kong and the zhi element. getHourlyFiveElements must have an entry for every index of
        // hourNames.
        for (int i = 0; i < hourNames.length; i++) {
           String h = hourNames[i] + ": " + hourNames[i].charAt(0) + kong
                    + LunarTextFormatterUtil.elementText(context, lunar.getHourlyFiveElements().get(i).getGanElement(), language) + " "
                    + hourNames[i].charAt(1) + kong
                    + LunarTextFormatterUtil.elementText(context, lunar.getHourlyFiveElements().get(i).getZhiElement(), language) + "\n";
            sb.append(h);
        }
        // trim drops the final newline, so the hours block ends on its last hour.
        String hour = sb.toString().trim();

        // Each appendAndGetLabels call appends the text and a space, then hands back the labels for the next title
        sb = new StringBuilder();
        // Working from the innermost call outwards, the builder receives key 22's title, key 24's
        // and key 25's, each followed by a space. appendTitle then adds key 26's title, so the
        // section title names the groups in order.
        String title = TextJoiner.appendTitle(
                TextJoiner.appendAndGetLabels(sb,
                        TextJoiner.appendAndGetLabels(sb,
                                TextJoiner.appendAndGetLabels(sb, AppUtils.getOneHelper().getTitle(context, 22, language), " ")
                                        .getTitle(context, 24, language), " ")
                                .getTitle(context, 25, language), " "),
                context, 26, language, sb);

        List<DetailsItem> ls = new ArrayList<>();
        sb = new StringBuilder();
        // The first heading's description is key 22's description, then the descriptions of
        // element indexes 0 to 4, each followed by a blank line. The final trim strips the
        // trailing blank lines.
        sb.append(AppUtils.getOneHelper().getDescription(context, 22, language) + "\n\n");
        for (int i = 0; i < 5; i++) {
            // The shared ElementLookup(0) is created on the first pass and reused on the rest.
            if (AppUtils.fiveElementsLookup == null) {
                AppUtils.fiveElementsLookup = new ElementLookup(0);
            }
            sb.append(AppUtils.fiveElementsLookup.getDescription(context, i, language) + "\n\n");
        }
        String twoRisidescription = sb.toString().trim();
        ls.add(new DetailsItem(AppUtils.getOneHelper().getTitle(context, 22, language)
                , twoRisidescription, 1, isWorkday(lunar)));
        // Each pillar row is pillar text + label + ": " + gan + kong + gan element + space + zhi +
        // kong + zhi element, as a kind-3 item. The month and day rows repeat the pattern with
        // their own indexes.
        ls.add(new DetailsItem(LunarTextFormatterUtil.ganZhiText(context, lunar.getYearGanZhiIndex(), language)
                + niantxt + ": " + LunarTextFormatterUtil.ganText(context, lunar.getYearGanIndex(), language)
                + kong + LunarTextFormatterUtil.elementText(context, lunar.getYearFiveElements().getGanElement(), language) + " "
                + LunarTextFormatterUtil.zhiText(context, lunar.getYearZhiIndex(), language) + kong
                + LunarTextFormatterUtil.elementText(context, lunar.getYearFiveElements().getZhiElement(), language), 3, isWorkday(lunar)));

        ls.add(new DetailsItem(LunarTextFormatterUtil.ganZhiText(context, lunar.getMonthGanZhiIndex(), language)
                + yuetxt + ": " + LunarTextFormatterUtil.ganText(context, lunar.getMonthGanIndex(), language)
                + kong + LunarTextFormatterUtil.elementText(context, lunar.getMonthFiveElements().getGanElement(), language) + " "
                + LunarTextFormatterUtil.zhiText(context, lunar.getMonthZhiIndex(), language) + kong
                + LunarTextFormatterUtil.elementText(context, lunar.getMonthFiveElements().getZhiElement(), language), 3, isWorkday(lunar)));

        ls.add(new DetailsItem(LunarTextFormatterUtil.ganZhiText(context, lunar.getDayGanZhiIndex(), language)
                + ritxt + ": " + LunarTextFormatterUtil.ganText(context, lunar.getDayGanIndex(), language)
                + kong + LunarTextFormatterUtil.elementText(context, lunar.getDayFiveElements().getGanElement(), language) + " "
                + LunarTextFormatterUtil.zhiText(context, lunar.getDayZhiIndex(), language) + kong
                + LunarTextFormatterUtil.elementText(context, lunar.getDayFiveElements().getZhiElement(), language), 3, isWorkday(lunar)));
        // The hours block is a kind-2 label followed by one kind-3 item holding every hour line.
        ls.add(new DetailsItem(hourtxt, 2, isWorkday(lunar)));
        ls.add(new DetailsItem(hour, 3, isWorkday(lunar)));

        ls.add(new DetailsItem(AppUtils.getOneHelper().getTitle(context, 24, language), AppUtils.getOneHelper().getDescription(context, 24, language), 1, isWorkday(lunar)));
        // Each pillar-name row puts the pillar's name and its description in one kind-3 item.
        ls.add(new DetailsItem(LunarTextFormatterUtil.ganZhiText(context, lunar.getYearGanZhiIndex(), language)
                + niantxt + ": " + LunarTextFormatterUtil.pillarName(context, lunar.getYearGanZhiIndex(), language),
                LunarTextFormatterUtil.pillarDescription(context, lunar.getYearGanZhiIndex(), language), 3, isWorkday(lunar)));
        ls.add(new DetailsItem(LunarTextFormatterUtil.ganZhiText(context, lunar.getMonthGanZhiIndex(), language)
                + yuetxt + ": " + LunarTextFormatterUtil.pillarName(context, lunar.getMonthGanZhiIndex(), language),
                LunarTextFormatterUtil.pillarDescription(context, lunar.getMonthGanZhiIndex(), language), 3, isWorkday(lunar)));

        ls.add(new DetailsItem(LunarTextFormatterUtil.ganZhiText(context, lunar.getDayGanZhiIndex(), language)
                + ritxt + ": " + LunarTextFormatterUtil.pillarName(context, lunar.getDayGanZhiIndex(), language),
                LunarTextFormatterUtil.pillarDescription(context, lunar.getDayGanZhiIndex(), language), 3, isWorkday(lunar)));

        // twenty-eight stars
        ls.add(new DetailsItem(AppUtils.getOneHelper().getTitle(context, 25, language)
                , AppUtils.getOneHelper().getDescription(context, 25, language), 1, isWorkday(lunar)));
        // In alternate mode the star title shows both languages separated by " - " and the
        // description switches to alternateLanguage. Otherwise both use language.
        if (showAlternate) {
            String starTitle = LunarTextFormatterUtil.twentyEightStarText(context, lunar.getTwentyEightStar(), language)
                    + " - " + LunarTextFormatterUtil.twentyEightStarText(context, lunar.getTwentyEightStar(), alternateLanguage);
            if (AppUtils.twentyEightStarLookup == null) {
                // Both branches create the shared StarLookup(1) on first use.
                AppUtils.twentyEightStarLookup = new StarLookup(1);
            }
            ls.add(new DetailsItem(starTitle,
                    AppUtils.twentyEightStarLookup.getDescription(context, lunar.getTwentyEightStar(), alternateLanguage),
                    3, isWorkday(lunar)));
        } else {
            String starTitle = LunarTextFormatterUtil.twentyEightStarText(context, lunar.getTwentyEightStar(), language);
            if (AppUtils.twentyEightStarLookup == null) {
                AppUtils.twentyEightStarLookup = new StarLookup(1);
            }
            ls.add(new DetailsItem(starTitle,
                    AppUtils.twentyEightStarLookup.getDescription(context, lunar.getTwentyEightStar(), language),
                    3, isWorkday(lunar)));
        }

        // twelve gods
        ls.add(new DetailsItem(AppUtils.getOneHelper().getTitle(context, 27, language)
                , AppUtils.getOneHelper().getDescription(context, 27, language), 1, isWorkday(lunar)));
        // twelveGodsLookup is a separate static from gongFangShouLookup; both hold a CycleLookup,
        // built here with 1 and there with 0.
        if (AppUtils.twelveGodsLookup == null) {
            AppUtils.twelveGodsLookup = new CycleLookup(1);
        }
        String twelveGodsName = AppUtils.twelveGodsLookup.getTitle(context, lunar.getTwelveGods(), language);
        if (AppUtils.twelveGodsLookup == null) {
            AppUtils.twelveGodsLookup = new CycleLookup(1);
        }
        ls.add(new DetailsItem(twelveGodsName,
                AppUtils.twelveGodsLookup.getDescription(context, lunar.getTwelveGods(), language),
                3, isWorkday(lunar)));

        // Uses onSection, so the group descriptions travel inside the kind-1 items rather than as
        // a remark.
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSection(title, ls);
        }
    }

    /**
     * Sends the day's zhi-shen as a kind-2 name and a kind-3 description. A kind-2 heading joining
     * keys 46 and 21 follows, then one kind-3 item per hour pairing the hour name and that hour's
     * zhi-shen with its description.
     */
    public void fillZhiShenSection() {
        String title = StringHelper.concat(AppUtils.getOneHelper().getTitle(context, 47, language),
                AppUtils.getOneHelper().getTitle(context, 21, language));
        // In alternate mode only key 21's alternate title is appended; key 47's part stays in the
        // primary language.
        if (showAlternate) {
            StringBuilder sb = StringPrefixUtil.startWith(title, " ");
            title =  TextJoiner.appendTitle(AppUtils.getOneHelper(),context,21,alternateLanguage,sb);
        }
        String remark = AppUtils.getOneHelper().getDescription(context, 21, language);
        List<DetailsItem> ls = new ArrayList<>();
        ls.add(new DetailsItem(LunarTextFormatterUtil.zhiShenText(context, lunar.getZhiShen(), language),
                2, isWorkday(lunar)));
        // Created lazily and shared as a static, like the other lookups.
        if (AppUtils.zhiShenLookup == null) {
            AppUtils.zhiShenLookup = new GodLookup(1);
        }
        ls.add(new DetailsItem(AppUtils.zhiShenLookup.getDescription(context, lunar.getZhiShen(), language),
                3, isWorkday(lunar)));

        ls.add(new DetailsItem(StringConcatUtil.appendBoth(new StringBuilder(), AppUtils.getOneHelper().getTitle(context, 46, language),
                AppUtils.getOneHelper().getTitle(context, 21, language)), 2, isWorkday(lunar)));
        // The loop length comes from getHourlyZhiShen, and hourNames is read with the same i, so
        // hourNames needs at least that many entries.
        for (int i = 0; i < lunar.getHourlyZhiShen().size(); i++) {
            String hourTitle = hourNames[i] + ": " + LunarTextFormatterUtil.zhiShenText(context, lunar.getHourlyZhiShen().get(i), language);
            if (AppUtils.zhiShenLookup == null) {
                AppUtils.zhiShenLookup = new GodLookup(1);
            }
            ls.add(new DetailsItem(hourTitle,
                    AppUtils.zhiShenLookup.getDescription(context, lunar.getHourlyZhiShen().get(i), language),
                    3, isWorkday(lunar)));
        }
        // Uses onSectionWithRemark, with key 21's description as the remark.
        if (callback != null) {
            ((YunoLunarDisplayViewModel.SectionListener) callback).onSectionWithRemark(title, remark, ls);
        }
    }

    /**
     * Declares no methods; the fill methods reach their listener methods only by casting the held
     * instance to YunoLunarDisplayViewModel.SectionListener.
     */
    public interface DisplayCallback {

    }
}
