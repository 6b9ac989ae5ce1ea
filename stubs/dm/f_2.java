// Stand-in under a minified name: an R8-outlined helper: a replaceable group around stringResource(id).
package dm;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {}

    public static String a(Composer composer, int key, int id, Composer same) {
        composer.startReplaceableGroup(key);
        String text = i.j_2.t(id, same);
        composer.endReplaceableGroup();
        return text;
    }
}
