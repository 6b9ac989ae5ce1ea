// Stand-in under a minified name: foundation-layout's BoxKt (d = rememberBoxMeasurePolicy, a = Box(modifier)),
// handed on to the real ones.
package d0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import o1.MeasurePolicyStubs;

public final class g_2 {
    private g_2() {}

    public static o1.t_2 d(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return MeasurePolicyStubs.asStub(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
