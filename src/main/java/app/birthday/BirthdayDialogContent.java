/*
 * Composes the body of the birthday add or edit dialog as a column over a two-color gradient. The
 * column holds a title, a name text field, a button showing the selected date, a save button and a
 * dismiss button. The constructor captures every input, and each pass that is not skipped copies
 * them into locals. The name lives in the shared nameState: the text field shows its value, the
 * save button is enabled from it, and NameChangeHandler, NameNextAction and FeedbackListener each
 * receive it. Clicks leave through DateClickHandler, FeedbackListener and onDismiss; the class
 * keeps no mutable state of its own.
 */
package app.birthday;

import androidx.compose.material.ButtonColors;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Applier;

import d0.a1_2;

import i0.h3_2;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import n0.e2_2;
import n0.q1_2;

public final class BirthdayDialogContent extends gv.m_2 implements fv.p_2 {
    /**
     * Used as the title color, the date-button background, the save-button color argument and in
     * DismissButtonContent.
     */
    public final long color;
    /**
     * Passed to the default text style and to DateTextButtonContent as the text color.
     */
    public final long contentColor;
    /**
     * Changed-flag bits of the enclosing call; only the bits selected by the shift and mask on the
     * dismiss button are read here.
     */
    public final int flags;
    public final fv.a_2<kotlin.Unit> onDismiss;
    public final fv.l_2<Calendar, kotlin.Unit> onDateSelected;
    public final fv.p_2<String, Calendar, kotlin.Unit> onSave;
    /**
     * Holds a FocusManager despite its name, and is only passed on to NameNextAction.
     */
    public final FocusManager modifier;
    /**
     * This class never reads the Calendar directly. It shares the same instance with
     * NameNextAction, DateClickHandler, DateTextButtonContent and FeedbackListener.
     */
    public final Calendar selectedDate;
    public final boolean isNew;
    public final MutableState<String> nameState;

    public BirthdayDialogContent(boolean isNew, long color, long contentColor, MutableState<String> nameState, fv.a_2<kotlin.Unit> onDismiss, int flags, FocusManager modifier, fv.l_2<? super Calendar, kotlin.Unit> onDateSelected, Calendar selectedDate, fv.p_2<? super String, ? super Calendar, kotlin.Unit> onSave) {
        super(2);
        this.isNew = isNew;
        this.color = color;
        this.contentColor = contentColor;
        this.nameState = nameState;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.modifier = modifier;
        // The unchecked casts narrow the wildcard callback types to the field types; the objects
        // themselves are stored unchanged.
        this.onDateSelected = (fv.l_2<Calendar, kotlin.Unit>) onDateSelected;
        this.selectedDate = selectedDate;
        this.onSave = (fv.p_2<String, Calendar, kotlin.Unit>) onSave;
    }

