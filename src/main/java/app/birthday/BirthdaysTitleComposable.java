/*
 * Renders the localized birthdays string as text in ar.a_2.a, through a shared stateless INSTANCE.
 * The call is skipped when the masked changed flags equal 2 and the composer allows skipping.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import i0.h3_2;
import kotlin.Unit;

public final class BirthdaysTitleComposable extends gv.m_2 implements fv.p_2 {
    public static final BirthdaysTitleComposable INSTANCE = new BirthdaysTitleComposable();

    public BirthdaysTitleComposable() {
        super(2);
    }

    @Override
    public Object Z(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            h3_2.c(i.j_2.t(com.velrobex.mexicocalendar.R.string.birthdays, composer), null, ar.a_2.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 64, 65530);
        }
        return Unit.INSTANCE;
    }
}
