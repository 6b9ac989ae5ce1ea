// Stand-in under a minified name: LayoutKt.materializerOf (b). Compose 1.7.6's Layout also gives the node the
// composition locals (the old inline Layout the code holds does not); the stand-in sets them first, then hands on
// to the real materializer (modifier, composite key hash).
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function3;

public final class p_2 {
    private p_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static fv.q_2 b(Modifier modifier) {
        Function3 real = LayoutKt.materializerOf(modifier);
        Function3 withLocals = (updater, composer, changed) -> {
            Composer c = (Composer) composer;
            n0.e2_2.b(c, c.getCurrentCompositionLocalMap(), ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            return real.invoke(updater, composer, changed);
        };
        return new u0.b_2(withLocals);
    }
}
