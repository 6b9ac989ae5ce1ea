/*
 * Fills a TextButton's row with the captured calendar, formatted by fe.g_2.g using the pattern
 * from the date_format_pattern resource. The text is drawn in color with f2.c_2(3).
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import i0.h3_2;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DateTextButtonContent extends gv.m_2 implements fv.q_2 {
    /**
     * The Calendar is read only when formatting, so changes to it appear on the next pass that is
     * not skipped.
     */
    public final Calendar calendar;
    public final long color;

    public DateTextButtonContent(Calendar calendar, long color) {
        super(3);
        this.calendar = calendar;
        this.color = color;
    }

    @Override
    public Object x(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope rowScope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both the pattern and the formatted date are recomputed on each pass that is not
            // skipped, so a change of resources also updates the text.
            h3_2.c(fe.g_2.g(calendar, i.j_2.t(com.velrobex.mexicocalendar.R.string.date_format_pattern, composer)), null, color, 0L, null, null, null, 0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, composer, 1073741824, 64, 65018);
        }
        return Unit.INSTANCE;
    }
}
