// Stand-in under a minified name: kotlin.text.StringsKt (C isBlank).
package pv;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    public static boolean C(CharSequence text) {
        return StringsKt.isBlank(text);
    }

}
