// Stand-in under a minified name: material ColorsKt (a_5 = LocalColors, internal to Kotlin callers). h: the Colors
// getter the code calls on its value (primary); Colors' getters are value-class members that Java can't name, so
// the call goes through ColorsPrimary.
package i0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class w_2 {
    public static final ProvidableCompositionLocal<Colors> a_5 = ColorsKt.getLocalColors();

    private w_2() {}

    public static long h(Colors colors) {
        return ColorsPrimary.primary(colors);
    }
}
