// Stand-in under a minified name: RowKt.rowMeasurePolicy (a), handed on to the real one.
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import o1.MeasurePolicyStubs;

public final class u0_2 {
    private u0_2() {}

    public static o1.t_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return MeasurePolicyStubs.asStub(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
