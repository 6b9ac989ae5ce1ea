// Stand-in under a minified name: androidx.compose.foundation.layout.SpacerKt (a = Spacer).
package d0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class d1_2 {
    private d1_2() {}

    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
