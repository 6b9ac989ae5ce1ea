/*
 * Builds the empty-list screen: a column holding a row with an image between two spacers, then a
 * spacer, a prompt text, another spacer and a button that runs onAddBirthdayClick. The changed
 * mask carries three bits per parameter starting at bit 1, and defaults marks parameters the
 * caller omitted; together they decide whether the whole body can be skipped. Column and row nodes
 * are created or reused through the composer, then given measure policy, density and layout
 * direction before their content runs. A restart lambda re-invokes the function with the same
 * arguments.
 */
package app.birthday;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import d0.d1_2;
import d0.u0_2;
import d0.v0_2;
import d0.w0_2;

import i0.h3_2;
import i0.k3_2;

import java.util.Objects;

import androidx.compose.runtime.CompositionLocal;
import n0.e2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n0.q1_2;

public final class EmptyBirthdayStateKt {
    public static final void EmptyBirthdayState(y0.g_2 modifier, fv.a_2<Unit> onAddBirthdayClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onAddBirthdayClick, "onAddBirthdayClick");
        Composer restartComposer = composer.startRestartGroup(171421590);
        Object marker = n0.o_2.a;
        // Bit 0 of defaults means the caller omitted modifier; bit 1 is checked below for
        // onAddBirthdayClick.
        int defaultModifier = defaults & 1;
        y0.g_2 currentModifier;
        if (defaultModifier != 0) {
            // 6 sets bits 1 and 2; the skip mask 0x5b ignores bit 2, so an omitted modifier counts
            // as unchanged.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // When the caller passed no state for modifier, the composer is asked: 4 means
            // changed, 2 means the same as last time.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            // 0x30 sets bits 4 and 5; the skip mask keeps only bit 4, so an omitted callback
            // counts as unchanged.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(onAddBirthdayClick) ? 32 : 16;
        }
        // Skip when no input changed since the last composition.
        if (((dirty & 0x5b) ^ 0x12) == 0 && restartComposer.getSkipping()) {
            // Example: both parameters unchanged gives dirty 0x12, and 0x12 ^ 0x12 is 0, so the
            // body is skipped; a changed callback gives 0x22, and 0x22 & 0x5b is 0x02, which
            // differs from 0x12, so the body runs. A restart sets bit 0, which the mask also
            // keeps, so a restart never skips.
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                // The default modifier is substituted only on this path; on the skip path
                // currentModifier keeps the caller's value, which the restart lambda then
                // captures.
                currentModifier = y0.g_2.a_2.a;
            }
            y0.a_2.b_2 horizontalAlignment = y0.a_2.a_3.k;
            d0.d_2 arrangement = d0.d_2.a;
            d0.d_2.e_2 verticalArrangement = d0.d_2.f;
            int modifierBits = dirty & 0xe;
            restartComposer.startReplaceableGroup(-1113031299);
            int shiftedBits = modifierBits >> 3;
            o1.t_2 columnPolicy = d0.m_2.a(verticalArrangement, horizontalAlignment, restartComposer, (shiftedBits & 0x70) | (shiftedBits & 0xe));
            restartComposer.startReplaceableGroup(1376089335);
            CompositionLocal<Density> localDensity = q1.d0_2.e_4;
            Density density = restartComposer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = q1.d0_2.i_4;
            LayoutDirection layoutDirection = restartComposer.consume(localLayoutDirection);
            p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
            Objects.requireNonNull(nodeCompanion);
            fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            fv.q_2<q1_2<p1.a_2>, Composer, Integer, Unit> columnContent = o1.p_2.b(currentModifier);
            int contentChanged = ((((modifierBits << 3) & 0x70) << 9) & 0x1c00);
            // Any applier that is not an Applier leads to i.e_2.i() and throw null, so no node is
            // created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            restartComposer.startReusableNode();
            // createNode is used on the first insertion; on later compositions useNode reuses the
            // node already in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            i0.b_2.a(restartComposer, restartComposer, "composer", nodeCompanion);
            fv.p_2<p1.a_2, o1.t_2, Unit> setMeasurePolicy = p1.a_2.a_3.e;
            e2_2.b(restartComposer, columnPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            fv.p_2<p1.a_2, Density, Unit> setDensity = p1.a_2.a_3.d_5;
            e2_2.b(restartComposer, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            fv.p_2<p1.a_2, LayoutDirection, Unit> setLayoutDirection = p1.a_2.a_3.f;
            q1_2 columnUpdater = g0.i_2.a(restartComposer, layoutDirection, setLayoutDirection, restartComposer, "composer", restartComposer);
            Integer columnFlags = (contentChanged >> 3) & 0x70;
            ((u0.b_2) (Object) columnContent).x(columnUpdater, restartComposer, columnFlags);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(276693241);
            if (((((contentChanged >> 9) & 0xe) & 0xb) ^ 2) == 0 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else if ((((((modifierBits >> 6) & 0x70) | 6) & 0x51) ^ 0x10) == 0 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else {
                y0.g_2.a_2 companion = y0.g_2.a_2.a;
                y0.g_2 rowModifier = d0.a1_2.g(d0.a1_2.l(companion, null, false, 3), 0.0F, 1);
                restartComposer.startReplaceableGroup(-1989997546);
                o1.t_2 rowPolicy = u0_2.a(d0.d_2.b, y0.a_2.a_3.g, restartComposer, 0);
                restartComposer.startReplaceableGroup(1376089335);
                Density rowDensity = restartComposer.consume(localDensity);
                LayoutDirection rowLayoutDirection = restartComposer.consume(localLayoutDirection);
                Objects.requireNonNull(nodeCompanion);
                fv.q_2<q1_2<p1.a_2>, Composer, Integer, Unit> rowContent = o1.p_2.b(rowModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    i.e_2.i();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                // Reusing is disabled while the row node's measure policy, density and layout
                // direction are written, then enabled again.
                restartComposer.disableReusing();
                Intrinsics.checkNotNullParameter(restartComposer, "composer");
                Objects.requireNonNull(nodeCompanion);
                e2_2.b(restartComposer, rowPolicy, setMeasurePolicy);
                Objects.requireNonNull(nodeCompanion);
                e2_2.b(restartComposer, rowDensity, setDensity);
                Objects.requireNonNull(nodeCompanion);
                e2_2.b(restartComposer, rowLayoutDirection, setLayoutDirection);
                restartComposer.enableReusing();
                Intrinsics.checkNotNullParameter(restartComposer, "composer");
                q1_2 rowUpdater = new q1_2<>(restartComposer);
                Integer rowFlags = 0;
                ((u0.b_2) (Object) rowContent).x(rowUpdater, restartComposer, rowFlags);
                restartComposer.startReplaceableGroup(2058660585);
                restartComposer.startReplaceableGroup(-326682743);
                w0_2 rowScope = w0_2.a;
                // Image centred between two weighted spacers.
                d1_2.a(d0.a1_2.l(v0_2.a_2.a(rowScope, companion, 1.0F, false, 2, null), null, false, 3), restartComposer, 0);
                y0.g_2 imageModifier = i.n_2.j(v0_2.a_2.a(rowScope, companion, 2.0F, false, 2, null), 1.0F, false, 2);
                a0.f0_2.b(i.g_2.j(2131230907, restartComposer, 0), null, imageModifier, null, o1.d_2.a_2.c, 0.0F, null, restartComposer, 56, 104);
                d1_2.a(d0.a1_2.l(v0_2.a_2.a(rowScope, companion, 1.0F, false, 2, null), null, false, 3), restartComposer, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // Closes the row node first, then the two replaceable groups opened before and
                // after creating it, mirroring the open order.
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // The same value 16 sets the spacer above the text and is passed to f0.g_2.a for
                // the button shape.
                float gap = 16;
                d1_2.a(d0.a1_2.n(d0.a1_2.h(companion, gap), null, false, 3), restartComposer, 6);
                y0.g_2 textModifier = d0.a1_2.l(d0.a1_2.g(companion, 0.0F, 1), null, false, 3);
                String message = i.j_2.t(com.velrobex.mexicocalendar.R.string.birthday_add_first_entry, restartComposer);
                Object textMarker = n0.o_2.a;
                TextStyle textStyle = restartComposer.consume(k3_2.a_5).getSubtitle1();
                h3_2.c(message, textModifier, 0L, 0L, null, null, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, textStyle, restartComposer,
                        1073741872, 64, 32252);
                d1_2.a(d0.a1_2.n(d0.a1_2.h(companion, 48), null, false, 3), restartComposer, 6);
                f0.f_2 buttonShape = f0.g_2.a(gap);
                ComposableSingletons$EmptyBirthdayStateKt singletons = ComposableSingletons$EmptyBirthdayStateKt.INSTANCE;
                // Shifting dirty right by 3 moves onAddBirthdayClick's bits into the first
                // parameter slot of i0.t_2.a; for example dirty 0x20 gives 0x4, which means
                // changed.
                i0.t_2.a(onAddBirthdayClick, null, false, null, null, buttonShape, null, null, null, ComposableSingletons$EmptyBirthdayStateKt.addButtonContent, restartComposer, (dirty >> 3) & 0xe, 478);
            }
            i0.k_2.a(restartComposer);
        }
        // A null scope means no restart lambda has to be registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            y0.g_2 finalModifier = currentModifier;
            final class EmptyBirthdayStateUpdater extends gv.m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer nested = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // defaults is passed unchanged, so an omitted modifier is replaced by the
                    // default again on every restart.
                    EmptyBirthdayStateKt.EmptyBirthdayState(finalModifier, onAddBirthdayClick, nested, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public EmptyBirthdayStateUpdater() {
                    super(2);
                }
            }
            scope.updateScope(new EmptyBirthdayStateUpdater());
        }
    }
}
