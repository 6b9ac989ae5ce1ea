// Stand-in under a minified name: an R8-outlined helper that closes a Column/Row layout emitted inline (content
// group, node-content group, node, Layout group, Column group).
package i0;

import androidx.compose.runtime.Composer;

public final class k_2 {
    private k_2() {}

    public static void a(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
