// Stand-in under a minified name: RowScope's weight with Kotlin defaults (a_2.a = weight$default).
package d0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class v0_2 {
    private v0_2() {}

    public static final class a_2 {
        private a_2() {}

        public static y0.g_2 a(RowScope scope, Modifier modifier, float weight, boolean fill, int defaults, Object unused) {
            return y0.ModifierStubs.asStub(scope.weight(modifier, weight, (defaults & 2) != 0 || fill));
        }
    }
}
