// Stand-in under a minified name: kotlin.text.StringsKt (C isBlank, B equals with ignoreCase, z equals,
// F replace with its defaults).
package pv;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    public static boolean C(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean B(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean z(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    /** replace$default(text, oldValue, newValue, ignoreCase, mask): bit 4 of mask gives ignoreCase its default (false). */
    public static String F(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
