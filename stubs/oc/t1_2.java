// Stand-in under a minified name for a small unit helper: c dp to pixels; d a text size in sp that ignores the
// user's font scale (the value divided by the density's font scale), as a packed TextUnit.
package oc;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

public final class t1_2 {
    private t1_2() {}

    public static float c(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static long d(int sp, Composer composer) {
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        return TextUnitKt.getSp(sp / density.getFontScale());
    }
}
