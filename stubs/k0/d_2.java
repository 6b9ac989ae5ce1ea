// Stand-in under a minified name: an Icons.Filled getter (a) for the birthday badge of a day cell; the icon it
// names is not in the served material-icons-core, so it hands on to Icons.Filled.Star.
package k0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

public final class d_2 {
    private d_2() {}

    public static h1.d_2 a(Icons.Filled filled) {
        return new h1.d_2(StarKt.getStar(filled));
    }
}
