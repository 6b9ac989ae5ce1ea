/*
 * Draws the weekday label of one calendar cell as Compose UI, either as three stacked lines
 * (Chinese, English and Malay names from string resources) or as one short weekday name taken from
 * java.text.DateFormatSymbols for a language code. showRegionWeekdayLabel is the entry point: a
 * case-sensitive test of the region string for "malaysia" or "singapore" sends the call to
 * showWeekdayLabels, and any other region goes to showLocalizedWeekdayLabel. Both renderers pass
 * the weekdayColor result and the small AppShapes shape into the cell modifier, and colour their
 * text through weekdayTextColor, all keyed on the 1-to-7 day value of
 * calendarCellData.calendarDay. Each function brackets its work in Composer groups that must close
 * in reverse order of opening, and the three drawing functions re-register themselves with the
 * same arguments for recomposition.
 */
package app.calendar.day;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.Density;

import a2.h_2;

import app.calendarlist.CalendarCellData;

import com.velrobex.mexicocalendar.R;

import d0.l0_2;
import d0.m_2;
import d0.n_2;
import d0.u0_2;

import fv.q_2;

import i0.h3_2;
import i0.k_2;

import androidx.compose.ui.unit.LayoutDirection;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import androidx.compose.runtime.CompositionLocal;
import n0.e2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import n0.o_2;
import n0.q1_2;

import o1.p_2;
import o1.t_2;

import oc.t1_2;

import q1.d0_2;
import q1.o0_2;

import theme.AppColors;
import theme.AppShapes;

