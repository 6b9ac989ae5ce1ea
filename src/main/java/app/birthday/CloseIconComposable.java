/*
 * Draws a 24-by-24 filled close icon whose second n1_2.b argument is the localized common_close
 * string. The vector is built on the first call that finds k0.e_2.a null and is cached there for
 * all later calls. Each pass that is not skipped looks the string up again, so it follows the
 * current resources, while the image is reused.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import d1.n0_2;

import i0.n1_2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CloseIconComposable extends gv.m_2 implements fv.p_2 {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    public CloseIconComposable() {
        super(2);
    }

    @Override
    public Object Z(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the flags masked with 0xb equal 2 and the composer allows skipping, neither the
        // cache nor the string resource is touched.
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon vector is built once and cached
            h1.d_2 icon = k0.e_2.a;
            if (icon != null) {
                Intrinsics.checkNotNull(icon);
            } else {
                h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int fillType = h1.m_2.a;
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long fillColor = d1.q_2.c;
                n0_2 fill = new n0_2(fillColor, null);
                ArrayList pathNodes = new ArrayList();
                // After this start point come eleven e_2 points and then the shared closing node.
                // Every coordinate lies between 5 and 19 inside the 24-unit box.
                pathNodes.add(new h1.g_2.f_2(19.0F, 6.41F));
                pathNodes.add(new h1.g_2.e_2(17.59F, 5.0F));
                pathNodes.add(new h1.g_2.e_2(12.0F, 10.59F));
                pathNodes.add(new h1.g_2.e_2(6.41F, 5.0F));
                pathNodes.add(new h1.g_2.e_2(5.0F, 6.41F));
                pathNodes.add(new h1.g_2.e_2(10.59F, 12.0F));
                pathNodes.add(new h1.g_2.e_2(5.0F, 17.59F));
                pathNodes.add(new h1.g_2.e_2(6.41F, 19.0F));
                pathNodes.add(new h1.g_2.e_2(12.0F, 13.41F));
                pathNodes.add(new h1.g_2.e_2(17.59F, 19.0F));
                pathNodes.add(new h1.g_2.e_2(19.0F, 17.59F));
                pathNodes.add(new h1.g_2.e_2(13.41F, 12.0F));
                pathNodes.add(h1.g_2.b_2.c);
                h1.d_2.a_2.c(builder, pathNodes, 0, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336);
                icon = builder.e();
                // Caching in k0.e_2.a means the path list above is built at most once while the
                // field stays set.
                k0.e_2.a = icon;
                Intrinsics.checkNotNull(icon);
            }
            // The resource string is looked up on each pass that is not skipped; the changed flag
            // passed here is 0, where the add icon passes 48.
            n1_2.b(icon, i.j_2.t(com.velrobex.mexicocalendar.R.string.common_close, composer), null, ar.a_2.a, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
