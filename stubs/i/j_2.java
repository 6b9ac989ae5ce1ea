// Stand-in under a minified name: StringResources_androidKt.stringResource (t with an id, u with format args).
package i;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class j_2 {
    private j_2() {}

    public static String t(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String u(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 64);
    }
}
