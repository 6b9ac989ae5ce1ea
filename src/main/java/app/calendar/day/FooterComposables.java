package app.calendar.day;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.Density;

import a0.f0_2;

import android.content.Context;

import fv.q_2;

import gv.m_2;

import i.j_2;

import i0.h3_2;
import i0.k_2;

import androidx.compose.ui.unit.LayoutDirection;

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

public final class FooterComposables {

    /**
     * Bits 1, 2 and 4 of defaultsParams mark small, modifier and country as omitted; changed
     * carries caller-known change bits, with bit 0 forcing the body to run.
     */
    public static final void showEmptyCellIcon(boolean small, y0.g_2 modifier, String country, Composer composer, int changed, int defaultsParams) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(-1511673389);
        Object obj = o_2.a;
        String country2;
        // Modifier's state sits in bits 4-6: 48 when defaulted, else the caller's bits, else 32 if
        // composer.changed sees a change or 16 if not. Masking with 0x51 and xoring 0x10 gives
        // zero only with bit 4 set and bits 0 and 6 clear, so 16 or 48 may skip while 32 or a
        // forced rerun runs the body; small and country play no part in this test.
        if ((((defaultsParams & 2) != 0 ? changed | 0x30 : (changed & 0x70) == 0 ? changed | (composer2.changed(modifier) ? 32 : 16) : changed) & 0x51 ^ 0x10) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            country2 = country;
        } else {
            // Defaults apply only on the running path, so a skipped call captures country as
            // passed for the rerun.
            small = (defaultsParams & 1) != 0 ? false : small;
            country2 = (defaultsParams & 4) != 0 ? "" : country;
            // The raw modifier is used only for the change test and the rerun; the node receives
            // what i.c_2.p returns for it with 4.
            y0.g_2 paddedModifier = i.c_2.p(modifier, 4);
            composer2.startReplaceableGroup(-1990474327);
            t_2 measurePolicy = d0.g_2.d(y0.a_2.a_3.b, false, composer2, 0);
            composer2.startReplaceableGroup(1376089335);
            Density density = composer2.consume(d0_2.e_4);
            LayoutDirection layoutDirection = composer2.consume(d0_2.i_4);
            p1.a_2.a_3 companion = p1.a_2.l0;
            Objects.requireNonNull(companion);
            fv.a_2<p1.a_2> constructor = p1.a_2.a_3.b_4;
            q_2<q1_2<p1.a_2>, Composer, Integer, Unit> function3 = p_2.b(paddedModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            // On first composition getInserting is true and a node is built from constructor;
            // later the existing node is reused, and the e2_2.b calls then write the measure
            // policy, density and layout direction into it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            i0.b_2.a(composer2, composer2, "composer", companion);
            e2_2.b(composer2, measurePolicy, p1.a_2.a_3.e);
            Objects.requireNonNull(companion);
            e2_2.b(composer2, density, p1.a_2.a_3.d_5);
            Objects.requireNonNull(companion);
            q1_2 updater = g0.i_2.a(composer2, layoutDirection, p1.a_2.a_3.f, composer2, "composer", composer2);
            Integer zero = 0;
            ((u0.b_2) (Object) function3).x(updater, composer2, zero);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1253629305);
            // The id is looked up by resource name in the app's own package, so the drawable must
            // keep the name empty_cell_app_icon; Resources.getIdentifier returns 0 when no such
            // drawable exists.
            CompositionLocal<Context> localContext = q1.p_2.b_4;
            f0_2.b(i.g_2.j(composer2.consume(localContext).getResources()
                    .getIdentifier("empty_cell_app_icon", "drawable", composer2.consume(localContext).getPackageName()), composer2, 0), null,
                    d0.a1_2.f(y0.g_2.a_2.a, 0.0F, 1), null, null, 0.0F, null, composer2, 440, 120);
            k_2.a(composer2);
        }
        // A non-null scope gets a restart object so the runtime can rerun just this function
        // later.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            boolean smallValue = small;
            String countryValue = country2;
            final class EmptyCellIconRestart extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun repeats the captured arguments with the original changed plus bit
                    // 0, which fails the skip test so the body runs again; the int from the
                    // runtime is discarded.
                    FooterComposables.showEmptyCellIcon(smallValue, modifier, countryValue, nextComposer, changed | 1, defaultsParams);
                    return Unit.INSTANCE;
                }

                public EmptyCellIconRestart() {
                    super(2);
                }
            }
            scope.updateScope(new EmptyCellIconRestart());
        }
    }

    /**
     * Slots are bits 1-3 for large, 4-6 for modifier and 7-9 for country: 2, 16 or 128 when
     * unchanged, 4, 32 or 256 when changed, 6, 48 or 384 when defaulted, and caller-set slot bits
     * are kept as they are.
     */
    public static final void showFooterText(boolean large, y0.g_2 modifier, String country, Composer composer, int changed, int defaultsParams) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(136839363);
        Object obj = o_2.a;
        int largeDefault = defaultsParams & 1;
        if (largeDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composer2.changed(large) ? 4 : 2) | changed;
        }
        if ((defaultsParams & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composer2.changed(modifier) ? 32 : 16;
        }
        int countryDefault = defaultsParams & 4;
        String country2;
        if (countryDefault != 0) {
            flags |= 384;
            country2 = country;
        } else if ((changed & 896) == 0) {
            country2 = country;
            flags |= composer2.changed(country) ? 256 : 128;
        } else {
            country2 = country;
        }
        // 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128, so a
        // defaulted slot reads as unchanged. All unchanged gives 146 and may skip; a changed
        // country gives 274, which masks to 18 and xors to 128, so the body runs.
        if (((flags & 731) ^ 146) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (largeDefault != 0) {
                large = false;
            }
            if (countryDefault != 0) {
                country2 = "";
            }
            y0.g_2 modifier2 = d0.a1_2.f(modifier, 0.0f, 1);
            y0.a_2.b_2 alignment = y0.a_2.a_3.k;
            d0.d_2 Arrangement = d0.d_2.a;
            d0.d_2.e_2 verticalArrangement = d0.d_2.f;
            composer2.startReplaceableGroup(-1113031299);
            t_2 measurePolicy = d0.m_2.a(verticalArrangement, alignment, composer2, 0);
            composer2.startReplaceableGroup(1376089335);
            Density density = composer2.consume(d0_2.e_4);
            LayoutDirection layoutDirection = composer2.consume(d0_2.i_4);
            p1.a_2.a_3 companion = p1.a_2.l0;
            Objects.requireNonNull(companion);
            fv.a_2<p1.a_2> constructor = p1.a_2.a_3.b_4;
            q_2<q1_2<p1.a_2>, Composer, Integer, Unit> function3 = p_2.b(modifier2);
            if (!(composer2.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            i0.b_2.a(composer2, composer2, "composer", companion);
            e2_2.b(composer2, measurePolicy, p1.a_2.a_3.e);
            Objects.requireNonNull(companion);
            e2_2.b(composer2, density, p1.a_2.a_3.d_5);
            Objects.requireNonNull(companion);
            q1_2 updater = g0.i_2.a(composer2, layoutDirection, p1.a_2.a_3.f, composer2, "composer", composer2);
            Integer zero = 0;
            ((u0.b_2) (Object) function3).x(updater, composer2, zero);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(276693241);
            // Only the exact strings malaysia and singapore select a site line; any other value,
            // including the empty default, gives an empty string and no site text.
            String umsCountryName = Intrinsics.areEqual(country2, "malaysia") ? "site-one.example" : Intrinsics.areEqual(country2, "singapore") ? "site-two.example" : "";
            // The two branches use different group keys, so showing or hiding the site line
            // replaces that content instead of matching old slots.
            if (!StringsKt.isBlank(umsCountryName)) {
                composer2.startReplaceableGroup(2068166137);
                y0.g_2 modifier3 = i.c_2.t(d0.a1_2.l(d0.a1_2.g(y0.g_2.a_2.a, 0.0f, 1), null, false, 3), 0.0f, 0.0f, 0.0f, 2, 7);
                long textSize = t1_2.d(large ? 12 : 6, composer2);
                a2.h_2.a_2 font = a2.h_2.b_4;
                h3_2.c(umsCountryName, modifier3, 0L, textSize, null, a2.h_2.i, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer2, 1073741872, 64, 64980);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(2068166546);
                composer2.endReplaceableGroup();
            }
            y0.g_2 modifier4 = d0.a1_2.l(d0.a1_2.g(y0.g_2.a_2.a, 0.0f, 1), null, false, 3);
            String copyright = j_2.t(com.velrobex.mexicocalendar.R.string.calendar_copyright, composer2);
            long textSize2 = t1_2.d(large ? 12 : 6, composer2);
            a2.h_2.a_2 font2 = a2.h_2.b_4;
            h3_2.c(copyright, modifier4, 0L, textSize2, null, a2.h_2.i, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer2, 1073741872, 64, 64980);
            k_2.a(composer2);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            boolean largeValue = large;
            String countryValue = country2;
            final class FooterTextRestart extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    FooterComposables.showFooterText(largeValue, modifier, countryValue, nextComposer, changed | 1, defaultsParams);
                    return Unit.INSTANCE;
                }

                public FooterTextRestart() {
                    super(2);
                }
            }
            scope.updateScope(new FooterTextRestart());
        }
    }

    /**
     * The modifier slot is bits 1-3: 4 when composer.changed sees a change, 2 when not, unless the
     * caller already set those bits.
     */
    public static final void showBox(y0.g_2 modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(-494077822);
        Object obj = o_2.a;
        int flags = (changed & 14) == 0 ? changed | (composer2.changed(modifier) ? 4 : 2) : changed;
        // Masking with 11 keeps bits 0, 1 and 3; xoring with 2 gives zero only for flags 2 without
        // bit 0, so an unchanged modifier may skip while 4 or a forced rerun calls d0.g_2.a.
        if ((2 ^ flags & 11) != 0 || !composer2.getSkipping()) {
            d0.g_2.a(modifier, composer2, flags & 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class BoxRestart extends m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    FooterComposables.showBox(modifier, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public BoxRestart() {
                    super(2);
                }
            }
            scope.updateScope(new BoxRestart());
        }
    }
}
