/*
 * Draws a 24-by-24 filled back-arrow icon with the literal text "Back" as the second argument of
 * n1_2.b. The vector is built once, when k0.c_2.a is null, and cached in that static field. Each
 * later call that is not skipped reuses the cached image. Every call that is not skipped ends in a
 * single n1_2.b call using ar.a_2.a.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import d1.n0_2;

import i0.n1_2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackIconComposable extends gv.m_2 implements fv.p_2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public BackIconComposable() {
        super(2);
    }

    @Override
    public Object Z(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The changed flags are masked with 0xb; only a result of 2 together with a skipping
        // composer skips the whole body, cache check included.
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon vector is built once and cached
            h1.d_2 icon = k0.c_2.a;
            if (icon != null) {
                Intrinsics.checkNotNull(icon);
            } else {
                h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int fillType = h1.m_2.a;
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long fillColor = d1.q_2.c;
                n0_2 fill = new n0_2(fillColor, null);
                ArrayList pathNodes = new ArrayList();
                // The outline starts at (20,11) and passes through the explicit points (12,4) and
                // (7.83,13). It ends with the shared closing node h1.g_2.b_2.c.
                pathNodes.add(new h1.g_2.f_2(20.0F, 11.0F));
                pathNodes.add(new h1.g_2.d_2(7.83F));
                pathNodes.add(new h1.g_2.m_2(5.59F, -5.59f));
                pathNodes.add(new h1.g_2.e_2(12.0F, 4.0F));
                pathNodes.add(new h1.g_2.m_2(-8.0F, 8.0F));
                pathNodes.add(new h1.g_2.m_2(8.0F, 8.0F));
                pathNodes.add(new h1.g_2.m_2(1.41f, -1.41f));
                pathNodes.add(new h1.g_2.e_2(7.83F, 13.0F));
                pathNodes.add(new h1.g_2.d_2(20.0F));
                pathNodes.add(new h1.g_2.r_2(-2.0F));
                pathNodes.add(h1.g_2.b_2.c);
                h1.d_2.a_2.c(builder, pathNodes, 0, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336);
                icon = builder.e();
                // Writing the result into k0.c_2.a lets later calls take the cached branch without
                // rebuilding the path.
                k0.c_2.a = icon;
                Intrinsics.checkNotNull(icon);
            }
            // The close icon looks its text up from a resource, but this one passes a fixed "Back"
            // string, so the text does not follow the locale.
            n1_2.b(icon, "Back", null, ar.a_2.a, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
