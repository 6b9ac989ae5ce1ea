/*
 * Shows a list dialog for one birthday, titled with its content followed by the formatted birth
 * date in parentheses, and offering edit and delete. Picking an entry closes the dialog first,
 * then passes the birthday to the matching callback. After the body, the function registers a
 * restart lambda that calls itself again with the same arguments.
 */
package app.birthday;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import dialog.ListDialogKt;

import java.util.Calendar;


import formatter.DateFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdayOptionsDialogKt {
    public static final void BirthdayOptionsDialog(Birthday birthday, fv.l_2<? super Birthday, kotlin.Unit> onEditSelected, fv.l_2<? super Birthday, kotlin.Unit> onDeleteSelected,
            fv.a_2<kotlin.Unit> onDismissRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(onEditSelected, "onEditSelected");
        Intrinsics.checkNotNullParameter(onDeleteSelected, "onDeleteSelected");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(-449228141);
        Object marker = n0.o_2.a;
        String content = birthday.getContent();
        Calendar calendar = Calendar.getInstance();
        // dateKey is parsed with the same yyyyMMdd pattern used elsewhere for birthdays, then
        // loaded into a Calendar for formatting.
        calendar.setTime(DateFormatter.parseDate(birthday.getDateKey(), "yyyyMMdd"));
        restartComposer.startReplaceableGroup(-449227832);
        // The display pattern comes from a string resource, so the date in the title follows the
        // active locale's resources.
        String dateSuffix = " ("
                + DateFormatter.format(calendar, i.j_2.t(com.velrobex.mexicocalendar.R.string.date_format_pattern, restartComposer)) + ")";
        restartComposer.endReplaceableGroup();
        // Index 0 is edit, index 1 is delete.
        final class OptionSelected extends gv.m_2 implements fv.l_2 {
            @Override
            public Object A(Object indexArg) {
                int index = ((Number) indexArg).intValue();
                // Dismissal runs before either callback; an index other than 0 or 1 only closes
                // the dialog.
                onDismissRequest.p();
                if (index != 0) {
                    if (index == 1) {
                        onDeleteSelected.A(birthday);
                    }
                } else {
                    onEditSelected.A(birthday);
                }
                return kotlin.Unit.INSTANCE;
            }

            public OptionSelected() {
                super(1);
            }
        }
        ListDialogKt.ListDialog(Intrinsics.stringPlus(content, dateSuffix),
                CollectionsKt.listOf(new String[]{i.j_2.t(com.velrobex.mexicocalendar.R.string.common_edit, restartComposer),
                i.j_2.t(com.velrobex.mexicocalendar.R.string.common_delete, restartComposer)}), new OptionSelected(), onDismissRequest, restartComposer, changed & 0x1c00);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class BirthdayOptionsDialogUpdater extends gv.m_2 implements fv.p_2 {
                @Override
                public Object Z(Object composerArg, Object changedArg) {
                    Composer nested = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 on changed marks this call as a restart of the same group.
                    BirthdayOptionsDialogKt.BirthdayOptionsDialog(birthday, onEditSelected, onDeleteSelected, onDismissRequest, nested, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public BirthdayOptionsDialogUpdater() {
                    super(2);
                }
            }
            scope.updateScope(new BirthdayOptionsDialogUpdater());
        }
    }
}
