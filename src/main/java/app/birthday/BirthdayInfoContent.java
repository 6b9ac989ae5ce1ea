/*
 * Draws one birthday row inside a constrained layout: a vector account-circle icon, an icon button
 * that hands the birthday to onSelect, and a column of three texts with the name, the age and the
 * birth year. Z does all of this when the composer invokes it with two arguments, which matches
 * the arity 2 given to super in the constructor. The stored stateHolder is reset at the start,
 * then supplies the three references and the modifiers that tie each child to IconConstraints,
 * ButtonConstraints and ContentConstraints. Both the age and the year are derived from the
 * birthday's dateKey, read as yyyyMMdd.
 */
package app.birthday;

import android.content.Context;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import d0.a1_2;

import d1.n0_2;

import i0.h3_2;
import i0.j3_2;
import i0.k3_2;
import i0.m1_2;
import i0.n1_2;

import j$.time.LocalDate;
import j$.time.Period;
import j$.time.format.DateTimeFormatter;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import n0.e2_2;
import n0.q1_2;

public final class BirthdayInfoContent extends gv.m_2 implements fv.p_2 {
    /**
     * Shared across compositions: Z resets it first, then takes the three references and every
     * child modifier from it, so all layout links of one pass come from the same holder.
     */
    public final l2.l_2 stateHolder;
    public final fv.a_2 onAddClick;
    public final fv.l_2 onSelect;
    public final Birthday birthday;

