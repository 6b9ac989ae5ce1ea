package app.calendar.day;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.Density;

import a2.h_2;

import app.calendarlist.CalendarCellData;

import com.velrobex.calendardatamodel.model.HindiDate;

import d0.a1_2;
import d0.l0_2;
import d0.u0_2;

import d1.n0_2;

import daycolor.DayTextColors;

import fv.q_2;

import gv.m_2;

import i.j_2;
import i.n_2;

import i0.h3_2;
import i0.n1_2;
import i0.w_2;

import androidx.compose.ui.unit.LayoutDirection;

import calendarday.CalendarDayRenderer;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import k0.l_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moonicons.MoonIcons;

import moonphases.MoonFirstQuarterKt;
import moonphases.MoonFullKt;
import moonphases.MoonNewKt;
import moonphases.MoonThirdQuarterKt;

import n0.e2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import n0.o_2;
import n0.q1_2;

import o1.p_2;
import o1.t_2;

import oc.t1_2;


import q1.d0_2;
import q1.o0_2;

import theme.CalendarColors;
import theme.CalendarShapes;

public final class CalendarDayComposables {
    public static final void DayNumber(boolean large, CalendarCellData data, String countryFlavor, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The integer key names this function's group in the slot table. Every start call below
        // must be matched by its end call in reverse order before endRestartGroup, or the
        // composer's group stack goes out of balance for everything composed after this cell.
        Composer restartableComposer$iv = composer.startRestartGroup(526479104);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        String countryFlavor2;
        if ((defaults & 4) != 0) {
            countryFlavor2 = "";
        } else {
            countryFlavor2 = countryFlavor;
        }
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 boxModifier$iv$iv$iv$iv = i.c_2.p(a1_2.f(modifierCompanion, 0.0F, 1), 2);
        y0.a_2.c_2 alignment$iv$iv$iv$iv = y0.a_2.a_3.i;
        d0.d_2 arrangementCompanion = d0.d_2.a;
        d0.d_2.d_3 arrangement$iv$iv$iv$iv = d0.d_2.c;
        // Opens the layout group that wraps the measure policy. Here u0_2.a receives arrangement
        // d0.d_2.c and alignment a_3.i, while WeightedDayNumber passes d0.d_2.b and a_3.h, so the
        // two day-number variants lay out their text differently inside the same kind of node.
        restartableComposer$iv.startReplaceableGroup(-1989997546);
        t_2 measurePolicy$iv$iv$iv$iv = u0_2.a(arrangement$iv$iv$iv$iv, alignment$iv$iv$iv$iv, restartableComposer$iv,
                0);
        restartableComposer$iv.startReplaceableGroup(1376089335);
        // Density and LayoutDirection are read from composition locals at this point in the tree.
        // The node therefore gets the values in effect where this cell is composed, not global
        // ones.
        Density density$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
        LayoutDirection layoutDirection$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
        Objects.requireNonNull(p1.a_2.l0);
        fv.a_2<p1.a_2> nodeFactory$iv$iv$iv$iv = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv = p_2.b(boxModifier$iv$iv$iv$iv);
        // Guards node creation. When the composer's applier is not an Applier, i.e_2.i() runs and
        // the method ends by throwing, before startReusableNode, so no node group has been opened
        // yet.
        if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        // On the first composition getInserting is true and a new node comes from nodeFactory. On
        // later recompositions the node already stored at this slot is taken with useNode, which
        // is why the same start, create-or-use, end sequence runs on both passes.
        restartableComposer$iv.startReusableNode();
        if (restartableComposer$iv.getInserting()) {
            restartableComposer$iv.createNode(nodeFactory$iv$iv$iv$iv);
        } else {
            restartableComposer$iv.useNode();
        }
        // The measure policy, density and layout direction are each handed to e2_2.b together with
        // a node key, between disableReusing and enableReusing. enableReusing must come back
        // before the child content is materialized below.
        restartableComposer$iv.disableReusing();
        e2_2.b(restartableComposer$iv, measurePolicy$iv$iv$iv$iv, p1.a_2.a_3.e);
        e2_2.b(restartableComposer$iv, density$iv$iv$iv$iv, p1.a_2.a_3.d_5);
        e2_2.b(restartableComposer$iv, layoutDirection$iv$iv$iv$iv, p1.a_2.a_3.f);
        restartableComposer$iv.enableReusing();
        ((u0.b_2) (Object) materializerOf$iv$iv$iv$iv).x(new q1_2<>(restartableComposer$iv), restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(2058660585);
        restartableComposer$iv.startReplaceableGroup(-326682743);
        y0.g_2 it = a1_2.m(modifierCompanion, null, false, 3);
        // The day of month is turned into plain decimal text, so day 7 becomes "7" with no padding
        // or leading zero.
        String valueOf = String.valueOf(data.calendarDay.getDay());
        long textColor = DayTextColors.dayTextColor(data, countryFlavor2, restartableComposer$iv, 0);
        // The size argument is 26 for a large cell and 13 otherwise. t1_2.d also receives the
        // composer, so it is evaluated during composition.
        long fontSize = t1_2.d(large ? 26 : 13, restartableComposer$iv);
        h_2.a_2 fontWeightCompanion = h_2.b_4;
        h_2 fontWeight = h_2.i;
        f2.c_2 textAlign = new f2.c_2(6);
        String countryFlavorCopy = countryFlavor2;
        h3_2.c(valueOf, it, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, null,
                null, restartableComposer$iv, 1073741872, 64, 64976);
        // Closes the two content groups, the node, then the 1376089335 and -1989997546 groups, in
        // exact reverse of their opening order.
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endNode();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        // endRestartGroup returns null when nothing read in this composition can invalidate it.
        // Only a non-null scope receives a restart lambda.
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // The lambda captures large after defaulting and countryFlavorCopy, but still passes
            // the original defaults. On restart the same bits reset those parameters to the
            // default values they already hold, so the outcome is unchanged.
            boolean largeCopy = large;
            // The restart lambda. Z unboxes its second argument without using it, then re-enters
            // DayNumber with the composer it is given and the captured arguments.
            final class DayNumberUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    // changed | 1 sets bit 0 of the restart call's changed flags, marking this
                    // re-entry as a forced recomposition from its own scope.
                    CalendarDayComposables.DayNumber(largeCopy, data, countryFlavorCopy, composerArg, changed | 1,
                            defaults);
                    return Unit.INSTANCE;
                }

                public DayNumberUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new DayNumberUpdate());
        }
    }

    /**
     * Variant of DayNumber that DayCell uses for every cell. It differs in its layout arguments,
     * in text size (52 when large, else 26, twice DayNumber's sizes), in textAlign and in the
     * weight on the text modifier. The defaults bits match DayNumber: 1 for large and 4 for
     * countryFlavor.
     */
    public static final void WeightedDayNumber(boolean large, CalendarCellData data, String countryFlavor,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer restartableComposer$iv = composer.startRestartGroup(855889374);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        String countryFlavor2;
        if ((defaults & 4) != 0) {
            countryFlavor2 = "";
        } else {
            countryFlavor2 = countryFlavor;
        }
        y0.g_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 boxModifier$iv$iv$iv$iv = a1_2.f(modifierCompanion, 0.0F, 1);
        y0.a_2.c_2 alignment$iv$iv$iv$iv = y0.a_2.a_3.h;
        restartableComposer$iv.startReplaceableGroup(-1989997546);
        d0.d_2 arrangementCompanion = d0.d_2.a;
        t_2 measurePolicy$iv$iv$iv$iv = u0_2.a(d0.d_2.b, alignment$iv$iv$iv$iv, restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(1376089335);
        Density density$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
        LayoutDirection layoutDirection$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        fv.a_2<p1.a_2> nodeFactory$iv$iv$iv$iv = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv = p_2.b(boxModifier$iv$iv$iv$iv);
        if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restartableComposer$iv.startReusableNode();
        if (restartableComposer$iv.getInserting()) {
            restartableComposer$iv.createNode(nodeFactory$iv$iv$iv$iv);
        } else {
            restartableComposer$iv.useNode();
        }
        restartableComposer$iv.disableReusing();
        Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, measurePolicy$iv$iv$iv$iv, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, density$iv$iv$iv$iv, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, layoutDirection$iv$iv$iv$iv, p1.a_2.a_3.f);
        restartableComposer$iv.enableReusing();
        Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
        ((u0.b_2) (Object) materializerOf$iv$iv$iv$iv).x(new q1_2<>(restartableComposer$iv), restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(2058660585);
        restartableComposer$iv.startReplaceableGroup(-326682743);
        // Inlined weight(1f) modifier with its argument check
        boolean fill = (2 & 2) != 0;
        Intrinsics.checkNotNullParameter(modifierCompanion, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F)
                    .append("; must be greater than zero").toString();
            throw new IllegalArgumentException(message.toString());
        }
        // The fill flag computed above is true, because (2 & 2) is nonzero. l0_2 is built with
        // weight 1.0, that flag and o0_2.b.
        l0_2 weightModifier = new l0_2(1.0F, fill, o0_2.b);
        modifierCompanion.O(weightModifier);
        // The text modifier starts from weightModifier, so the weight of 1.0 is part of what
        // h3_2.c receives.
        y0.g_2 it = a1_2.g(weightModifier, 0.0F, 1);
        String valueOf = String.valueOf(data.calendarDay.getDay());
        long textColor = DayTextColors.dayTextColor(data, countryFlavor2, restartableComposer$iv, 0);
        long fontSize = t1_2.d(large ? 52 : 26, restartableComposer$iv);
        h_2.a_2 fontWeightCompanion = h_2.b_4;
        h_2 fontWeight = h_2.i;
        f2.c_2 textAlign = new f2.c_2(3);
        String countryFlavorCopy = countryFlavor2;
        h3_2.c(valueOf, it, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, null,
                null, restartableComposer$iv, 1073741824, 64, 64976);
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endNode();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            boolean largeCopy = large;
            final class WeightedDayNumberUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.WeightedDayNumber(largeCopy, data, countryFlavorCopy, composerArg,
                            changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public WeightedDayNumberUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new WeightedDayNumberUpdate());
        }
    }

    /**
     * Shows one lunar-calendar label chosen by flavor. It uses Thai-style text when countryFlavor
     * contains "thailand" and targetAudienceFlavor contains "general", Korean text when
     * countryFlavor contains "southkorea", and the Chinese vertical text otherwise. The defaults
     * bits are 1 for large, 4 for hasEvent, 8 for countryFlavor and 0x10 for targetAudienceFlavor.
     */
    public static final void LunarLabel(boolean large, CalendarCellData data, boolean hasEvent, String countryFlavor,
            String targetAudienceFlavor, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer restartableComposer$iv = composer.startRestartGroup(-1869026618);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        if ((defaults & 4) != 0) {
            hasEvent = false;
        }
        String countryFlavor2;
        if ((defaults & 8) != 0) {
            countryFlavor2 = "";
        } else {
            countryFlavor2 = countryFlavor;
        }
        String targetAudienceFlavor2;
        if ((defaults & 0x10) != 0) {
            targetAudienceFlavor2 = "";
        } else {
            targetAudienceFlavor2 = targetAudienceFlavor;
        }
        // These checks run after defaulting. A null countryFlavor or targetAudienceFlavor passed
        // without its default bit therefore fails here, after the restart group has opened but
        // before any layout group.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(countryFlavor2, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor2, "targetAudienceFlavor");
        // Triple of label text, text color and whether the label gets a highlighted background
        wu.i_2 label;
        // Matching is a case-sensitive substring search with ignoreCase false, so "southkorea_x"
        // matches and "SouthKorea" does not. The Thai test runs first. A flavor containing both
        // "thailand" and "southkorea" takes the Thai branch when the audience contains "general",
        // and falls through to the Korean test with any other audience.
        if (!StringsKt.isBlank(countryFlavor2) && StringsKt.contains(countryFlavor2, "thailand", false)
                && !StringsKt.isBlank(targetAudienceFlavor2) && StringsKt.contains(targetAudienceFlavor2, "general", false)) {
            String thailandStyleDisplayText = data.calendarDay.getChineseLunarDate().getThailandStyleDisplayText();
            // hasEvent switches the Thai and Korean colors to CalendarColors.hasEventText. DayCell
            // always passes false, so inside cells these labels keep their flavor color.
            long color = hasEvent ? CalendarColors.hasEventText : CalendarColors.thaiLunarText;
            d1.q_2 textColor = new d1.q_2(color);
            Boolean highlighted = Boolean.FALSE;
            label = new wu.i_2<>(thailandStyleDisplayText, textColor, highlighted);
        } else if (!StringsKt.isBlank(countryFlavor2) && StringsKt.contains(countryFlavor2, "southkorea", false)) {
            String displayText = data.calendarDay.getKoreanLunarDate().getDisplayText();
            long color = hasEvent ? CalendarColors.hasEventText : CalendarColors.koreanLunarText;
            d1.q_2 textColor = new d1.q_2(color);
            Boolean highlighted = Boolean.FALSE;
            label = new wu.i_2<>(displayText, textColor, highlighted);
        } else {
            // Lunar days 1 and 15 are highlighted and keep lunarText even when hasEvent is true.
            // For example, lunar day 15 with an event gives lunarText and a highlight. Lunar day 8
            // with an event gives hasEventText and no highlight. Lunar day 8 without an event
            // gives lunarText and no highlight.
            boolean isFirstOrFifteenth;
            if (data.calendarDay.getChineseLunarDate().getIntLunarDayOfMonth() != 1
                    && data.calendarDay.getChineseLunarDate().getIntLunarDayOfMonth() != 15) {
                isFirstOrFifteenth = false;
            } else {
                isFirstOrFifteenth = true;
            }
            String verticalDisplayText = data.calendarDay.getChineseLunarDate().getVerticalDisplayText();
            long color = isFirstOrFifteenth || !hasEvent ? CalendarColors.lunarText : CalendarColors.hasEventText;
            d1.q_2 textColor = new d1.q_2(color);
            Boolean highlighted = isFirstOrFifteenth;
            label = new wu.i_2<>(verticalDisplayText, textColor, highlighted);
        }
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 boxModifier$iv$iv$iv$iv = a1_2.f(modifierCompanion, 0.0F, 1);
        // The same Thai-general-or-Korean test chooses alignment g, and any other flavor gets h.
        // This exact test is repeated for the font size below and mirrors the branch above, so a
        // change to the matching rule has to be made in all three places to keep text, alignment
        // and size in step.
        y0.a_2.c_2 alignment$iv$iv$iv$iv = !StringsKt.isBlank(countryFlavor2) && StringsKt.contains(countryFlavor2, "thailand", false)
                && !StringsKt.isBlank(targetAudienceFlavor2) && StringsKt.contains(targetAudienceFlavor2, "general", false)
                || !StringsKt.isBlank(countryFlavor2) && StringsKt.contains(countryFlavor2, "southkorea", false) ? y0.a_2.a_3.g
                        : y0.a_2.a_3.h;
        restartableComposer$iv.startReplaceableGroup(-1989997546);
        d0.d_2 arrangementCompanion = d0.d_2.a;
        t_2 measurePolicy$iv$iv$iv$iv = u0_2.a(d0.d_2.b, alignment$iv$iv$iv$iv, restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(1376089335);
        Density density$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
        LayoutDirection layoutDirection$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        fv.a_2<p1.a_2> nodeFactory$iv$iv$iv$iv = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv = p_2.b(boxModifier$iv$iv$iv$iv);
        if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restartableComposer$iv.startReusableNode();
        if (restartableComposer$iv.getInserting()) {
            restartableComposer$iv.createNode(nodeFactory$iv$iv$iv$iv);
        } else {
            restartableComposer$iv.useNode();
        }
        restartableComposer$iv.disableReusing();
        Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, measurePolicy$iv$iv$iv$iv, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, density$iv$iv$iv$iv, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, layoutDirection$iv$iv$iv$iv, p1.a_2.a_3.f);
        restartableComposer$iv.enableReusing();
        Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
        ((u0.b_2) (Object) materializerOf$iv$iv$iv$iv).x(new q1_2<>(restartableComposer$iv), restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(2058660585);
        restartableComposer$iv.startReplaceableGroup(-326682743);
        y0.g_2 it;
        // Only a highlighted label gets the extra chain: m.a_2.g with lunarHighlightBackground,
        // then a0.d_2.a with 0.4 and lunarText, both using f0.g_2.a(2), then i.c_2.p with 1.5.
        // Under the Chinese branch this happens only on lunar days 1 and 15. Thai and Korean
        // labels never take it.
        if ((Boolean) label.c) {
            y0.g_2 wrapped = a1_2.m(modifierCompanion, null, false, 3);
            long background = CalendarColors.lunarHighlightBackground;
            float cornerRadius = 2;
            it = i.c_2.p(a0.d_2.a(m.a_2.g(wrapped, background, f0.g_2.a(cornerRadius)), (float) 0.4,
                    CalendarColors.lunarText, f0.g_2.a(cornerRadius)), (float) 1.5);
        } else {
            it = a1_2.m(modifierCompanion, null, false, 3);
        }
        // label.a holds the text. label.b holds the d1.q_2 color, whose field a is the raw long
        // handed on to h3_2.c.
        String text = (String) label.a;
        long textColor = ((d1.q_2) label.b).a;
        // Thai-general and Korean labels use size 22 when large and 9 otherwise. The Chinese
        // vertical text uses 20 or 8.
        long fontSize = t1_2.d(!StringsKt.isBlank(countryFlavor2) && StringsKt.contains(countryFlavor2, "thailand", false)
                && !StringsKt.isBlank(targetAudienceFlavor2) && StringsKt.contains(targetAudienceFlavor2, "general", false)
                || !StringsKt.isBlank(countryFlavor2) && StringsKt.contains(countryFlavor2, "southkorea", false) ? large ? 22 : 9
                        : large ? 20 : 8,
                restartableComposer$iv);
        h_2.a_2 fontWeightCompanion = h_2.b_4;
        h_2 fontWeight = h_2.g;
        // Line height does not follow the flavor: it is 22 for large cells and 9 otherwise.
        // Chinese text at size 20 or 8 therefore gets the same line height as Thai or Korean text
        // at 22 or 9.
        long lineHeight = t1_2.d(!large ? 9 : 22, restartableComposer$iv);
        f2.c_2 textAlign = new f2.c_2(5);
        String targetAudienceFlavorCopy = targetAudienceFlavor2;
        String countryFlavorCopy = countryFlavor2;
        h3_2.c(text, it, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight, 0, false, 0,
                null, null, restartableComposer$iv, 1073741824, 64, 63952);
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endNode();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            boolean largeCopy = large;
            boolean hasEventCopy = hasEvent;
            final class LunarLabelUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.LunarLabel(largeCopy, data, hasEventCopy, countryFlavorCopy,
                            targetAudienceFlavorCopy, composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public LunarLabelUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new LunarLabelUpdate());
        }
    }

    /**
     * The only composable in this class that can skip its body. It compares its single parameter
     * and reuses the previous output when large is unchanged. The defaults bit 1 resets large to
     * false.
     */
    public static final void CopyrightFooter(boolean large, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartableComposer$iv = composer.startRestartGroup(1060298658);
        Object compositionLocalMap$iv = o_2.a;
        // dirty gathers the state of large in bits 1 to 3 (mask 0xe). A defaulted large forces the
        // slot to 6. A caller slot of 0 asks the composer, giving 4 for a changed value and 2 for
        // an equal one. Any nonzero caller slot is kept as given.
        int largeDefaulted = defaults & 1;
        if (largeDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartableComposer$iv.changed(large) ? 4 : 2) | changed;
        }
        // & binds tighter than ^, so this tests whether dirty & 0xb equals 2, meaning bit 1 is set
        // and bits 0 and 3 are clear. With caller flags 0 and large unchanged, dirty is 2 and the
        // body is skipped while getSkipping is true. A changed large gives 4 and composes. A
        // restart call passes changed | 1, so bit 0 blocks the skip.
        if ((2 ^ dirty & 0xb) == 0 && restartableComposer$iv.getSkipping()) {
            restartableComposer$iv.skipToGroupEnd();
        } else {
            // Defaulting happens only on the composing path. On a skip, large keeps the passed
            // value, and that is what the restart lambda captures. The restart then applies the
            // same defaults bit again.
            if (largeDefaulted != 0) {
                large = false;
            }
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            y0.g_2 boxModifier$iv$iv$iv$iv = a1_2.f(modifierCompanion, 0.0F, 1);
            y0.a_2.c_2 alignment$iv$iv$iv$iv = y0.a_2.a_3.i;
            restartableComposer$iv.startReplaceableGroup(-1989997546);
            d0.d_2 arrangementCompanion = d0.d_2.a;
            t_2 measurePolicy$iv$iv$iv$iv = u0_2.a(d0.d_2.b, alignment$iv$iv$iv$iv, restartableComposer$iv, 0);
            restartableComposer$iv.startReplaceableGroup(1376089335);
            Density density$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
            LayoutDirection layoutDirection$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
            p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
            Objects.requireNonNull(nodeCompanion);
            fv.a_2<p1.a_2> nodeFactory$iv$iv$iv$iv = p1.a_2.a_3.b_4;
            q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv = p_2.b(boxModifier$iv$iv$iv$iv);
            if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            restartableComposer$iv.startReusableNode();
            if (restartableComposer$iv.getInserting()) {
                restartableComposer$iv.createNode(nodeFactory$iv$iv$iv$iv);
            } else {
                restartableComposer$iv.useNode();
            }
            // Setup here goes through i0.b_2.a and g0.i_2.a instead of the separate
            // disableReusing, e2_2.b and check calls used by the other composables. After the
            // text, i0.k_2.a is the only call before endRestartGroup.
            i0.b_2.a(restartableComposer$iv, restartableComposer$iv, "composer", nodeCompanion);
            e2_2.b(restartableComposer$iv, measurePolicy$iv$iv$iv$iv, p1.a_2.a_3.e);
            Objects.requireNonNull(nodeCompanion);
            e2_2.b(restartableComposer$iv, density$iv$iv$iv$iv, p1.a_2.a_3.d_5);
            Objects.requireNonNull(nodeCompanion);
            q1_2 skippableUpdate = g0.i_2.a(restartableComposer$iv, layoutDirection$iv$iv$iv$iv, p1.a_2.a_3.f,
                    restartableComposer$iv, "composer", restartableComposer$iv);
            ((u0.b_2) (Object) materializerOf$iv$iv$iv$iv).x(skippableUpdate, restartableComposer$iv, 0);
            restartableComposer$iv.startReplaceableGroup(2058660585);
            restartableComposer$iv.startReplaceableGroup(-326682743);
            y0.g_2 it = a1_2.l(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3);
            // The text is the string resource calendar_copyright with color argument 0L. Its size
            // is 12 for large cells and 6 otherwise, and f2.c_2(3) is passed as textAlign.
            h3_2.c(j_2.t(com.velrobex.mexicocalendar.R.string.calendar_copyright, restartableComposer$iv), it,
                    0L, t1_2.d(large ? 12 : 6, restartableComposer$iv), null, null, null, 0L, null, new f2.c_2(3), 0L,
                    0, false, 0, null, null, restartableComposer$iv, 1073741872, 64, 65012);
            i0.k_2.a(restartableComposer$iv);
        }
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            boolean largeCopy = large;
            final class CopyrightFooterUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.CopyrightFooter(largeCopy, composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public CopyrightFooterUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new CopyrightFooterUpdate());
        }
    }

    /**
     * Builds one line from the Hijri and Jawa dates according to showHijri and showJawa. When both
     * are false, text stays "" and an empty label is still placed in the node. The defaults bits
     * are 1 for large, 4 for hasEvent, 8 for showHijri, 0x10 for showJawa and 0x20 for
     * countryFlavor.
     */
    public static final void IslamicDateLabel(boolean large, CalendarCellData data, boolean hasEvent,
            boolean showHijri, boolean showJawa, String countryFlavor, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer restartableComposer$iv = composer.startRestartGroup(-1456875557);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        if ((defaults & 4) != 0) {
            hasEvent = false;
        }
        if ((defaults & 8) != 0) {
            showHijri = false;
        }
        if ((defaults & 0x10) != 0) {
            showJawa = false;
        }
        String text = "";
        String countryFlavor2;
        if ((defaults & 0x20) != 0) {
            countryFlavor2 = "";
        } else {
            countryFlavor2 = countryFlavor;
        }
        y0.g_2.a_2 labelModifier = y0.g_2.a_2.a;
        y0.g_2 boxModifier$iv$iv$iv$iv = a1_2.f(labelModifier, 0.0F, 1);
        y0.a_2.c_2 alignment$iv$iv$iv$iv = y0.a_2.a_3.g;
        d0.d_2 arrangementCompanion = d0.d_2.a;
        d0.d_2.d_3 arrangement$iv$iv$iv$iv = d0.d_2.c;
        restartableComposer$iv.startReplaceableGroup(-1989997546);
        t_2 measurePolicy$iv$iv$iv$iv = u0_2.a(arrangement$iv$iv$iv$iv, alignment$iv$iv$iv$iv, restartableComposer$iv,
                0);
        restartableComposer$iv.startReplaceableGroup(1376089335);
        Density density$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
        LayoutDirection layoutDirection$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
        Objects.requireNonNull(p1.a_2.l0);
        fv.a_2<p1.a_2> nodeFactory$iv$iv$iv$iv = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv = p_2.b(boxModifier$iv$iv$iv$iv);
        if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restartableComposer$iv.startReusableNode();
        if (restartableComposer$iv.getInserting()) {
            restartableComposer$iv.createNode(nodeFactory$iv$iv$iv$iv);
        } else {
            restartableComposer$iv.useNode();
        }
        restartableComposer$iv.disableReusing();
        e2_2.b(restartableComposer$iv, measurePolicy$iv$iv$iv$iv, p1.a_2.a_3.e);
        e2_2.b(restartableComposer$iv, density$iv$iv$iv$iv, p1.a_2.a_3.d_5);
        e2_2.b(restartableComposer$iv, layoutDirection$iv$iv$iv$iv, p1.a_2.a_3.f);
        restartableComposer$iv.enableReusing();
        ((u0.b_2) (Object) materializerOf$iv$iv$iv$iv).x(new q1_2<>(restartableComposer$iv), restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(2058660585);
        restartableComposer$iv.startReplaceableGroup(-326682743);
        Intrinsics.checkNotNullParameter(countryFlavor2, "countryFlavor");
        // With both flags set, the line joins the Jawa day of month, the pasaran and the Hijri day
        // number with single spaces: Jawa day 12, pasaran P and Hijri day 3 give "12 P 3". Hijri
        // alone uses getDisplayText instead of the bare day number. Jawa alone drops the Hijri
        // part.
        if (showHijri && showJawa) {
            text = data.calendarDay.getJawaDate().getJawaDayOfMonth() + " "
                    + data.calendarDay.getJawaDate().getJawaPasaran() + " "
                    + data.calendarDay.getHijriDate().getIntLunarDayOfMonth();
        } else if (showHijri) {
            text = data.calendarDay.getHijriDate().getDisplayText();
        } else if (showJawa) {
            text = data.calendarDay.getJawaDate().getJawaDayOfMonth() + " "
                    + data.calendarDay.getJawaDate().getJawaPasaran();
        }
        // Triple of label text, text color and whether the label gets a highlighted background
        wu.i_2 label;
        // Hijri day 1 is highlighted in CalendarColors.hijriHighlight regardless of hasEvent, but
        // only when showHijri is set. A Jawa-only label on that same day takes the normal branch
        // and uses islamicText or hasEventText.
        if (showHijri && data.calendarDay.getHijriDate().getIntLunarDayOfMonth() == 1) {
            long color = CalendarColors.hijriHighlight;
            d1.q_2 textColor = new d1.q_2(color);
            Boolean highlighted = Boolean.TRUE;
            label = new wu.i_2<>(text, textColor, highlighted);
        } else {
            long color = hasEvent ? CalendarColors.hasEventText : CalendarColors.islamicText;
            d1.q_2 textColor = new d1.q_2(color);
            Boolean highlighted = Boolean.FALSE;
            label = new wu.i_2<>(text, textColor, highlighted);
        }
        y0.g_2 it;
        // Both branches start from the same a1_2.n over a1_2.l chain. Only a highlighted label
        // adds hijriHighlightBackground, a0.d_2.a with 0.4 and hijriHighlight using f0.g_2.a(2),
        // and i.c_2.p with 1.
        if ((Boolean) label.c) {
            y0.g_2 wrapped = a1_2.n(a1_2.l(labelModifier, null, false, 3), null, false, 3);
            long background = CalendarColors.hijriHighlightBackground;
            float cornerRadius = 2;
            it = i.c_2.p(a0.d_2.a(m.a_2.g(wrapped, background, f0.g_2.a(cornerRadius)), (float) 0.4,
                    CalendarColors.hijriHighlight, f0.g_2.a(cornerRadius)), 1);
        } else {
            it = a1_2.n(a1_2.l(labelModifier, null, false, 3), null, false, 3);
        }
        String labelText = (String) label.a;
        long textColor = ((d1.q_2) label.b).a;
        long fontSize = t1_2.d(large ? 20 : 8, restartableComposer$iv);
        h_2.a_2 fontWeightCompanion = h_2.b_4;
        h_2 fontWeight = h_2.g;
        f2.c_2 textAlign = new f2.c_2(6);
        String countryFlavorCopy = countryFlavor2;
        h3_2.c(labelText, it, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, null,
                null, restartableComposer$iv, 1073741824, 64, 64976);
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endNode();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            boolean largeCopy = large;
            boolean hasEventCopy = hasEvent;
            boolean showHijriCopy = showHijri;
            boolean showJawaCopy = showJawa;
            final class IslamicDateLabelUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.IslamicDateLabel(largeCopy, data, hasEventCopy, showHijriCopy,
                            showJawaCopy, countryFlavorCopy, composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public IslamicDateLabelUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new IslamicDateLabelUpdate());
        }
    }

    /**
     * Draws hindiDate's display text, always in CalendarColors.hindiText at size 20 for large
     * cells or 8 otherwise. Nothing is drawn when getHindiDate returns null. The defaults bits are
     * 1 for large, 4 for hasEvent and 8 for countryFlavor.
     */
    public static final void HindiDateLabel(boolean large, CalendarCellData data, boolean hasEvent,
            String countryFlavor, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer restartableComposer$iv = composer.startRestartGroup(-142676781);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        boolean hasEvent2 = (defaults & 4) != 0 ? false : hasEvent;
        String countryFlavor2 = (defaults & 8) != 0 ? "" : countryFlavor;
        HindiDate hindiDate = data.calendarDay.getHindiDate();
        // Each branch opens a group with its own key, and the single endReplaceableGroup after the
        // if closes whichever one was opened. A day that gains or loses its Hindi date therefore
        // replaces the whole group instead of reading the old slots with the wrong layout.
        if (hindiDate == null) {
            restartableComposer$iv.startReplaceableGroup(-128007303);
        } else {
            restartableComposer$iv.startReplaceableGroup(-142676600);
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            y0.g_2 boxModifier$iv$iv$iv$iv = a1_2.f(modifierCompanion, 0.0F, 1);
            y0.a_2.c_2 alignment$iv$iv$iv$iv = y0.a_2.a_3.g;
            restartableComposer$iv.startReplaceableGroup(-1989997546);
            d0.d_2 arrangementCompanion = d0.d_2.a;
            t_2 measurePolicy$iv$iv$iv$iv = u0_2.a(d0.d_2.b, alignment$iv$iv$iv$iv, restartableComposer$iv, 0);
            restartableComposer$iv.startReplaceableGroup(1376089335);
            Density density$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
            LayoutDirection layoutDirection$iv$iv$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
            p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
            Objects.requireNonNull(nodeCompanion);
            fv.a_2<p1.a_2> nodeFactory$iv$iv$iv$iv = p1.a_2.a_3.b_4;
            q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv = p_2.b(boxModifier$iv$iv$iv$iv);
            if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            restartableComposer$iv.startReusableNode();
            if (restartableComposer$iv.getInserting()) {
                restartableComposer$iv.createNode(nodeFactory$iv$iv$iv$iv);
            } else {
                restartableComposer$iv.useNode();
            }
            restartableComposer$iv.disableReusing();
            Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
            Objects.requireNonNull(nodeCompanion);
            e2_2.b(restartableComposer$iv, measurePolicy$iv$iv$iv$iv, p1.a_2.a_3.e);
            Objects.requireNonNull(nodeCompanion);
            e2_2.b(restartableComposer$iv, density$iv$iv$iv$iv, p1.a_2.a_3.d_5);
            Objects.requireNonNull(nodeCompanion);
            e2_2.b(restartableComposer$iv, layoutDirection$iv$iv$iv$iv, p1.a_2.a_3.f);
            restartableComposer$iv.enableReusing();
            Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
            ((u0.b_2) (Object) materializerOf$iv$iv$iv$iv).x(new q1_2<>(restartableComposer$iv),
                    restartableComposer$iv, 0);
            restartableComposer$iv.startReplaceableGroup(2058660585);
            restartableComposer$iv.startReplaceableGroup(-326682743);
            y0.g_2 it = a1_2.g(a1_2.l(modifierCompanion, null, false, 3), 0.0F, 1);
            String displayText = hindiDate.getDisplayText();
            long textColor = CalendarColors.hindiText;
            long fontSize = t1_2.d(large ? 20 : 8, restartableComposer$iv);
            h_2.a_2 fontWeightCompanion = h_2.b_4;
            h_2 fontWeight = h_2.g;
            // getDisplayText must return non-null text; a null value fails here while the node and
            // its groups are still open.
            Intrinsics.checkNotNullExpressionValue(displayText, "displayText");
            h3_2.c(displayText, it, textColor, fontSize, null, fontWeight, null, 0L, null, new f2.c_2(5), 0L, 0,
                    false, 0, null, null, restartableComposer$iv, 1073742256, 64, 64976);
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endNode();
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endReplaceableGroup();
        }
        restartableComposer$iv.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            boolean largeCopy = large;
            boolean hasEventCopy = hasEvent2;
            String countryFlavorCopy = countryFlavor2;
            final class HindiDateLabelUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.HindiDateLabel(largeCopy, data, hasEventCopy, countryFlavorCopy,
                            composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public HindiDateLabelUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new HindiDateLabelUpdate());
        }
    }

    /**
     * A row of up to four icons in fixed order: birthday, moon phase, notes, first event. Only the
     * branch for large false draws anything; large true emits just an empty group.
     */
    public static final void EventIndicators(boolean large, CalendarCellData data, boolean showChinese,
            boolean isThaiGeneral, boolean showIslamic, boolean showHindi, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer restartableComposer$iv = composer.startRestartGroup(-680778595);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        // Inside this branch large is false, so every large ? 34 : 16 below resolves to 16 and the
        // notes text size resolves to 11.
        if (!large) {
            restartableComposer$iv.startReplaceableGroup(-680778362);
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            // The first float argument is 6 only when the cell shows Chinese labels and is neither
            // Thai-general nor showing Hindi. In every other case it is 0.
            y0.g_2 rowModifier = i.c_2.t(a1_2.f(modifierCompanion, 0.0F, 1),
                    !isThaiGeneral && !showHindi && showChinese ? (float) 6 : 0, 0.0F, 0.0F, 0.0F, 14);
            y0.a_2.c_2 alignment = y0.a_2.a_3.g;
            d0.d_2.d_3 arrangement;
            // Arrangement is d0.d_2.b when neither Thai-general nor Hindi applies. Otherwise it is
            // d0.d_2.f when showIslamic is set, else d0.d_2.c. For example, showHindi with
            // showIslamic gives f, and showHindi alone gives c.
            if (!isThaiGeneral && !showHindi) {
                d0.d_2 arrangementCompanion = d0.d_2.a;
                arrangement = d0.d_2.b;
            } else if (showIslamic) {
                d0.d_2 arrangementCompanion = d0.d_2.a;
                arrangement = d0.d_2.f;
            } else {
                d0.d_2 arrangementCompanion = d0.d_2.a;
                arrangement = d0.d_2.c;
            }
            restartableComposer$iv.startReplaceableGroup(-1989997546);
            t_2 measurePolicy = u0_2.a(arrangement, alignment, restartableComposer$iv, 0);
            restartableComposer$iv.startReplaceableGroup(1376089335);
            Density density = restartableComposer$iv.consume(d0_2.e_4);
            LayoutDirection layoutDirection = restartableComposer$iv.consume(d0_2.i_4);
            Objects.requireNonNull(p1.a_2.l0);
            fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf = p_2.b(rowModifier);
            if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            restartableComposer$iv.startReusableNode();
            if (restartableComposer$iv.getInserting()) {
                restartableComposer$iv.createNode(nodeFactory);
            } else {
                restartableComposer$iv.useNode();
            }
            restartableComposer$iv.disableReusing();
            e2_2.b(restartableComposer$iv, measurePolicy, p1.a_2.a_3.e);
            e2_2.b(restartableComposer$iv, density, p1.a_2.a_3.d_5);
            e2_2.b(restartableComposer$iv, layoutDirection, p1.a_2.a_3.f);
            restartableComposer$iv.enableReusing();
            ((u0.b_2) (Object) materializerOf).x(new q1_2<>(restartableComposer$iv), restartableComposer$iv, 0);
            restartableComposer$iv.startReplaceableGroup(2058660585);
            restartableComposer$iv.startReplaceableGroup(-326682743);
            Collection holidays = data.birthdays;
            // A null or empty collection shows no birthday icon. The skipped branch still opens and
            // closes its own keyed group, so both branches leave the same group count.
            if (holidays != null && !holidays.isEmpty()) {
                restartableComposer$iv.startReplaceableGroup(-1010737733);
                // The birthday icon comes from k0.d_2.a over j0.a_2.a. Its background is
                // CalendarColors.holidayIndicator in shape f0.g_2.a. d1.q_2.f serves both as the
                // color passed to a0.d_2.a and as the tint.
                h1.d_2 holidayIcon = k0.d_2.a(j0.a_2.a);
                y0.g_2 sized = a1_2.i(modifierCompanion, large ? 34 : 16);
                f0.f_2 shape = f0.g_2.a;
                y0.g_2 withBackground = m.a_2.g(sized, CalendarColors.holidayIndicator, shape);
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long white = d1.q_2.f;
                n1_2.b(holidayIcon, "", i.c_2.p(a0.d_2.a(withBackground, (float) 0.4, white, shape), 2), white,
                        restartableComposer$iv, 48, 0);
                restartableComposer$iv.endReplaceableGroup();
            } else {
                restartableComposer$iv.startReplaceableGroup(-1010737255);
                restartableComposer$iv.endReplaceableGroup();
            }
            String moonPhase = data.moonPhase;
            // Any non-blank moonPhase draws an icon. Its phase name comes before the three spaces
            // and the time; the four exact, case-sensitive names each pick their own icon, and any
            // other value falls back to k0.h_2.a(...).
            if (moonPhase != null && !StringsKt.isBlank(moonPhase)) {
                restartableComposer$iv.startReplaceableGroup(-1010737166);
                // For example, "MoonFull   06:12" splits to "MoonFull". A value with no triple
                // space is used whole, so a plain "MoonFull" also matches. "MoonFull 06:12" with a
                // single space does not match and takes the fallback icon. Element 0 always
                // exists, so the index never fails.
                String phaseName = data.moonPhase.split("   ")[0];
                h1.d_2 moonIcon;
                if (phaseName != null) {
                    switch (phaseName) {
                        case "MoonThirdQuarter":
                            moonIcon = MoonThirdQuarterKt.getMoonThirdQuarter(MoonIcons.INSTANCE);
                            break;
                        case "MoonNew":
                            moonIcon = MoonNewKt.getMoonNew(MoonIcons.INSTANCE);
                            break;
                        case "MoonFull":
                            moonIcon = MoonFullKt.getMoonFull(MoonIcons.INSTANCE);
                            break;
                        case "MoonFirstQuarter":
                            moonIcon = MoonFirstQuarterKt.getMoonFirstQuarter(MoonIcons.INSTANCE);
                            break;
                        default:
                            moonIcon = k0.h_2.a(j0.a_2.a);
                            break;
                    }
                } else {
                    moonIcon = k0.h_2.a(j0.a_2.a);
                }
                // Tint follows phaseName, not the icon that was chosen. "MoonNew" gets constant
                // 4283782485L, and every other name, including unmatched ones, gets 4294688813L.
                long tint = Intrinsics.areEqual(phaseName, "MoonNew") ? m.a_2.d(4283782485L) : m.a_2.d(4294688813L);
                n1_2.b(moonIcon, "", a1_2.i(modifierCompanion, large ? 34 : 16), tint, restartableComposer$iv, 48, 0);
                restartableComposer$iv.endReplaceableGroup();
            } else {
                restartableComposer$iv.startReplaceableGroup(-1010736253);
                restartableComposer$iv.endReplaceableGroup();
            }
            String notesIconText = data.notesIconText;
            if (notesIconText != null && !StringsKt.isBlank(notesIconText)) {
                restartableComposer$iv.startReplaceableGroup(-1010736172);
                // Only the exact string "{mdi-note-text}" draws the vector icon. Any other
                // non-blank text, such as "★", is itself drawn as white-on-background text at size
                // 11.
                if (data.notesIconText.equals("{mdi-note-text}")) {
                    restartableComposer$iv.startReplaceableGroup(-1010736104);
                    // The icon is built once and stored in the static field l_2.a. Later calls
                    // find it non-null and skip the path construction, so changes to the path take
                    // effect only when the field starts empty.
                    h1.d_2 noteIcon = l_2.a;
                    if (noteIcon == null) {
                        h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.TextSnippet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                96);
                        int fillType = h1.m_2.a;
                        d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                        long pathColor = d1.q_2.c;
                        n0_2 pathBrush = new n0_2(pathColor, null);
                        h1.e_2 path = new h1.e_2(0);
                        path.h(20.41F, 8.41F);
                        path.g(-4.83F, -4.83F);
                        path.b(15.21F, 3.21F, 14.7F, 3.0F, 14.17F, 3.0F);
                        path.d(5.0F);
                        path.b(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        path.l(14.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(9.83F);
                        path.b(21.0F, 9.3F, 20.79F, 8.79F, 20.41F, 8.41F);
                        path.a();
                        path.h(7.0F, 7.0F);
                        path.e(7.0F);
                        path.l(2.0F);
                        path.d(7.0F);
                        path.k(7.0F);
                        path.a();
                        path.h(17.0F, 17.0F);
                        path.d(7.0F);
                        path.l(-2.0F);
                        path.e(10.0F);
                        path.k(17.0F);
                        path.a();
                        path.h(17.0F, 13.0F);
                        path.d(7.0F);
                        path.l(-2.0F);
                        path.e(10.0F);
                        path.k(13.0F);
                        path.a();
                        h1.d_2.a_2.c(builder, path.a, 0, "", pathBrush, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F,
                                0.0F, 14336);
                        noteIcon = builder.e();
                        l_2.a = noteIcon;
                    }
                    y0.g_2 sized = a1_2.i(modifierCompanion, large ? 34 : 16);
                    f0.f_2 shape = f0.g_2.a;
                    // The notes background color comes from the composition local w_2.a_5 passed
                    // through w_2.h. It follows whatever value that local holds at this point in
                    // the tree, unlike the fixed colors of the other indicators.
                    y0.g_2 withBackground = m.a_2.g(sized, w_2.h(restartableComposer$iv.consume(w_2.a_5)), shape);
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    long white = d1.q_2.f;
                    n1_2.b(noteIcon, "", i.c_2.p(a0.d_2.a(withBackground, (float) 0.4, white, shape), 2), white,
                            restartableComposer$iv, 48, 0);
                    restartableComposer$iv.endReplaceableGroup();
                } else {
                    restartableComposer$iv.startReplaceableGroup(-1010735594);
                    y0.g_2 wrapped = a1_2.m(modifierCompanion, null, false, 3);
                    f0.f_2 shape = f0.g_2.a;
                    y0.g_2 withBackground = m.a_2.g(wrapped, w_2.h(restartableComposer$iv.consume(w_2.a_5)), shape);
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    long white = d1.q_2.f;
                    y0.g_2 textModifier = i.c_2.p(a0.d_2.a(withBackground, (float) 0.4, white, shape), 1);
                    String iconText = data.notesIconText;
                    long fontSize = t1_2.d(large ? 24 : 11, restartableComposer$iv);
                    Intrinsics.checkNotNullExpressionValue(iconText, "notesIconText");
                    h3_2.c(iconText, textModifier, white, fontSize, null, null, null, 0L, null, new f2.c_2(3), 0L, 0,
                            false, 0, null, null, restartableComposer$iv, 1073741824, 64, 65008);
                    restartableComposer$iv.endReplaceableGroup();
                }
                // Closes the outer notes group after either inner group, icon or text, has closed.
                // This keeps the nesting the same whichever kind of note the day has.
                restartableComposer$iv.endReplaceableGroup();
            } else {
                restartableComposer$iv.startReplaceableGroup(-1010734954);
                restartableComposer$iv.endReplaceableGroup();
            }
            // Only the first event's color is used for the icon background, so a day with three
            // events shows the same single icon as a day with one. The non-empty check is what
            // keeps get(0) from failing.
            Collection events = data.events;
            if (events != null && !events.isEmpty()) {
                restartableComposer$iv.startReplaceableGroup(-1010734865);
                // Same lazy build-once pattern as the notes icon, cached in the static field
                // k0.g_2.a.
                h1.d_2 eventIcon = k0.g_2.a;
                if (eventIcon == null) {
                    h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    int fillType = h1.m_2.a;
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    long pathColor = d1.q_2.c;
                    n0_2 pathBrush = new n0_2(pathColor, null);
                    h1.e_2 path = new h1.e_2(0);
                    path.h(17.0F, 12.0F);
                    path.e(-5.0F);
                    path.l(5.0F);
                    path.e(5.0F);
                    path.l(-5.0F);
                    path.a();
                    path.h(16.0F, 1.0F);
                    path.l(2.0F);
                    path.f(8.0F, 3.0F);
                    path.f(8.0F, 1.0F);
                    path.f(6.0F, 1.0F);
                    path.l(2.0F);
                    path.f(5.0F, 3.0F);
                    path.c(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.f(3.0F, 19.0F);
                    path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.e(14.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.f(21.0F, 5.0F);
                    path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.e(-1.0F);
                    path.f(18.0F, 1.0F);
                    path.e(-2.0F);
                    path.a();
                    path.h(19.0F, 19.0F);
                    path.f(5.0F, 19.0F);
                    path.f(5.0F, 8.0F);
                    path.e(14.0F);
                    path.l(11.0F);
                    path.a();
                    h1.d_2.a_2.c(builder, path.a, 0, "", pathBrush, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F,
                            0.0F, 14336);
                    eventIcon = builder.e();
                    k0.g_2.a = eventIcon;
                }
                y0.g_2 sized = a1_2.i(modifierCompanion, large ? 34 : 16);
                f0.f_2 shape = f0.g_2.a;
                y0.g_2 withBackground = m.a_2.g(sized, m.a_2.c(data.events.get(0).getColor()), shape);
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long white = d1.q_2.f;
                n1_2.b(eventIcon, "", i.c_2.p(a0.d_2.a(withBackground, (float) 0.4, white, shape), 2), white,
                        restartableComposer$iv, 48, 0);
                restartableComposer$iv.endReplaceableGroup();
            } else {
                restartableComposer$iv.startReplaceableGroup(-1010734306);
                restartableComposer$iv.endReplaceableGroup();
            }
            // Closes the two content groups, the row node, the two layout groups and finally the
            // -680778362 branch group, in reverse of their opening order.
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endNode();
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endReplaceableGroup();
            restartableComposer$iv.endReplaceableGroup();
        } else {
            // Large cells still open and close a keyed group of their own, so both branches of the
            // large test leave one group inside the restart group.
            restartableComposer$iv.startReplaceableGroup(-680774259);
            restartableComposer$iv.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            boolean largeCopy = large;
            final class EventIndicatorsUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.EventIndicators(largeCopy, data, showChinese, isThaiGeneral, showIslamic,
                            showHindi, composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public EventIndicatorsUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new EventIndicatorsUpdate());
        }
    }

    /**
     * The defaults bits follow parameter positions: 1 for large, 8 for showChinese, 0x10 for
     * showIslamic, 0x20 for showJawa, 0x40 for showHindi, 0x80 for countryFlavor, 0x100 for
     * targetAudienceFlavor and 0x200 for highlightSchoolHoliday. data and modifier, bits 2 and 4,
     * have no default and are null-checked.
     */
    public static final void DayCell(boolean large, CalendarCellData data, y0.g_2 modifier, boolean showChinese,
            boolean showIslamic, boolean showJawa, boolean showHindi, String countryFlavor,
            String targetAudienceFlavor, boolean highlightSchoolHoliday, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartableComposer$iv = composer.startRestartGroup(79835219);
        Object compositionLocalMap$iv = o_2.a;
        if ((defaults & 1) != 0) {
            large = false;
        }
        if ((defaults & 8) != 0) {
            showChinese = false;
        }
        if ((defaults & 0x10) != 0) {
            showIslamic = false;
        }
        if ((defaults & 0x20) != 0) {
            showJawa = false;
        }
        if ((defaults & 0x40) != 0) {
            showHindi = false;
        }
        String countryFlavor2;
        if ((defaults & 0x80) != 0) {
            countryFlavor2 = "";
        } else {
            countryFlavor2 = countryFlavor;
        }
        String targetAudienceFlavor2;
        if ((defaults & 0x100) != 0) {
            targetAudienceFlavor2 = "";
        } else {
            targetAudienceFlavor2 = targetAudienceFlavor;
        }
        if ((defaults & 0x200) != 0) {
            highlightSchoolHoliday = false;
        }
        // The background is read through cellBackgroundColor during composition, because that
        // function opens its own group on this composer. The last float is 2 for large cells and
        // 0.8 otherwise. The caller's modifier is the base of the chain, so its settings come
        // before the cell shape.
        y0.g_2 modifier$iv = i.c_2.p(m.a_2.h(n_2.p(modifier, CalendarShapes.shapes.cell),
                cellBackgroundColor(highlightSchoolHoliday, data.calendarDay.isSchoolHoliday(), restartableComposer$iv),
                null, 2), large ? (float) 2 : (float) 0.8);
        restartableComposer$iv.startReplaceableGroup(-1990474327);
        int alignmentCompanion = y0.a_2.a;
        // The cell node uses a measure policy from d0.g_2.d with alignment a_3.b under key
        // -1990474327, unlike the u0_2.a policies of the labels, and all children below go into
        // this one node.
        t_2 measurePolicy$iv = d0.g_2.d(y0.a_2.a_3.b, false, restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(1376089335);
        Density density$iv$iv = restartableComposer$iv.consume(d0_2.e_4);
        LayoutDirection layoutDirection$iv$iv = restartableComposer$iv.consume(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        fv.a_2<p1.a_2> nodeFactory$iv$iv = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> materializerOf$iv$iv = p_2.b(modifier$iv);
        if (!(restartableComposer$iv.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        restartableComposer$iv.startReusableNode();
        if (restartableComposer$iv.getInserting()) {
            restartableComposer$iv.createNode(nodeFactory$iv$iv);
        } else {
            restartableComposer$iv.useNode();
        }
        restartableComposer$iv.disableReusing();
        Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, measurePolicy$iv, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, density$iv$iv, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartableComposer$iv, layoutDirection$iv$iv, p1.a_2.a_3.f);
        restartableComposer$iv.enableReusing();
        Intrinsics.checkNotNullParameter(restartableComposer$iv, "composer");
        ((u0.b_2) (Object) materializerOf$iv$iv).x(new q1_2<>(restartableComposer$iv), restartableComposer$iv, 0);
        restartableComposer$iv.startReplaceableGroup(2058660585);
        restartableComposer$iv.startReplaceableGroup(-1253629305);
        // Slot n of a changed bitmask sits in bits 3n+1 to 3n+3, with bit 0 reserved for forcing.
        // largeBits copies DayCell's large slot into slot 0 of the child, and 0x40 sets bit 6 of
        // the child's data slot. changed >> 15 & 0x380 moves countryFlavor from DayCell slot 7
        // (bits 22 to 24) to WeightedDayNumber slot 2 (bits 7 to 9).
        int largeBits = changed & 0xe;
        int childChanged = largeBits | 0x40;
        WeightedDayNumber(large, data, countryFlavor2, restartableComposer$iv, childChanged | changed >> 15 & 0x380, 0);
        // Each optional child sits in a group whose key differs per branch. Toggling showChinese
        // therefore replaces only that group and leaves the slots of the children after it intact.
        if (showChinese) {
            restartableComposer$iv.startReplaceableGroup(1968350254);
            int shifted = changed >> 12;
            // 0x1c0 sets bit 6 as before plus bits 7 and 8 for the literal hasEvent false.
            // Shifting by 12 moves countryFlavor from bits 22 to 24 into LunarLabel slot 3
            // (0x1c00), and targetAudienceFlavor from bits 25 to 27 into slot 4 (0xe000).
            LunarLabel(large, data, false, countryFlavor2, targetAudienceFlavor2, restartableComposer$iv,
                    largeBits | 0x1c0 | shifted & 0x1c00 | shifted & 0xe000, 0);
            restartableComposer$iv.endReplaceableGroup();
        } else {
            restartableComposer$iv.startReplaceableGroup(1968350405);
            restartableComposer$iv.endReplaceableGroup();
        }
        // IslamicDateLabel appears when either flag is set, and DayCell passes showIslamic as its
        // showHijri argument.
        if (!showIslamic && !showJawa) {
            restartableComposer$iv.startReplaceableGroup(1968350612);
            restartableComposer$iv.endReplaceableGroup();
        } else {
            restartableComposer$iv.startReplaceableGroup(1968350449);
            int shifted = changed >> 3;
            // Shifting by 3 moves showIslamic (bits 13 to 15) into slot 3 and showJawa (bits 16 to
            // 18) into slot 4. Shifting by 6 moves countryFlavor (bits 22 to 24) into slot 5, bits
            // 16 to 18 (0x70000).
            IslamicDateLabel(large, data, false, showIslamic, showJawa, countryFlavor2, restartableComposer$iv,
                    largeBits | 0x1c0 | shifted & 0x1c00 | shifted & 0xe000 | changed >> 6 & 0x70000, 0);
            restartableComposer$iv.endReplaceableGroup();
        }
        if (showHindi) {
            restartableComposer$iv.startReplaceableGroup(1968350640);
            // Shifting by 12 moves countryFlavor from bits 22 to 24 into HindiDateLabel slot 3,
            // bits 10 to 12. hasEvent is the literal false covered by 0x1c0.
            HindiDateLabel(large, data, false, countryFlavor2, restartableComposer$iv,
                    largeBits | 0x1c0 | changed >> 12 & 0x1c00, 0);
            restartableComposer$iv.endReplaceableGroup();
        } else {
            restartableComposer$iv.startReplaceableGroup(1968350750);
            restartableComposer$iv.endReplaceableGroup();
        }
        boolean isThaiGeneral;
        // isThaiGeneral also requires showChinese. A Thai-general cell without Chinese labels
        // therefore gets the non-Thai indicator arrangement and first-float rule.
        if (showChinese && !StringsKt.isBlank(countryFlavor2) && (StringsKt.contains(countryFlavor2, "thailand", false)
                && !StringsKt.isBlank(targetAudienceFlavor2) && StringsKt.contains(targetAudienceFlavor2, "general", false))) {
            isThaiGeneral = true;
        } else {
            isThaiGeneral = false;
        }
        int shifted = changed >> 3;
        String targetAudienceFlavorCopy = targetAudienceFlavor2;
        String countryFlavorCopy = countryFlavor2;
        // Shifting by 3 puts showChinese (bits 10 to 12) in slot 2 and showHindi (bits 19 to 21)
        // in slot 5. showIslamic already sits in bits 13 to 15, which is slot 4. The locally
        // computed isThaiGeneral slot is left 0. DayCell shows the icon row only for small cells.
        EventIndicators(large, data, showChinese, isThaiGeneral, showIslamic, showHindi, restartableComposer$iv,
                childChanged | shifted & 0x380 | changed & 0xe000 | shifted & 0x70000, 0);
        // The footer shows when dayOfWeek is 2 on day numbers 1 to 7, or when dayOfWeek is 5 on
        // day numbers 21 to 27. For example, day 3 with dayOfWeek 2 shows it, day 21 with
        // dayOfWeek 5 shows it, and day 28 with dayOfWeek 5 does not. Each window spans seven day
        // numbers.
        if (data.calendarDay.getDayOfWeek() == 2 && data.calendarDay.getDay() <= 7
                || data.calendarDay.getDayOfWeek() == 5 && data.calendarDay.getDay() > 20
                        && data.calendarDay.getDay() <= 27) {
            restartableComposer$iv.startReplaceableGroup(1968351298);
            CopyrightFooter(large, restartableComposer$iv, largeBits, 0);
            restartableComposer$iv.endReplaceableGroup();
        } else {
            restartableComposer$iv.startReplaceableGroup(1968351346);
            restartableComposer$iv.endReplaceableGroup();
        }
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endNode();
        restartableComposer$iv.endReplaceableGroup();
        restartableComposer$iv.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup$iv = restartableComposer$iv.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // The restart lambda captures the defaulted flags and flavors. data and modifier are
            // captured as passed, since they have no default.
            boolean largeCopy = large;
            boolean showChineseCopy = showChinese;
            boolean showIslamicCopy = showIslamic;
            boolean showJawaCopy = showJawa;
            boolean showHindiCopy = showHindi;
            boolean highlightSchoolHolidayCopy = highlightSchoolHoliday;
            final class DayCellUpdate extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object nextComposer, Object ignoredChanged) {
                    Composer composerArg = (Composer) nextComposer;
                    ((Number) ignoredChanged).intValue();
                    CalendarDayComposables.DayCell(largeCopy, data, modifier, showChineseCopy, showIslamicCopy,
                            showJawaCopy, showHindiCopy, countryFlavorCopy, targetAudienceFlavorCopy,
                            highlightSchoolHolidayCopy, composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public DayCellUpdate() {
                    super(2);
                }
            }
            endRestartGroup$iv.updateScope(new DayCellUpdate());
        }
    }

    /**
     * Returns the colorSchoolHoliday resource only when both flags are true, and otherwise
     * d1.q_2.f. Each branch opens and closes its own keyed group inside the outer 1058689324
     * group, so callers must invoke it during composition with the composer currently composing.
     */
    public static final long cellBackgroundColor(boolean highlightSchoolHoliday, boolean isSchoolHoliday,
            Composer composer) {
        composer.startReplaceableGroup(1058689324);
        Object compositionLocalMap$iv = o_2.a;
        int highlighted;
        if (highlightSchoolHoliday && isSchoolHoliday) {
            highlighted = 1;
        } else {
            highlighted = 0;
        }
        long background;
        // highlighted can only be 0 or 1 here, so one of the two branches below always produces
        // the background.
        if (highlighted == 1) {
            composer.startReplaceableGroup(1058689495);
            background = i.c_2.h(com.velrobex.mexicocalendar.R.color.colorSchoolHoliday, composer);
            composer.endReplaceableGroup();
        } else {
            if (highlighted != 0) {
                composer.startReplaceableGroup(1058674005);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceableGroup(1058689560);
            composer.endReplaceableGroup();
            d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
            background = d1.q_2.f;
        }
        composer.endReplaceableGroup();
        return background;
    }

    /**
     * The month grid of the portrait layout in seven columns (see CalendarDayRenderer.DayGrid), each tap handed to
     * onDayClick with the cell's position.
     */
    public static final void DayContent(List<CalendarCellData> days,
            Function2<? super CalendarCellData, ? super Integer, Unit> onDayClick, boolean showChinese,
            boolean showIslamic, boolean showJawa, boolean showHindi, String languageCode, String countryFlavor,
            String targetAudienceFlavor, boolean large, boolean showFestivalImage, boolean highlightSchoolHoliday,
            Composer composer, int changed, int changed1, int defaults) {
        // Passes -1 as the position and false as the flag, where EventDayContent passes
        // currentDayPosition and true. All other arguments go through to DayGrid in the same
        // order, with 0 and 0 as its trailing flags.
        CalendarDayRenderer.DayGrid(days, onDayClick, -1, false, showChinese, showIslamic, showJawa, showHindi,
                languageCode, countryFlavor, targetAudienceFlavor, large, showFestivalImage, highlightSchoolHoliday,
                composer, 0, 0);
    }

    /**
     * The month grid of the landscape layout (wider cells), with the cell at currentDayPosition outlined.
     */
    public static final void EventDayContent(List<CalendarCellData> days,
            Function2<? super CalendarCellData, ? super Integer, Unit> onDayClick, int currentDayPosition,
            boolean showChinese, boolean showIslamic, boolean showJawa, boolean showHindi, String languageCode,
            String countryFlavor, String targetAudienceFlavor, boolean large, boolean showFestivalImage,
            boolean highlightSchoolHoliday, Composer composer, int changed, int changed1, int defaults) {
        // Differs from DayContent only in the position and the true flag handed to DayGrid. The
        // remaining arguments, including the zeros for DayGrid's trailing flags, are identical.
        CalendarDayRenderer.DayGrid(days, onDayClick, currentDayPosition, true, showChinese, showIslamic, showJawa,
                showHindi, languageCode, countryFlavor, targetAudienceFlavor, large, showFestivalImage,
                highlightSchoolHoliday, composer, 0, 0);
    }
}
