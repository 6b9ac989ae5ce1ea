// Stand-in under a minified name: kotlin.text.StringsKt.contains$default (J).
package pv;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {}

    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, (defaults & 2) == 0 && ignoreCase);
    }
}