    @Override
    public Object Z(Object composerArg, Object changedArg) {
        n0.g_2 composer = (n0.g_2) composerArg;
        // Java binds & before ^, so this tests (changed & 0xb) == 2; only then, and only if
        // composer.t() is also true, does composer.B() run instead of emitting anything below.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.t()) {
            composer.B();
        } else {
            Objects.requireNonNull(stateHolder);
            l2.l_2 resetScope = stateHolder;
            // Clears what the previous composition left in stateHolder before any new reference is
            // requested from it.
            resetScope.a.clear();
            resetScope.c = 0;
            l2.l_2 layoutScope = stateHolder;
            l2.l_2.b_2 refs = layoutScope.b;
            // The inner b_2 instance is created only the first time and then kept in field b for
            // later compositions.
            if (refs == null) {
                refs = layoutScope.new b_2();
                layoutScope.b = refs;
            }
            // Three references are taken in a fixed order; iconRef and buttonRef are later handed
            // to ContentConstraints so the text column is placed relative to both.
            l2.e_2 iconRef = layoutScope.b();
            l2.e_2 contentRef = layoutScope.b();
            l2.e_2 buttonRef = layoutScope.b();
            y0.g_2.a_2 companion = y0.g_2.a_2.a;
            y0.g_2 iconModifier = layoutScope.a(a1_2.i(companion, 48), iconRef, IconConstraints.INSTANCE);
            // Account circle icon, built once and cached.
            h1.d_2 accountCircle = k0.a_2.a;
            // The vector is built only when the static k0.a_2.a is still null; the result is
            // stored back there, so later compositions skip all the path building below.
            if (accountCircle == null) {
                h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int defaultFillType = h1.m_2.a;
                d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                long fillColor = d1.q_2.c;
                n0_2 fillBrush = new n0_2(fillColor, null);
                h1.e_2 path = new h1.e_2(0);
                path.h(12.0F, 2.0F);
                path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.j(4.48F, 10.0F, 10.0F, 10.0F);
                path.j(10.0F, -4.48F, 10.0F, -10.0F);
                path.i(17.52F, 2.0F, 12.0F, 2.0F);
                path.a();
                path.h(12.0F, 5.0F);
                path.c(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                path.j(-1.34F, 3.0F, -3.0F, 3.0F);
                path.j(-3.0F, -1.34F, -3.0F, -3.0F);
                path.j(1.34F, -3.0F, 3.0F, -3.0F);
                path.a();
                path.h(12.0F, 19.2F);
                path.c(-2.5F, 0.0F, -4.71F, -1.28F, -6.0F, -3.22F);
                path.c(0.03F, -1.99F, 4.0F, -3.08F, 6.0F, -3.08F);
                path.c(1.99F, 0.0F, 5.97F, 1.09F, 6.0F, 3.08F);
                path.c(-1.29F, 1.94F, -3.5F, 3.22F, -6.0F, 3.22F);
                path.a();
                h1.d_2.a_2.c(builder, path.a, 0, "", fillBrush, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                accountCircle = builder.e();
                k0.a_2.a = accountCircle;
            }
            d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
            // This one colour value is reused as the icon tint and inside all three text styles.
            long tint = d1.q_2.f;
            n1_2.b(accountCircle, null, iconModifier, tint, composer, 48, 0);
            y0.g_2 buttonModifier = layoutScope.a(a1_2.i(companion, 32), buttonRef, ButtonConstraints.INSTANCE);
            fv.l_2 selectCallback = onSelect;
            Birthday currentBirthday = this.birthday;
            // The click object captures onSelect together with the birthday held by this instance
            // at composition time.
            SelectBirthdayClick onClick = new SelectBirthdayClick(selectCallback, currentBirthday);
            ComposableSingletons$BirthdayInfoKt singletons = ComposableSingletons$BirthdayInfoKt.INSTANCE;
            m1_2.a(onClick, buttonModifier, false, null, ComposableSingletons$BirthdayInfoKt.iconButtonContent, composer, 0, 12);
            y0.g_2 columnBase = a1_2.l(companion, null, false, 3);
            composer.e(-3686552);
            Object marker = n0.o_2.a;
            // The non-short-circuit | makes both composer.P calls run on every composition,
            // whatever the first one returns.
            boolean refsChanged = composer.P(iconRef) | composer.P(buttonRef);
            Object constrainBlock = composer.f();
            // The stored ContentConstraints is reused unless either reference changed or the slot
            // still holds n0.g_2.a_2.b; a new block is then created and stored with composer.H.
            if (refsChanged || constrainBlock == n0.g_2.a_2.b) {
                constrainBlock = new ContentConstraints(iconRef, buttonRef);
                composer.H(constrainBlock);
            }
            composer.M();
            y0.g_2 columnModifier = i.c_2.p(layoutScope.a(columnBase, contentRef, (fv.l_2) constrainBlock), 8);
            composer.e(-1113031299);
            d0.d_2 arrangement = d0.d_2.a;
            o1.t_2 columnPolicy = d0.m_2.a(d0.d_2.d, y0.a_2.a_3.j, composer, 0);
            composer.e(1376089335);
            j2.b_2 density = composer.u(q1.d0_2.e_4);
            j2.i_2 layoutDirection = composer.u(q1.d0_2.i_4);
            Objects.requireNonNull(p1.a_2.l0);
            fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            fv.q_2<q1_2<p1.a_2>, n0.g_2, Integer, Unit> columnContent = o1.p_2.b(columnModifier);
            // If composer.x() is not an n0.d_2, i.e_2.i() is called and throw null follows, so no
            // node is emitted.
            if (!(composer.x() instanceof n0.d_2)) {
                i.e_2.i();
                throw null;
            }
            composer.s();
            // composer.m() picks between creating the column node with nodeFactory and
            // composer.G(); the measure policy, density and layout direction are then applied in
            // that order.
            if (composer.m()) {
                composer.r(nodeFactory);
            } else {
                composer.G();
            }
            composer.v();
            e2_2.b(composer, columnPolicy, p1.a_2.a_3.e);
            e2_2.b(composer, density, p1.a_2.a_3.d_5);
            e2_2.b(composer, layoutDirection, p1.a_2.a_3.f);
            composer.h();
            q1_2 columnUpdater = new q1_2<>(composer);
            Integer columnFlags = 0;
            ((u0.b_2) (Object) columnContent).x(columnUpdater, composer, columnFlags);
            composer.e(2058660585);
            composer.e(276693241);
            // The name text uses typography entry f with the shared tint; the age and year texts
            // below use entry i_4.
            String content = this.birthday.getContent();
            n0.a1_2<j3_2> localTypography = k3_2.a_5;
            w1.u_2 nameStyle = w1.u_2.a(composer.u(localTypography).f, tint, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 0L, null, 262142);
            h3_2.c(content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, nameStyle, composer, 0, 64,
                    32766);
            // Age as years, months and days since the birth date.
            Birthday ageBirthday = this.birthday;
            n0.a1_2<Context> localContext = q1.p_2.b_4;
            Context context = composer.u(localContext);
            Intrinsics.checkNotNullParameter(ageBirthday, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
            // LocalDate.parse throws DateTimeParseException when dateKey does not match yyyyMMdd,
            // and Period.between splits the gap up to today into years, months and days.
            Period period = Period.between(LocalDate.parse(ageBirthday.getDateKey(), formatter), LocalDate.now());
            int years = period.getYears();
            String age = "";
            // Each unit is appended only when positive; a count of exactly 1 picks the singular
            // string, anything else the plural one. Example: a period of 1 year, 0 months and 5
            // days gives the singular year string, skips months, then adds ", " and the plural
            // days string.
            if (years > 0) {
                if (period.getYears() == 1) {
                    age = Intrinsics.stringPlus("",
                            context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_year,
                            Integer.valueOf(period.getYears())));
                } else {
                    age = Intrinsics.stringPlus("",
                            context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_years,
                            Integer.valueOf(period.getYears())));
                }
            }
            if (period.getMonths() > 0) {
                // The ", " separator goes in only when an earlier unit has already been written,
                // so the text never starts with a comma.
                if (!StringsKt.isBlank(age)) {
                    age = Intrinsics.stringPlus(age, ", ");
                }
                if (period.getMonths() == 1) {
                    age = Intrinsics.stringPlus(age,
                            context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_month,
                            Integer.valueOf(period.getMonths())));
                } else {
                    age = Intrinsics.stringPlus(age,
                            context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_months,
                            Integer.valueOf(period.getMonths())));
                }
            }
            if (period.getDays() > 0) {
                if (!StringsKt.isBlank(age)) {
                    age = Intrinsics.stringPlus(age, ", ");
                }
                if (period.getDays() == 1) {
                    age = Intrinsics.stringPlus(age,
                            context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_day,
                            Integer.valueOf(period.getDays())));
                } else {
                    age = Intrinsics.stringPlus(age,
                            context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_days,
                            Integer.valueOf(period.getDays())));
                }
            }
            // If StringsKt.isBlank(age) holds, the day string is used alone with period.getDays(). With no
            // positive part, as on the birth date itself, that count is 0.
            if (StringsKt.isBlank(age)) {
                age = context.getString(com.velrobex.mexicocalendar.R.string.birthday_age_day,
                        Integer.valueOf(period.getDays()));
                Intrinsics.checkNotNullExpressionValue(age, "context.getString(R.stri\u2026day_age_day, period.days)");
            }
            w1.u_2 ageStyle = w1.u_2.a(composer.u(localTypography).i_4, tint, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 0L, null, 262142);
            h3_2.c(age, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ageStyle, composer, 0, 64, 32766);
            Birthday bornBirthday = this.birthday;
            Context bornContext = composer.u(localContext);
            Intrinsics.checkNotNullParameter(bornBirthday, "<this>");
            Intrinsics.checkNotNullParameter(bornContext, "context");
            Object[] formatArgs = new Object[1];
            // The first four characters of the yyyyMMdd key are the year; a key shorter than four
            // characters makes substring throw StringIndexOutOfBoundsException.
            String bornYear = bornBirthday.getDateKey().substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(bornYear, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            formatArgs[0] = bornYear;
            String bornIn;
            Intrinsics.checkNotNullExpressionValue(bornIn = bornContext.getString(com.velrobex.mexicocalendar.R.string.birthday_born_in, formatArgs),
                    "context.getString(R.stri\u2026ateKey.substring(0, 4)}\")");
            h3_2.c(bornIn, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    w1.u_2.a(composer.u(localTypography).i_4, tint, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 0L, null, 262142), composer, 0, 64, 32766);
            i0.k_2.a(composer);
            Objects.requireNonNull(stateHolder);
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument is accepted but not stored; super(2) declares the two-argument shape that Z
     * implements.
     */
    public BirthdayInfoContent(l2.l_2 stateHolder, int unused, fv.a_2 onAddClick, fv.l_2 onSelect, Birthday birthday) {
        super(2);
        this.stateHolder = stateHolder;
        this.onAddClick = onAddClick;
        this.onSelect = onSelect;
        this.birthday = birthday;
    }
}
