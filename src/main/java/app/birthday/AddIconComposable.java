/*
 * Draws a 24-by-24 filled plus icon, passing null as the second argument of n1_2.b. The vector
 * image is built on the first call that finds k0.b_2.a null and is stored there, so later calls
 * reuse it. Each call either skips, or fetches or builds the image and hands it to n1_2.b with
 * ar.a_2.a and the flags 48 and 4.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import d1.n0_2;

import i0.n1_2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddIconComposable extends gv.m_2 implements fv.p_2 {
    public static final AddIconComposable INSTANCE = new AddIconComposable();

    public AddIconComposable() {
        super(2);
    }

    @Override
    public Object Z(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The changed flags are masked with 0xb; a result of 2 together with a skipping composer
        // ends the call without touching the icon cache or drawing.
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon vector is built once and cached
            h1.d_2 icon = k0.b_2.a;
            if (icon != null) {
                Intrinsics.checkNotNull(icon);
            } else {
                h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int fillType = h1.m_2.a;
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long fillColor = d1.q_2.c;
                // The fill wraps the color read from d1.q_2.c and reaches the image only through
                // the builder's c call below, together with the node list.
                n0_2 fill = new n0_2(fillColor, null);
                ArrayList pathNodes = new ArrayList();
                // The node list opens at (19,13) and ends with the shared h1.g_2.b_2.c node. The
                // same closing node also ends the back and close icons.
                pathNodes.add(new h1.g_2.f_2(19.0F, 13.0F));
                pathNodes.add(new h1.g_2.l_2(-6.0F));
                pathNodes.add(new h1.g_2.r_2(6.0F));
                pathNodes.add(new h1.g_2.l_2(-2.0F));
                pathNodes.add(new h1.g_2.r_2(-6.0F));
                pathNodes.add(new h1.g_2.d_2(5.0F));
                pathNodes.add(new h1.g_2.r_2(-2.0F));
                pathNodes.add(new h1.g_2.l_2(6.0F));
                pathNodes.add(new h1.g_2.s_2(5.0F));
                pathNodes.add(new h1.g_2.l_2(2.0F));
                pathNodes.add(new h1.g_2.r_2(6.0F));
                pathNodes.add(new h1.g_2.l_2(6.0F));
                pathNodes.add(new h1.g_2.r_2(2.0F));
                pathNodes.add(h1.g_2.b_2.c);
                h1.d_2.a_2.c(builder, pathNodes, 0, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336);
                icon = builder.e();
                // Storing the built image in k0.b_2.a is what sends later calls down the non-null
                // branch above. Removing this write would rebuild the vector on every pass.
                k0.b_2.a = icon;
                Intrinsics.checkNotNull(icon);
            }
            n1_2.b(icon, null, null, ar.a_2.a, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
