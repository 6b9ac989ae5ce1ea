// Stand-in under a minified name: ColumnScope's weight with Kotlin defaults (a_2.a = weight$default).
package d0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

public final class n_2 {
    private n_2() {}

    public static final class a_2 {
        private a_2() {}

        public static y0.g_2 a(ColumnScope scope, Modifier modifier, float weight, boolean fill, int defaults, Object unused) {
            return y0.ModifierStubs.asStub(scope.weight(modifier, weight, (defaults & 2) != 0 || fill));
        }
    }
}
