/*
 * Draws a notification icon that follows a boolean state. A true state shows a filled
 * "notifications active" vector, and a false state shows an outlined "notifications off" vector;
 * both get the shared notification tint. Each vector is assembled from path commands only on first
 * use and is then stored in its own static field, k0.j_2.a or l0.a_2.a. Later invocations reuse
 * that stored object. Reading the state inside Z means the icon choice follows the state's value
 * at the time the lambda runs.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import i0.n1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import style.IconColors;

public final class NotificationIconContent extends gv.m_2 implements fv.p_2 {
    public final State<Boolean> notificationsEnabled;

    @Override
    public Object Z(Object t1, Object t2) {
        Composer composerImpl = (Composer) t1;
        // The test holds only when (t2 & 0xb) equals 2, because & binds tighter than ^. For
        // example, t2 = 2 gives 2 ^ 2 = 0, but t2 = 3 gives 3 & 0xb = 3 and 3 ^ 2 = 1. Drawing is
        // skipped only when that holds and the composer also reports that it may skip.
        if ((((Number) t2).intValue() & 0xb ^ 2) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The state is read once per call, and its boolean picks which of the two cached
            // vectors is used below.
            State<Boolean> state = this.notificationsEnabled;
            BirthdayActivity.Companion companion = BirthdayActivity.Companion;
            h1.d_2 icon;
            // Each vector is built once and then cached in its static holder.
            if (state.getValue().booleanValue()) {
                icon = k0.j_2.a;
                // A non-null cached vector is reused as is, so this branch builds the vector only
                // while the static field is still null.
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // The builder for the filled variant. Its name string distinguishes it from
                    // the outlined vector built in the other branch.
                    h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.NotificationsActive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                    int fillType = h1.m_2.a;
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    long fillColor = d1.q_2.c;
                    d1.n0_2 color = new d1.n0_2(fillColor, null);
                    // Commands are appended in call order, so reordering or dropping any of the
                    // following lines changes the drawn shape.
                    h1.e_2 pathBuilder = new h1.e_2(0);
                    pathBuilder.h(7.58F, 4.08F);
                    pathBuilder.f(6.15F, 2.65F);
                    pathBuilder.b(3.75F, 4.48F, 2.17F, 7.3F, 2.03F, 10.5F);
                    pathBuilder.e(2.0F);
                    pathBuilder.c(0.15F, -2.65F, 1.51F, -4.97F, 3.55F, -6.42F);
                    pathBuilder.a();
                    pathBuilder.h(19.97F, 10.5F);
                    pathBuilder.e(2.0F);
                    pathBuilder.c(-0.15F, -3.2F, -1.73F, -6.02F, -4.12F, -7.85F);
                    pathBuilder.g(-1.42F, 1.43F);
                    pathBuilder.c(2.02F, 1.45F, 3.39F, 3.77F, 3.54F, 6.42F);
                    pathBuilder.a();
                    pathBuilder.h(18.0F, 11.0F);
                    pathBuilder.c(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                    pathBuilder.f(13.5F, 4.0F);
                    pathBuilder.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    pathBuilder.j(-1.5F, 0.67F, -1.5F, 1.5F);
                    pathBuilder.l(0.68F);
                    pathBuilder.b(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                    pathBuilder.l(5.0F);
                    pathBuilder.g(-2.0F, 2.0F);
                    pathBuilder.l(1.0F);
                    pathBuilder.e(16.0F);
                    pathBuilder.l(-1.0F);
                    pathBuilder.g(-2.0F, -2.0F);
                    pathBuilder.l(-5.0F);
                    pathBuilder.a();
                    pathBuilder.h(12.0F, 22.0F);
                    pathBuilder.c(0.14F, 0.0F, 0.27F, -0.01F, 0.4F, -0.04F);
                    pathBuilder.c(0.65F, -0.14F, 1.18F, -0.58F, 1.44F, -1.18F);
                    pathBuilder.c(0.1F, -0.24F, 0.15F, -0.5F, 0.15F, -0.78F);
                    pathBuilder.e(-4.0F);
                    pathBuilder.c(0.01F, 1.1F, 0.9F, 2.0F, 2.01F, 2.0F);
                    pathBuilder.a();
                    // The accumulated command list, pathBuilder.a, is added to the builder along
                    // with the fill colour. builder.e() then returns the finished vector.
                    h1.d_2.a_2.c(builder, pathBuilder.a, 0, "", color, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    icon = builder.e();
                    // Storing the vector before returning means the next call with a true state
                    // takes the cached branch above.
                    k0.j_2.a = icon;
                    Intrinsics.checkNotNull(icon);
                }
            } else {
                // Follows the same caching scheme as the filled branch, but uses a separate static
                // field, so the two vectors never overwrite each other.
                icon = l0.a_2.a;
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    h1.d_2.a_2 builder2 = new h1.d_2.a_2("Outlined.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, 96);
                    int fillType = h1.m_2.a;
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    long fillColor = d1.q_2.c;
                    d1.n0_2 color = new d1.n0_2(fillColor, null);
                    // This path builder is new and separate from the filled branch's, so commands
                    // from the two icons never mix.
                    h1.e_2 pathBuilder = new h1.e_2(0);
                    pathBuilder.h(12.0F, 22.0F);
                    pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.e(-4.0F);
                    pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.a();
                    pathBuilder.h(12.0F, 6.5F);
                    pathBuilder.c(2.49F, 0.0F, 4.0F, 2.02F, 4.0F, 4.5F);
                    pathBuilder.l(0.1F);
                    pathBuilder.g(2.0F, 2.0F);
                    pathBuilder.f(18.0F, 11.0F);
                    pathBuilder.c(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                    pathBuilder.f(13.5F, 4.0F);
                    pathBuilder.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    pathBuilder.j(-1.5F, 0.67F, -1.5F, 1.5F);
                    pathBuilder.l(0.68F);
                    pathBuilder.c(-0.24F, 0.06F, -0.47F, 0.15F, -0.69F, 0.23F);
                    pathBuilder.g(1.64F, 1.64F);
                    pathBuilder.c(0.18F, -0.02F, 0.36F, -0.05F, 0.55F, -0.05F);
                    pathBuilder.a();
                    pathBuilder.h(5.41F, 3.35F);
                    pathBuilder.f(4.0F, 4.76F);
                    pathBuilder.g(2.81F, 2.81F);
                    pathBuilder.b(6.29F, 8.57F, 6.0F, 9.74F, 6.0F, 11.0F);
                    pathBuilder.l(5.0F);
                    pathBuilder.g(-2.0F, 2.0F);
                    pathBuilder.l(1.0F);
                    pathBuilder.e(14.24F);
                    pathBuilder.g(1.74F, 1.74F);
                    pathBuilder.g(1.41F, -1.41F);
                    pathBuilder.f(5.41F, 3.35F);
                    pathBuilder.a();
                    pathBuilder.h(16.0F, 17.0F);
                    pathBuilder.f(8.0F, 17.0F);
                    pathBuilder.l(-6.0F);
                    pathBuilder.c(0.0F, -0.68F, 0.12F, -1.32F, 0.34F, -1.9F);
                    pathBuilder.f(16.0F, 16.76F);
                    pathBuilder.f(16.0F, 17.0F);
                    pathBuilder.a();
                    h1.d_2.a_2.c(builder2, pathBuilder.a, 0, "", color, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
                    // Built exactly as in the filled branch, then stored in l0.a_2.a so that later
                    // false states skip the builder.
                    icon = builder2.e();
                    l0.a_2.a = icon;
                    Intrinsics.checkNotNull(icon);
                }
            }
            // Whichever vector was chosen is passed to n1_2.b with the shared notification tint.
            // This is the single place in the class where the icon is emitted.
            n1_2.b(icon, null, null, IconColors.notificationTint, composerImpl, 48, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds only the state. The icon itself is resolved on each invocation of Z.
     */
    public NotificationIconContent(State<Boolean> state) {
        super(2);
        this.notificationsEnabled = state;
    }
}