public final class WeekdayLabelsKt {
    /**
     * Bits of defaults mark arguments the caller left out. Value 1 forces selected to false and
     * value 16 replaces regionId with "malaysia". The region test is a substring match that
     * ignores no case, so "malaysia-east" or "singapore" takes the three-language path, while
     * "Malaysia" or "" falls through to the locale-based label.
     */
    public static final void showRegionWeekdayLabel(boolean selected, CalendarCellData calendarCellData, y0.g_2 modifier, String languageCode, String regionId, Composer composer, int changed, int defaults) {
        String region;
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Opens the restart group that endRestartGroup closes at the bottom, so the runtime can
        // re-run just this call when its inputs change.
        Composer restarted = composer.startRestartGroup(-877588492);
        Object runtimeMarker = o_2.a;
        if ((defaults & 16) != 0) {
            region = "malaysia";
        } else {
            region = regionId;
        }
        // selected is argument slot 0 here, so its default flag is value 1. The other two drawing
        // functions use value 2 because selected is their second argument.
        boolean isSelected = (defaults & 1) != 0 ? false : selected;
        boolean isMalaysia = StringsKt.contains(region, "malaysia", false);
        if (isMalaysia || StringsKt.contains(region, "singapore", false)) {
            // The two branches open replaceable groups with different keys, so when the region
            // changes between compositions the runtime drops one subtree and builds the other
            // instead of mixing their slots.
            restarted.startReplaceableGroup(-877588235);
            // changed packs three bits per argument starting at bit 1. Shifting left by 3 moves
            // selected's bits (0xE) into slot 1 (0x70). modifier keeps slot 2 (0x380). regionId is
            // shifted from slot 4 (0xE000) down to slot 3 (0x1C00). languageCode's slot is dropped
            // because showWeekdayLabels has no such argument. A fixed 8 is ORed into the data
            // slot.
            showWeekdayLabels(calendarCellData, isSelected, modifier, region, restarted, changed << 3 & 0x70 | 8 | changed & 0x380 | changed >> 3 & 0x1c00, 0);
            restarted.endReplaceableGroup();
        } else {
            restarted.startReplaceableGroup(-877588048);
            // Same remapping for showLocalizedWeekdayLabel. Its argument order matches from
            // modifier onward, so modifier, languageCode and regionId keep slots 0x380, 0x1C00 and
            // 0xE000. Only selected moves, from 0xE to 0x70.
            showLocalizedWeekdayLabel(calendarCellData, isSelected, modifier, languageCode, region, restarted, changed << 3 & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed, 0);
            restarted.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing read in this call can trigger recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            boolean selectedValue = isSelected;
            // region is assigned in two branches, so it is not effectively final. Copying it into
            // regionValue gives the lambda a final value to capture, as Java requires.
            String regionValue = region;
            updateScope.updateScope((nextComposer, nextChanged) -> {
                ((Number) nextChanged).intValue();
                // Re-runs this function with the same arguments and the same defaults mask, with
                // bit 0 of changed set. Because defaults is passed again, any default applied on
                // the first run is applied again in the same way.
                WeekdayLabelsKt.showRegionWeekdayLabel(selectedValue, calendarCellData, modifier, languageCode, regionValue, (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the three-language label: an outer layout node holding three child nodes that receive
     * the factors 0.8, 1.5 and 1.0 and show the Chinese, English and Malay weekday names in that
     * order. In defaults, value 2 forces selected to false and value 8 empties regionId, the
     * fourth argument. The resolved region is used only for the text colour chosen by
     * weekdayTextColor.
     */
    public static final void showWeekdayLabels(CalendarCellData calendarCellData, boolean selected, y0.g_2 modifier, String regionId, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restarted = composer.startRestartGroup(1019039368);
        Object runtimeMarker = o_2.a;
        Integer zero = 0;
        boolean isSelected = (defaults & 2) != 0 ? false : selected;
        String region = (defaults & 8) != 0 ? "" : regionId;
        // The caller's modifier is passed on together with the day's colour from weekdayColor and
        // AppShapes' small shape. weekdayColor opens its own replaceable group on the same
        // composer, so it runs nested inside this function's restart group.
        y0.g_2 cellModifier = i.c_2.r(m.a_2.g(modifier, weekdayColor(calendarCellData.calendarDay.getDayOfWeek(), restarted), AppShapes.shapes.getSmall()), 2, 0.0f, 2);
        restarted.startReplaceableGroup(-1113031299);
        d0.d_2 arrangements = d0.d_2.a;
        t_2 columnMeasurePolicy = m_2.a(d0.d_2.d, y0.a_2.a_3.j, restarted, 0);
        restarted.startReplaceableGroup(1376089335);
        // The CompositionLocal handles for density and layout direction are kept in locals. Each
        // of the four nodes consumes them again and sets the values it got on itself.
        CompositionLocal<Density> localDensity = d0_2.e_4;
        Density density = restarted.consume(localDensity);
        CompositionLocal<LayoutDirection> localLayoutDirection = d0_2.i_4;
        LayoutDirection layoutDirection = restarted.consume(localLayoutDirection);
        Objects.requireNonNull(p1.a_2.l0);
        fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> columnContent = p_2.b(cellModifier);
        // If i.e_2.i() returns, throw null raises a NullPointerException, so no node is built
        // unless x() is an Applier. Each row below repeats this check.
        if (!(restarted.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        // Every node in this class is emitted with the same sequence: startReusableNode, create or
        // use, disableReusing, the three setters, then enableReusing. Each start is later matched
        // by one endNode, so adding or removing a step on one side unbalances the slot table.
        restarted.startReusableNode();
        // nodeFactory runs only while the composer is inserting, which is the first composition at
        // this position. On later passes useNode attaches to the node already recorded.
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        fv.p_2<p1.a_2, t_2, Unit> setMeasurePolicy = p1.a_2.a_3.e;
        e2_2.b(restarted, columnMeasurePolicy, setMeasurePolicy);
        fv.p_2<p1.a_2, Density, Unit> setDensity = p1.a_2.a_3.d_5;
        e2_2.b(restarted, density, setDensity);
        fv.p_2<p1.a_2, LayoutDirection, Unit> setLayoutDirection = p1.a_2.a_3.f;
        e2_2.b(restarted, layoutDirection, setLayoutDirection);
        restarted.enableReusing();
        q1_2 columnUpdater = new q1_2<>(restarted);
        ((u0.b_2) (Object) columnContent).x(columnUpdater, restarted, zero);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(276693241);
        d0.o_2 columnScope = d0.o_2.a;
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        // First child, holding the Chinese name. The column-scope call gets the factor 0.8 and
        // false, and its result is wrapped by d0.a1_2.g with 0.0f and 1, as in the other two
        // children.
        y0.g_2 chineseOuterModifier = d0.a1_2.g(n_2.a_2.a(columnScope, modifierCompanion, 0.8f, false, 2, null), 0.0f, 1);
        y0.a_2.c_2 chineseAlignment = y0.a_2.a_3.g;
        restarted.startReplaceableGroup(-1989997546);
        d0.d_2.d_3 rowArrangement = d0.d_2.b;
        // The three children all use the measure policy from u0_2.a over d0.d_2.b. Only the
        // alignment differs: g, h and i for the Chinese, English and Malay lines.
        t_2 chineseMeasurePolicy = u0_2.a(rowArrangement, chineseAlignment, restarted, 0);
        restarted.startReplaceableGroup(1376089335);
        Density chineseDensity = restarted.consume(localDensity);
        LayoutDirection chineseLayoutDirection = restarted.consume(localLayoutDirection);
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> chineseContent = p_2.b(chineseOuterModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        e2_2.b(restarted, chineseMeasurePolicy, setMeasurePolicy);
        e2_2.b(restarted, chineseDensity, setDensity);
        e2_2.b(restarted, chineseLayoutDirection, setLayoutDirection);
        restarted.enableReusing();
        q1_2 columnUpdaterChinese = new q1_2<>(restarted);
        ((u0.b_2) (Object) chineseContent).x(columnUpdaterChinese, restarted, zero);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(-326682743);
        y0.g_2 chineseTextModifier = d0.a1_2.f(modifierCompanion, 0.0f, 1);
        int dayOfWeek = calendarCellData.calendarDay.getDayOfWeek();
        restarted.startReplaceableGroup(-815788260);
        String chineseLabel;
        // The resource names show that 1 is Sunday and 7 is Saturday. Any other value falls to the
        // default branch and shows the Saturday string. Each case passes its own key, so every
        // lookup sits in its own group.
        switch (dayOfWeek) {
            case 1:
                chineseLabel = DataHost.stringResource(restarted, -815788160, R.string.weekday_label_sunday_chinese, restarted);
                break;
            case 2:
                chineseLabel = DataHost.stringResource(restarted, -815788093, R.string.weekday_label_monday_chinese, restarted);
                break;
            case 3:
                chineseLabel = DataHost.stringResource(restarted, -815788026, R.string.weekday_label_tuesday_chinese, restarted);
                break;
            case 4:
                chineseLabel = DataHost.stringResource(restarted, -815787958, R.string.weekday_label_wednesday_chinese, restarted);
                break;
            case 5:
                chineseLabel = DataHost.stringResource(restarted, -815787888, R.string.weekday_label_thursday_chinese, restarted);
                break;
            case 6:
                chineseLabel = DataHost.stringResource(restarted, -815787819, R.string.weekday_label_friday_chinese, restarted);
                break;
            case 7:
                chineseLabel = DataHost.stringResource(restarted, -815787752, R.string.weekday_label_saturday_chinese, restarted);
                break;
            default:
                chineseLabel = DataHost.stringResource(restarted, -815787680, R.string.weekday_label_saturday_chinese, restarted);
                break;
        }
        restarted.endReplaceableGroup();
        // All three lines call weekdayTextColor with the same day and region and defaults 0. For a
        // given day and region the three lines therefore always share one colour.
        long chineseTextColor = weekdayTextColor(calendarCellData.calendarDay.getDayOfWeek(), region, restarted, 0);
        // A selected cell enlarges every line: 26 instead of 10 for the Chinese and Malay lines,
        // 46 instead of 19 for the English line. The English name stays the largest in both
        // states.
        long chineseFontSize = t1_2.d(isSelected ? 26 : 10, restarted);
        f2.c_2 textAlign = new f2.c_2(3);
        boolean selectedValue = isSelected;
        h3_2.c(chineseLabel, chineseTextModifier, chineseTextColor, chineseFontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, null, restarted, 1073741872, 64, 65008);
        k_2.a(restarted);
        // Second child, factor 1.5, holding the English name. Its text modifier alone is also
        // wrapped by d0.a1_2.l.
        y0.g_2 englishOuterModifier = d0.a1_2.g(n_2.a_2.a(columnScope, modifierCompanion, 1.5f, false, 2, null), 0.0f, 1);
        y0.a_2.c_2 englishAlignment = y0.a_2.a_3.h;
        restarted.startReplaceableGroup(-1989997546);
        t_2 englishMeasurePolicy = u0_2.a(rowArrangement, englishAlignment, restarted, 0);
        restarted.startReplaceableGroup(1376089335);
        Density englishDensity = restarted.consume(localDensity);
        LayoutDirection englishLayoutDirection = restarted.consume(localLayoutDirection);
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> englishContent = p_2.b(englishOuterModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        e2_2.b(restarted, englishMeasurePolicy, setMeasurePolicy);
        e2_2.b(restarted, englishDensity, setDensity);
        e2_2.b(restarted, englishLayoutDirection, setLayoutDirection);
        restarted.enableReusing();
        q1_2 columnUpdaterEnglish = new q1_2<>(restarted);
        ((u0.b_2) (Object) englishContent).x(columnUpdaterEnglish, restarted, zero);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(-326682743);
        y0.g_2 englishTextModifier = d0.a1_2.l(d0.a1_2.g(modifierCompanion, 0.0f, 1), null, false, 3);
        int dayOfWeek2 = calendarCellData.calendarDay.getDayOfWeek();
        restarted.startReplaceableGroup(1250713960);
        String englishLabel;
        switch (dayOfWeek2) {
            case 1:
                englishLabel = DataHost.stringResource(restarted, 1250714060, R.string.weekday_label_sunday_english, restarted);
                break;
            case 2:
                englishLabel = DataHost.stringResource(restarted, 1250714127, R.string.weekday_label_monday_english, restarted);
                break;
            case 3:
                englishLabel = DataHost.stringResource(restarted, 1250714194, R.string.weekday_label_tuesday_english, restarted);
                break;
            case 4:
                englishLabel = DataHost.stringResource(restarted, 1250714262, R.string.weekday_label_wednesday_english, restarted);
                break;
            case 5:
                englishLabel = DataHost.stringResource(restarted, 1250714332, R.string.weekday_label_thursday_english, restarted);
                break;
            case 6:
                englishLabel = DataHost.stringResource(restarted, 1250714401, R.string.weekday_label_friday_english, restarted);
                break;
            case 7:
                englishLabel = DataHost.stringResource(restarted, 1250714468, R.string.weekday_label_saturday_english, restarted);
                break;
            default:
                englishLabel = DataHost.stringResource(restarted, 1250714540, R.string.weekday_label_saturday_english, restarted);
                break;
        }
        restarted.endReplaceableGroup();
        long englishTextColor = weekdayTextColor(calendarCellData.calendarDay.getDayOfWeek(), region, restarted, 0);
        a2.i_2 fontFamily = a2.d_2.c;
        long englishFontSize = t1_2.d(selectedValue ? 46 : 19, restarted);
        h_2.a_2 fontWeightHolder = h_2.b_4;
        h_2 fontWeight = h_2.i;
        // Only the English line passes a2.f_2(1), the weight h_2.i and the family a2.d_2.c. The
        // Chinese and Malay lines pass null in those three positions.
        h3_2.c(englishLabel, englishTextModifier, englishTextColor, englishFontSize, new a2.f_2(1), fontWeight, fontFamily, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, restarted, 1073774640, 64, 64896);
        k_2.a(restarted);
        // Third child, factor 1.0, holding the Malay name with the same 26/10 sizing as the
        // Chinese line. It passes 6 to f2.c_2 where the other two lines pass 3.
        y0.g_2 malayOuterModifier = d0.a1_2.g(n_2.a_2.a(columnScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1);
        y0.a_2.c_2 malayAlignment = y0.a_2.a_3.i;
        restarted.startReplaceableGroup(-1989997546);
        t_2 malayMeasurePolicy = u0_2.a(rowArrangement, malayAlignment, restarted, 0);
        restarted.startReplaceableGroup(1376089335);
        Density malayDensity = restarted.consume(localDensity);
        LayoutDirection malayLayoutDirection = restarted.consume(localLayoutDirection);
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> malayContent = p_2.b(malayOuterModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        e2_2.b(restarted, malayMeasurePolicy, setMeasurePolicy);
        e2_2.b(restarted, malayDensity, setDensity);
        e2_2.b(restarted, malayLayoutDirection, setLayoutDirection);
        restarted.enableReusing();
        q1_2 columnUpdaterMalay = new q1_2<>(restarted);
        ((u0.b_2) (Object) malayContent).x(columnUpdaterMalay, restarted, zero);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(-326682743);
        y0.g_2 malayTextModifier = d0.a1_2.l(d0.a1_2.g(modifierCompanion, 0.0f, 1), null, false, 3);
        int dayOfWeek3 = calendarCellData.calendarDay.getDayOfWeek();
        restarted.startReplaceableGroup(668071978);
        String malayLabel;
        switch (dayOfWeek3) {
            case 1:
                malayLabel = DataHost.stringResource(restarted, 668072076, R.string.weekday_label_sunday_malay, restarted);
                break;
            case 2:
                malayLabel = DataHost.stringResource(restarted, 668072141, R.string.weekday_label_monday_malay, restarted);
                break;
            case 3:
                malayLabel = DataHost.stringResource(restarted, 668072206, R.string.weekday_label_tuesday_malay, restarted);
                break;
            case 4:
                malayLabel = DataHost.stringResource(restarted, 668072272, R.string.weekday_label_wednesday_malay, restarted);
                break;
            case 5:
                malayLabel = DataHost.stringResource(restarted, 668072340, R.string.weekday_label_thursday_malay, restarted);
                break;
            case 6:
                malayLabel = DataHost.stringResource(restarted, 668072407, R.string.weekday_label_friday_malay, restarted);
                break;
            case 7:
                malayLabel = DataHost.stringResource(restarted, 668072472, R.string.weekday_label_saturday_malay, restarted);
                break;
            default:
                malayLabel = DataHost.stringResource(restarted, 668072542, R.string.weekday_label_saturday_malay, restarted);
                break;
        }
        restarted.endReplaceableGroup();
        int dayOfWeek4 = calendarCellData.calendarDay.getDayOfWeek();
        String regionValue = region;
        h3_2.c(malayLabel, malayTextModifier, weekdayTextColor(dayOfWeek4, regionValue, restarted, 0), t1_2.d(selectedValue ? 26 : 10, restarted), null, null, null, 0L, null, new f2.c_2(6), 0L, 0, false, 0, null, null, restarted, 1073741872, 64, 65008);
        // From here the calls close, innermost first: the Malay child's two content groups, its
        // node and its two setup groups, then the outer node's two content groups, the outer node
        // itself and its two setup groups. The first two children are not closed in this run of
        // calls.
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // Same re-run pattern as the entry point. The lambda captures the already-resolved
        // selectedValue and regionValue and passes the original defaults mask again.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, nextChanged) -> {
                ((Number) nextChanged).intValue();
                WeekdayLabelsKt.showWeekdayLabels(calendarCellData, selectedValue, modifier, regionValue, (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Single-line label: one row node whose text is the short weekday name for a locale chosen
     * from languageCode. In defaults, value 2 forces selected to false and value 16 empties
     * regionId. languageCode has no default, and a null value is rejected on entry.
     */
    public static final void showLocalizedWeekdayLabel(CalendarCellData calendarCellData, boolean selected, y0.g_2 modifier, String languageCode, String regionId, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(calendarCellData, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Composer restarted = composer.startRestartGroup(-1796391644);
        Object runtimeMarker = o_2.a;
        boolean isSelected = (defaults & 2) != 0 ? false : selected;
        String region = (defaults & 16) != 0 ? "" : regionId;
        // The value passed with the coloured, shaped modifier depends on selection: 2 when
        // selected and 0.8 otherwise. showWeekdayLabels passes a fixed 2.
        y0.g_2 cellModifier = i.c_2.p(m.a_2.g(modifier, weekdayColor(calendarCellData.calendarDay.getDayOfWeek(), restarted), AppShapes.shapes.getSmall()), isSelected ? (float) 2 : (float) 0.8);
        y0.a_2.c_2 rowAlignment = y0.a_2.a_3.h;
        restarted.startReplaceableGroup(-1989997546);
        d0.d_2 arrangements = d0.d_2.a;
        // The row node uses arrangement d0.d_2.b and alignment h, the same pair used by the
        // English child of showWeekdayLabels.
        t_2 rowMeasurePolicy = u0_2.a(d0.d_2.b, rowAlignment, restarted, 0);
        restarted.startReplaceableGroup(1376089335);
        Density density = restarted.consume(d0_2.e_4);
        LayoutDirection layoutDirection = restarted.consume(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> rowContent = p_2.b(cellModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        Intrinsics.checkNotNullParameter(restarted, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restarted, rowMeasurePolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restarted, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restarted, layoutDirection, p1.a_2.a_3.f);
        restarted.enableReusing();
        Intrinsics.checkNotNullParameter(restarted, "composer");
        q1_2 rowUpdater = new q1_2<>(restarted);
        Integer zero = 0;
        ((u0.b_2) (Object) rowContent).x(rowUpdater, restarted, zero);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(-326682743);
        // inlined weight(1f) modifier of the row scope
        float weight = 1.0f;
        // fill is always true, because 2 & 2 equals 2 and cannot compare equal to 0.
        boolean fill = (2 & 2) != 0;
        // The guard rejects zero, negative and NaN weights alike, because NaN > 0.0 is false. With
        // the literal 1.0 it never throws. Changing the literal to 0 would make every composition
        // of this label throw IllegalArgumentException.
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        l0_2 weightModifier = new l0_2(weight, fill, o0_2.b);
        Intrinsics.checkNotNullParameter(weightModifier, "other");
        y0.g_2 textModifier = d0.a1_2.g(weightModifier, 0.0f, 1);
        int dayOfWeek = calendarCellData.calendarDay.getDayOfWeek();
        restarted.startReplaceableGroup(127603564);
        DateFormatSymbols symbols;
        // Locale selection uses substring tests that ignore no case, in this order. "zh" plus "tw"
        // gives Locale.TAIWAN. "zh" plus "hk" gives zh_HK. Any other "zh" code gives
        // Locale.CHINESE. For example, "zh-tw" maps to Taiwan, but "zh-TW" and "zh-HK" fall to
        // Locale.CHINESE because the upper-case region letters do not match.
        if (StringsKt.contains(languageCode, "zh", false)) {
            if (StringsKt.contains(languageCode, "tw", false)) {
                symbols = new DateFormatSymbols(Locale.TAIWAN);
            } else if (StringsKt.contains(languageCode, "hk", false)) {
                symbols = new DateFormatSymbols(new Locale("zh", "HK"));
            } else {
                symbols = new DateFormatSymbols(Locale.CHINESE);
            }
        } else {
            // Any code without "zh" is used whole as the language. For example, "en" yields
            // English short names such as "Mon".
            symbols = new DateFormatSymbols(new Locale(languageCode));
        }
        // getShortWeekdays returns eight entries, indexed by Calendar.SUNDAY (1) through
        // Calendar.SATURDAY (7), with an empty string at index 0. So day 2 with "en" gives "Mon"
        // and day 0 gives "". Values below 0 or above 7 throw ArrayIndexOutOfBoundsException here,
        // whereas the resource switches fall back to Saturday.
        String shortWeekday = symbols.getShortWeekdays()[dayOfWeek];
        Intrinsics.checkNotNullExpressionValue(shortWeekday, "symbols.shortWeekdays[dayOfWeek]");
        restarted.endReplaceableGroup();
        long textColor = weekdayTextColor(calendarCellData.calendarDay.getDayOfWeek(), region, restarted, 0);
        // The size is 40 when selected and 20 otherwise, with weight h_2.i and no font family,
        // unlike the English line of showWeekdayLabels.
        long fontSize = t1_2.d(isSelected ? 40 : 20, restarted);
        h_2.a_2 fontWeightHolder = h_2.b_4;
        h_2 fontWeight = h_2.i;
        f2.c_2 textAlign = new f2.c_2(3);
        String regionValue = region;
        h3_2.c(shortWeekday, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, null, null, restarted, 1073741824, 64, 64976);
        // Closes, innermost first, the two content groups, the row node, and the two setup groups
        // opened before it. The group around the locale lookup was already closed right after the
        // lookup.
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            boolean selectedValue = isSelected;
            updateScope.updateScope((nextComposer, nextChanged) -> {
                ((Number) nextChanged).intValue();
                WeekdayLabelsKt.showLocalizedWeekdayLabel(calendarCellData, selectedValue, modifier, languageCode, regionValue, (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps a day value of 1 to 7 to the matching R.color id, Sunday through Saturday, and returns
     * the long that i.c_2.h gives for it. Any other value gets the Saturday colour.
     */
    public static final long weekdayColor(int dayOfWeek, Composer composer) {
        composer.startReplaceableGroup(1678704982);
        Object runtimeMarker = o_2.a;
        long color;
        // Each case opens its own replaceable group with a distinct key inside the outer group, so
        // the composer sees a different group whenever the day changes.
        switch (dayOfWeek) {
            case 1:
                composer.startReplaceableGroup(1678705085);
                color = i.c_2.h(R.color.colorSunday, composer);
                composer.endReplaceableGroup();
                break;
            case 2:
                composer.startReplaceableGroup(1678705133);
                color = i.c_2.h(R.color.colorMonday, composer);
                composer.endReplaceableGroup();
                break;
            case 3:
                composer.startReplaceableGroup(1678705181);
                color = i.c_2.h(R.color.colorTuesday, composer);
                composer.endReplaceableGroup();
                break;
            case 4:
                composer.startReplaceableGroup(1678705230);
                color = i.c_2.h(R.color.colorWednesday, composer);
                composer.endReplaceableGroup();
                break;
            case 5:
                composer.startReplaceableGroup(1678705281);
                color = i.c_2.h(R.color.colorThursday, composer);
                composer.endReplaceableGroup();
                break;
            case 6:
                composer.startReplaceableGroup(1678705331);
                color = i.c_2.h(R.color.colorFriday, composer);
                composer.endReplaceableGroup();
                break;
            case 7:
                composer.startReplaceableGroup(1678705379);
                color = i.c_2.h(R.color.colorSaturday, composer);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(1678705432);
                color = i.c_2.h(R.color.colorSaturday, composer);
                composer.endReplaceableGroup();
                break;
        }
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * Text colour for a day. Sunday always gets AppColors.holidayText. Monday to Friday and any
     * out-of-range value get AppColors.regularText. Saturday depends on the region. A defaults
     * value of 2 replaces regionId with an empty string, but every caller in this class passes 0,
     * so the region each caller resolved is used as given.
     */
    public static final long weekdayTextColor(int dayOfWeek, String regionId, Composer composer, int defaults) {
        long textColor;
        composer.startReplaceableGroup(-1014749304);
        Object runtimeMarker = o_2.a;
        if ((defaults & 2) != 0) {
            regionId = "";
        }
        switch (dayOfWeek) {
            case 1:
                textColor = AppColors.holidayText;
                break;
            case 2:
                textColor = AppColors.regularText;
                break;
            case 3:
                textColor = AppColors.regularText;
                break;
            case 4:
                textColor = AppColors.regularText;
                break;
            case 5:
                textColor = AppColors.regularText;
                break;
            case 6:
                textColor = AppColors.regularText;
                break;
            // Example: region "taiwan" makes Saturday holidayText. "malaysia", "Taiwan" with a
            // capital T, and a blank region all give regularText, because the test ignores no case
            // and a blank region is rejected before the contains check.
            case 7:
                // Saturday is only highlighted for Taiwan
                if (StringsKt.isBlank(regionId) || !StringsKt.contains(regionId, "taiwan", false)) {
                    textColor = AppColors.regularText;
                    break;
                } else {
                    textColor = AppColors.holidayText;
                    break;
                }
            default:
                textColor = AppColors.regularText;
                break;
        }
        composer.endReplaceableGroup();
        return textColor;
    }
}
