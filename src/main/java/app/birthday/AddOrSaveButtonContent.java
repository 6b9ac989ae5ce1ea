/*
 * Fills a Button's row with one label chosen by isNew: common_add when it is true, common_save
 * when it is false. The label is drawn in BirthdayColors.buttonTextColor. The resource lookup sits
 * inside a replaceable group whose key depends on the branch, so a change in isNew between passes
 * swaps the group instead of reusing its slots.
 */
package app.birthday;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import i0.h3_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrSaveButtonContent extends gv.m_2 implements fv.q_2 {
    /**
     * Fixed at construction; a different label needs a new instance.
     */
    public final boolean isNew;

    public AddOrSaveButtonContent(boolean isNew) {
        super(3);
        this.isNew = isNew;
    }

    @Override
    public Object x(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope rowScope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults to the add label and only the false branch overwrites it. For example,
            // isNew=false opens group 712871510 and ends with common_save.
            int labelRes = com.velrobex.mexicocalendar.R.string.common_add;
            if (isNew) {
                // Each branch makes exactly one composer.e call with its own key, and the single
                // composer.endReplaceableGroup() below follows either one; a new branch must keep that pairing.
                composer.startReplaceableGroup(712871464);
            } else {
                composer.startReplaceableGroup(712871510);
                labelRes = com.velrobex.mexicocalendar.R.string.common_save;
            }
            // The lookup runs between the branch's start call and the shared end call, so its
            // state is kept in whichever keyed group was opened.
            String label = i.j_2.t(labelRes, composer);
            composer.endReplaceableGroup();
            h3_2.c(label, null, BirthdayColors.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 64, 65530);
        }
        return Unit.INSTANCE;
    }
}
