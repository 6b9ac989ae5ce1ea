package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled callbacks use;
 * hands on to Intrinsics.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
