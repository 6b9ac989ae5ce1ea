/*
 * Draws a 24-by-24 filled search icon, passing null as the second argument of n1_2.b. The image is
 * built once and cached in k0.k_2.a. Unlike the other icons here, the outline is not an explicit
 * node list but is recorded by calls on an h1.e_2 path object. That object's list field a is then
 * handed to the image builder.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import d1.n0_2;

import i0.n1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchIconComposable extends gv.m_2 implements fv.p_2 {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    public SearchIconComposable() {
        super(2);
    }

    @Override
    public Object Z(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the flags masked with 0xb equal 2 and the composer allows skipping, the cached
        // image is neither read nor built.
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon vector is built once and cached
            h1.d_2 icon = k0.k_2.a;
            if (icon != null) {
                Intrinsics.checkNotNull(icon);
            } else {
                h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int fillType = h1.m_2.a;
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long fillColor = d1.q_2.c;
                n0_2 fill = new n0_2(fillColor, null);
                // Each call on path appends to the list later read as path.a, so the order of
                // these calls is the order of the outline.
                h1.e_2 path = new h1.e_2(0);
                path.h(15.5f, 14.0f);
                path.e(-0.79f);
                path.g(-0.28f, -0.27f);
                path.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                path.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                path.i(3.0f, 5.91f, 3.0f, 9.5f);
                path.i(5.91f, 16.0f, 9.5f, 16.0f);
                path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                path.g(0.27f, 0.28f);
                path.l(0.79f);
                path.g(5.0f, 4.99f);
                path.f(20.49f, 19.0f);
                path.g(-4.99f, -5.0f);
                // The first a() call ends the outer outline. A second subpath then opens at
                // (9.5,14), using the same h call that opened the first at (15.5,14), and ends
                // with another a().
                path.a();
                path.h(9.5f, 14.0f);
                path.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                path.i(7.01f, 5.0f, 9.5f, 5.0f);
                path.i(14.0f, 7.01f, 14.0f, 9.5f);
                path.i(11.99f, 14.0f, 9.5f, 14.0f);
                path.a();
                // path.a is read only after both subpaths are closed; reading it earlier would
                // hand over a partial outline.
                h1.d_2.a_2.c(builder, path.a, 0, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336);
                icon = builder.e();
                // Storing the image in k0.k_2.a makes later calls skip the whole path-building
                // block.
                k0.k_2.a = icon;
                Intrinsics.checkNotNull(icon);
            }
            n1_2.b(icon, null, null, ar.a_2.a, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
