/*
 * Builds a calendar day cell in Jetpack Compose. HolidayCell fills in defaults from its defaults
 * mask, then builds a box whose children are HolidayIconRow and calls into CalendarDayComposables
 * that its boolean flags turn on or off. Both functions follow the same sequence: open a restart
 * group, create or reuse a layout node, set its measure policy, density and layout direction, emit
 * the children, close the groups in reverse order, and then register a restart callback. The bits
 * in changed are shifted and masked so that each child call gets the flags for the arguments it is
 * passed.
 */
package app.calendar.day;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.Density;

import a0.f0_2;

import app.calendar.style.CellStyle;
import app.calendarlist.CalendarCellData;

import d0.a1_2;
import d0.d1_2;
import d0.u0_2;
import d0.v0_2;
import d0.w0_2;

import fv.q_2;

import gv.m_2;

import i.n_2;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import n0.e2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import n0.o_2;
import n0.q1_2;

import o1.p_2;
import o1.t_2;


import q1.d0_2;

public final class HolidayCellKt {
    public static final void HolidayIconRow(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1938294400);
        Object composerMarker = o_2.a;
        // The body is skipped only when changed is 0 and the composer allows skipping. A restart
        // passes changed | 1, so a restart always runs the body again.
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            y0.g_2 rowModifier = a1_2.f(modifierCompanion, 0.0F, 1);
            y0.a_2.c_2 alignment = y0.a_2.a_3.h;
            group.startReplaceableGroup(-1989997546);
            d0.d_2 arrangement = d0.d_2.a;
            t_2 measurePolicy = u0_2.a(d0.d_2.b, alignment, group, 0);
            group.startReplaceableGroup(1376089335);
            Density density = group.consume(d0_2.e_4);
            LayoutDirection layoutDirection = group.consume(d0_2.i_4);
            p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
            Objects.requireNonNull(nodeCompanion);
            fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            q_2<q1_2<p1.a_2>, Composer, Integer, Unit> content = p_2.b(rowModifier);
            // The row can only be built under an applier of type Applier; any other applier ends
            // here by throwing.
            if (!(group.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            group.startReusableNode();
            // On first composition the node is made from nodeFactory. On later passes useNode
            // takes the node already stored, so the order in which nodes are emitted must stay the
            // same between passes.
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            i0.b_2.a(group, group, "composer", nodeCompanion);
            e2_2.b(group, measurePolicy, p1.a_2.a_3.e);
            Objects.requireNonNull(nodeCompanion);
            e2_2.b(group, density, p1.a_2.a_3.d_5);
            Objects.requireNonNull(nodeCompanion);
            q1_2 updater = g0.i_2.a(group, layoutDirection, p1.a_2.a_3.f, group, "composer", group);
            Integer integer = 0;
            ((u0.b_2) (Object) content).x(updater, group, integer);
            group.startReplaceableGroup(2058660585);
            group.startReplaceableGroup(-326682743);
            w0_2 rowScope = w0_2.a;
            // The two outer calls get the same 1.0 value and the middle one gets 1.8, so the outer
            // pair stay equal in size on either side of the middle child.
            d1_2.a(v0_2.a_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), group, 0);
            f0_2.b(i.g_2.j(2131231180, group, 0), null, v0_2.a_2.a(rowScope, modifierCompanion, 1.8F, false, 2, null), null,
                    null, 0.0F, null, group, 56, 120);
            d1_2.a(v0_2.a_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), group, 0);
            // The groups close in the reverse order they were opened, with endNode between the
            // inner and outer pairs. Dropping or reordering any of these calls leaves the
            // composer's groups unbalanced.
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Registered with the scope so the runtime can rerun this function on its own. The int
            // it is handed is read and ignored, and the original changed with bit 0 set is passed
            // instead.
            final class Restart extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    HolidayCellKt.HolidayIconRow(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Unlike HolidayIconRow, this function never checks getSkipping, so its body runs on every
     * composition of this scope.
     */
    public static final void HolidayCell(boolean isSelected, CalendarCellData data, y0.g_2 modifier, boolean showStatus,
            boolean showFirstMarker, boolean showSecondMarker, boolean showExtra, String status, String cycleDay,
            boolean highlightHoliday, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer group = composer.startRestartGroup(-24858018);
        Object composerMarker = o_2.a;
        // Apply defaults for parameters whose bit is set in the defaults mask.
        if ((defaults & 1) != 0) {
            isSelected = false;
        }
        if ((defaults & 8) != 0) {
            showStatus = false;
        }
        if ((defaults & 0x10) != 0) {
            showFirstMarker = false;
        }
        if ((defaults & 0x20) != 0) {
            showSecondMarker = false;
        }
        if ((defaults & 0x40) != 0) {
            showExtra = false;
        }
        // Example: defaults = 0x88 sets bits 0x08 and 0x80, so showStatus becomes false and
        // statusValue becomes "", while every other argument keeps the value it was passed. Bits 2
        // and 4 are never tested, so data and modifier are always taken as given.
        String statusValue;
        if ((defaults & 0x80) != 0) {
            statusValue = "";
        } else {
            statusValue = status;
        }
        String cycleDayValue;
        if ((defaults & 0x100) != 0) {
            cycleDayValue = "";
        } else {
            cycleDayValue = cycleDay;
        }
        if ((defaults & 0x200) != 0) {
            highlightHoliday = false;
        }
        // Selected cells pass 2 as the last argument and other cells pass 0.8. The background
        // color depends on both highlightHoliday and whether the day is a school holiday.
        y0.g_2 boxModifier = ((i.c_2) null)
                .p(((m.a_2) null).h(n_2.p(modifier, CellStyle.INSTANCE.shape),
                        CalendarDayComposables.cellBackgroundColor(highlightHoliday, data.calendarDay.isSchoolHoliday(), group),
                        null, 2),
                isSelected ? (float) 2 : (float) 0.8);
        group.startReplaceableGroup(-1990474327);
        int alignmentMarker = y0.a_2.a;
        t_2 measurePolicy = d0.g_2.d(y0.a_2.a_3.b, false, group, 0);
        group.startReplaceableGroup(1376089335);
        Density density = group.consume(d0_2.e_4);
        LayoutDirection layoutDirection = group.consume(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        q_2<q1_2<p1.a_2>, Composer, Integer, Unit> content = p_2.b(boxModifier);
        if (!(group.getApplier() instanceof Applier)) {
            ((i.e_2) null).i();
            throw null;
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(nodeFactory);
        } else {
            group.useNode();
        }
        // Reusing is turned off only while the measure policy, density and layout direction are
        // written to the node, and it is turned back on right after.
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(group, measurePolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(group, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(group, layoutDirection, p1.a_2.a_3.f);
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        q1_2 updater = new q1_2<>(group);
        Integer integer = 0;
        ((u0.b_2) (Object) content).x(updater, group, integer);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(-1253629305);
        HolidayIconRow(group, 0);
        // Each branch opens a group with its own key, even when it emits nothing. This keeps the
        // shown and hidden cases apart in the composer's slots.
        if (showStatus) {
            group.startReplaceableGroup(-920482588);
            int shiftedFlags = changed >> 12;
            // Shifting by 12 moves the status flags from 0x1c00000 to 0x1c00 and the cycle-day
            // flags from 0xe000000 to 0xe000. These are the slots of LunarLabel's fourth and fifth
            // parameters, and isSelected's bits stay at 0xe.
            CalendarDayComposables.LunarLabel(isSelected, data, false, statusValue, cycleDayValue, group,
                    changed & 0xe | 0x1c0 | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000, 0);
            group.endReplaceableGroup();
        } else {
            group.startReplaceableGroup(-920482437);
            group.endReplaceableGroup();
        }
        if (!showFirstMarker && !showSecondMarker) {
            group.startReplaceableGroup(-920482230);
            group.endReplaceableGroup();
        } else {
            group.startReplaceableGroup(-920482393);
            // Shifting by 3 moves showFirstMarker's flags from 0xe000 to 0x1c00 and
            // showSecondMarker's flags from 0x70000 to 0xe000. The status flags shift by 6, from
            // 0x1c00000 to 0x70000, to match IslamicDateLabel's parameter order.
            int shiftedFlags = changed >> 3;
            CalendarDayComposables.IslamicDateLabel(isSelected, data, false, showFirstMarker, showSecondMarker, statusValue, group,
                    changed & 0xe | 0x1c0 | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000 | changed >> 6 & 0x70000, 0);
            group.endReplaceableGroup();
        }
        if (showExtra) {
            group.startReplaceableGroup(-920482202);
            // Here only the status flags are moved, by 12 bits, from 0x1c00000 to 0x1c00.
            CalendarDayComposables.HindiDateLabel(isSelected, data, false, statusValue, group,
                    changed & 0xe | 0x1c0 | changed >> 12 & 0x1c00, 0);
            group.endReplaceableGroup();
        } else {
            group.startReplaceableGroup(-920482092);
            group.endReplaceableGroup();
        }
        boolean isThailandGeneral;
        // The match is case-sensitive. For example, status "thailand" with cycle day "general"
        // gives true, but "Thailand" gives false, and so does any value when showStatus is false.
        if (showStatus && !StringsKt.isBlank(statusValue) && (StringsKt.contains(statusValue, "thailand", false) && !StringsKt.isBlank(cycleDayValue)
                && StringsKt.contains(cycleDayValue, "general", false))) {
            isThailandGeneral = true;
        } else {
            isThailandGeneral = false;
        }
        int baseFlags = changed & 0xe | 0x40;
        int shiftedFlags = changed >> 3;
        String cycleDayCopy = cycleDayValue;
        String statusCopy = statusValue;
        // showStatus's flags move from 0x1c00 to 0x380 and showExtra's from 0x380000 to 0x70000,
        // while showFirstMarker stays at 0xe000. The computed isThailandGeneral, the fourth
        // argument, gets no flags.
        CalendarDayComposables.EventIndicators(isSelected, data, showStatus, isThailandGeneral, showFirstMarker, showExtra, group,
                shiftedFlags & 0x380 | baseFlags | changed & 0xe000 | shiftedFlags & 0x70000, 0);
        // The status flags shift by 15, from 0x1c00000 to 0x380, the slot of the third parameter.
        CalendarDayComposables.WeightedDayNumber(isSelected, data, statusCopy, group, changed >> 15 & 0x380 | baseFlags, 0);
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Copies are needed because the parameters may have been reassigned by the defaults
            // above, and the local class can capture only effectively final values.
            boolean selectedCopy = isSelected;
            boolean showStatusCopy = showStatus;
            boolean showFirstMarkerCopy = showFirstMarker;
            boolean showSecondMarkerCopy = showSecondMarker;
            boolean showExtraCopy = showExtra;
            boolean highlightHolidayCopy = highlightHoliday;
            final class RestartCell extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart replays the values after defaults were applied. Reapplying the
                    // same defaults mask to them gives the same result.
                    HolidayCellKt.HolidayCell(selectedCopy, data, modifier, showStatusCopy, showFirstMarkerCopy,
                            showSecondMarkerCopy, showExtraCopy, statusCopy, cycleDayCopy, highlightHolidayCopy,
                            restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartCell() {
                    super(2);
                }
            }
            scope.updateScope(new RestartCell());
        }
    }
}
