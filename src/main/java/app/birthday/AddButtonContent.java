/*
 * A shared, stateless composable lambda, reachable through INSTANCE, that fills a Button's row
 * with the localized common_add label; the row scope is only null-checked.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import d0.a1_2;
import androidx.compose.foundation.layout.RowScope;

import i0.h3_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddButtonContent extends gv.m_2 implements fv.q_2 {
    public static final AddButtonContent INSTANCE = new AddButtonContent();

    public AddButtonContent() {
        super(3);
    }

    @Override
    public Object x(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope rowScope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The changed flags are masked with 0x51. When the result equals 0x10 and the composer
        // allows skipping, the label is not redrawn; otherwise it is drawn with a1_2.m and then
        // i.c_2.r applied to the base modifier.
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stable = y0.g_2.y0_3;
            h3_2.c(i.j_2.t(com.velrobex.mexicocalendar.R.string.common_add, composer), i.c_2.r(a1_2.m(y0.g_2.a_2.a, null, false, 3), 64, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 64, 65532);
        }
        return Unit.INSTANCE;
    }
}
