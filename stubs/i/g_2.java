// Stand-in under a minified name: PainterResources_androidKt.painterResource (j).
package i;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class g_2 {
    private g_2() {}

    public static Painter j(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
