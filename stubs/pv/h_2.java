// Stand-in under a minified name: kotlin.text.StringsKt (C isBlank, B equals with ignoreCase, z equals).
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
}
