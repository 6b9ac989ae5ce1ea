// Stand-in under a minified name: material TypographyKt (a_5 = LocalTypography).
package i0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class k3_2 {
    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();

    private k3_2() {}
}
