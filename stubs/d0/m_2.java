// Stand-in under a minified name: ColumnKt.columnMeasurePolicy (a), handed on to the real one.
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import o1.MeasurePolicyStubs;

public final class m_2 {
    private m_2() {}

    public static o1.t_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return MeasurePolicyStubs.asStub(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