    @Override
    public Object Z(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
            y0.g_2 fillModifier = a1_2.l(a1_2.g(modifierCompanion, 0.0f, 1), null, false, 3);
            // gradientTop is listed first and gradientBottom second. The two points built below
            // share a first coordinate of 0 and differ only in the second: 0 versus
            // Float.POSITIVE_INFINITY.
            List gradientColors = CollectionsKt.listOf(new d1.q_2(BirthdayColors.gradientTop), new d1.q_2(BirthdayColors.gradientBottom));
            Intrinsics.checkNotNullParameter(gradientColors, "colors");
            long gradientStart = i.n_2.c(0.0f, 0.0f);
            long gradientEnd = i.n_2.c(0.0f, Float.POSITIVE_INFINITY);
            Intrinsics.checkNotNullParameter(gradientColors, "colors");
            y0.g_2 backgroundModifier = m.a_2.f(fillModifier, new d1.w_2(gradientColors, null, gradientStart, gradientEnd, 0, null), null, 0.0f, 6);
            // Adds padding of 16 around the gradient background, so the children sit inside it.
            y0.g_2 paddedModifier = i.c_2.p(backgroundModifier, 16);
            y0.a_2.b_2 horizontalAlignment = y0.a_2.a_3.k;
            boolean isNew = this.isNew;
            long color = this.color;
            long contentColor = this.contentColor;
            MutableState<String> nameState = this.nameState;
            fv.a_2<kotlin.Unit> onDismiss = this.onDismiss;
            int flags = this.flags;
            FocusManager modifier = this.modifier;
            fv.l_2<Calendar, kotlin.Unit> onDateSelected = this.onDateSelected;
            Calendar calendar = this.selectedDate;
            fv.p_2<String, Calendar, kotlin.Unit> onSave = this.onSave;
            composer.startReplaceableGroup(-1113031299);
            Object composerKey = n0.o_2.a;
            d0.d_2 arrangement = d0.d_2.a;
            o1.t_2 columnPolicy = d0.m_2.a(d0.d_2.d, horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(1376089335);
            Density density = composer.consume(q1.d0_2.e_4);
            LayoutDirection layoutDirection = composer.consume(q1.d0_2.i_4);
            Objects.requireNonNull(p1.a_2.l0);
            fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            fv.q_2<q1_2<p1.a_2>, Composer, Integer, kotlin.Unit> materialized = o1.p_2.b(paddedModifier);
            // The column node can only be emitted into a composer whose applier is an Applier.
            // Otherwise i.e_2.i() is called and a throw follows, so composition stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                i.e_2.i();
                throw null;
            }
            composer.startReusableNode();
            // nodeFactory reaches the composer only when composer.getInserting() is true.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Column policy, then density, then layout direction are handed over, each paired with
            // its own p1.a_2.a_3 member, before the materialized modifier is invoked.
            e2_2.b(composer, columnPolicy, p1.a_2.a_3.e);
            e2_2.b(composer, density, p1.a_2.a_3.d_5);
            q1_2 materialized2 = g0.i_2.a(composer, layoutDirection, p1.a_2.a_3.f, composer, "composer", composer);
            ((u0.b_2) (Object) materialized).x(materialized2, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693241);
            y0.g_2 getIsNew = a1_2.m(modifierCompanion, null, false, 3);
            y0.g_2 paddingValues = i.c_2.t(getIsNew, 0.0f, 72, 0.0f, 32, 5);
            // The title resource depends on isNew: birthday_dialog_title_new when it is true,
            // birthday_dialog_title_edit when it is false. Each branch passes its own key to
            // dm.f_2.a.
            String title = isNew ? dm.f_2.a(composer, 1074656300, com.velrobex.mexicocalendar.R.string.birthday_dialog_title_new, composer) : dm.f_2.a(composer, 1074656420, com.velrobex.mexicocalendar.R.string.birthday_dialog_title_edit, composer);
            long titleFontSize = i.n_2.A(32);
            a2.h_2.a_2 fontWeightCompanion = a2.h_2.b_4;
            h3_2.c(title, paddingValues, color, titleFontSize, null, a2.h_2.i, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3120, 64, 65488);
            y0.g_2 name = i.c_2.r(a1_2.l(a1_2.g(modifierCompanion, 0.0f, 1), null, false, 3), 0.0f, 6, 1);
            String nameHint = i.j_2.t(com.velrobex.mexicocalendar.R.string.birthday_name_hint, composer);
            // The current nameState value is read on every pass that is not skipped, so the field
            // shows the latest text.
            String nameValue = BirthdayTextField.valueOf(nameState);
            g0.g0_2 keyboardOptions = new g0.g0_2(2, false, 1, 6, null);
            // Only the third argument is non-null, a NameNextAction built from the focus manager,
            // date callback, calendar and nameState. The final 59 is binary 111011, with only bit
            // 2 clear, matching that single slot.
            g0.f0_2 keyboardActions = new g0.f0_2(null, null, new NameNextAction(modifier, onDateSelected, calendar, nameState), null, null, null, 59);
            // The style starts from the value consumed at h3_2.a_5 and replaces its color with
            // contentColor; f2.c_2(3) is the same value the date text uses.
            TextStyle defaultTextStyle = w1.u_2.a(composer.consume(h3_2.a_5), contentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, new f2.c_2(3), null, 0L, null, 245758);
            // Remember the name change handler for as long as the state is the same
            composer.startReplaceableGroup(-3686930);
            // The handler is rebuilt only when composer.P reports a different nameState or the
            // slot holds Composer.Companion.getEmpty(); otherwise the stored one is reused.
            boolean changed = composer.changed(nameState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new NameChangeHandler(nameState);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered Object is cast back to the one-argument function type that render
            // takes as its value-change argument.
            fv.l_2 getIsNew2 = (fv.l_2) remembered;
            g0.f0_2 defaultKeyboardActions = g0.f0_2.g;
            BirthdayTextField.render(name, nameValue, getIsNew2, nameHint, defaultTextStyle, keyboardOptions, keyboardActions, true, 0, composer, 12582918, 256);
            // Unlike the name handler, this click handler is not remembered and is recreated on
            // every pass that is not skipped.
            DateClickHandler dateClickHandler = new DateClickHandler(onDateSelected, calendar);
            y0.g_2 datePickerModifier = a1_2.l(a1_2.g(i.c_2.r(modifierCompanion, 0.0f, 16, 1), 0.0f, 1), null, false, 3);
            float _Dimens = 8;
            // The date button's background uses color with shape f0.g_2.a(8). The same 8 in
            // _Dimens is also the last padding value on the save button below.
            y0.g_2 datePickerModifierWithBg = m.a_2.g(datePickerModifier, color, f0.g_2.a(_Dimens));
            i0.t_2.b(dateClickHandler, datePickerModifierWithBg, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) m.a_2.i(composer, -819888533, true, new DateTextButtonContent(calendar, contentColor)), composer, 805306368, 508);
            y0.g_2 saveButtonModifier = a1_2.l(a1_2.g(i.c_2.s(modifierCompanion, 32, 48, 32, _Dimens), 0.0f, 1), null, false, 3);
            // Only color is given; the three 0L arguments and the mask 14 leave the rest to
            // i0.p_2.a.
            ButtonColors saveButtonColors = i0.p_2.a.a(color, 0L, 0L, 0L, composer, 32768, 14);
            f0.f_2 saveButtonShape = f0.g_2.a(12);
            // Read from nameState on every pass that is not skipped, so this flag on the save
            // button follows the current text; it is false whenever StringsKt.isBlank returns true for that
            // text.
            boolean hasName = !StringsKt.isBlank((String) nameState.getValue());
            // FeedbackListener receives nameState itself rather than the hasName snapshot,
            // together with onSave and the calendar.
            i0.t_2.a(new FeedbackListener(onSave, calendar, nameState), saveButtonModifier, hasName, null, null, saveButtonShape, null, saveButtonColors, null, (kotlin.jvm.functions.Function3) m.a_2.i(composer, -819889205, true, new AddOrSaveButtonContent(isNew)), composer, 805306368, 344);
            // (flags >> 15 & 14) moves bits 16 to 18 of flags into bits 1 to 3. For example, flags
            // 0x40000 gives 0x40000 >> 15 = 8, and 8 & 14 = 8, which is then ORed with 805306368.
            i0.t_2.b(onDismiss, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) m.a_2.i(composer, -819889745, true, new DismissButtonContent(color)), composer, (flags >> 15 & 14) | 805306368, 510);
            i0.k_2.a(composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
