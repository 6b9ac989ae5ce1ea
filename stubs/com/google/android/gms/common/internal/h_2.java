// Stand-in: Google Play services' Preconditions under a minified name (f = checkNotEmpty, b = checkArgument).
package com.google.android.gms.common.internal;

public final class h_2 {
    private h_2() {}

    public static String f(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
