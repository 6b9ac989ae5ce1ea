// Stand-in under a minified name: an Icons.Filled getter (a) for a moon phase the code has no own icon for; the
// icon it names is not in the served material-icons-core, so it hands on to Icons.Filled.Info.
package k0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

public final class h_2 {
    private h_2() {}

    public static h1.d_2 a(Icons.Filled filled) {
        return new h1.d_2(InfoKt.getInfo(filled));
    }
}
