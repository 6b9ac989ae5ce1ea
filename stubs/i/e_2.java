// Stand-in under a minified name: ComposablesKt (i = invalidApplier, which throws).
package i;

import androidx.compose.runtime.ComposablesKt;

public final class e_2 {
    private e_2() {}

    public static void i() {
        ComposablesKt.invalidApplier();
    }
}
