// Stand-in under a minified name: an R8-merged facade: c Offset(x, y), A Int.sp, j aspectRatio with defaults,
// p Modifier.clip.
package i;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

import y0.ModifierStubs;

public final class n_2 {
    private n_2() {}

    public static long c(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }

    public static y0.g_2 j(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int defaults) {
        return ModifierStubs.asStub(AspectRatioKt.aspectRatio(modifier, ratio, (defaults & 2) == 0 && matchHeightConstraintsFirst));
    }

    public static y0.g_2 p(Modifier modifier, Shape shape) {
        return ModifierStubs.asStub(ClipKt.clip(modifier, shape));
    }
}
