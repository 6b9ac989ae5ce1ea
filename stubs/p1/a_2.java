// Stand-in under a minified name: androidx.compose.ui.node.ComposeUiNode's companion (l0) with Constructor (b_4) and
// the setters SetMeasurePolicy (e), SetDensity (d_5), SetLayoutDirection (f), handed on to the real ones.
package p1;

import androidx.compose.ui.node.ComposeUiNode;

public final class a_2 {
    public static final a_3 l0 = new a_3();

    private a_2() {}

    public static final class a_3 {
        @SuppressWarnings("rawtypes")
        public static final fv.a_2 b_4 = () -> ComposeUiNode.Companion.getConstructor().invoke();
        @SuppressWarnings("rawtypes")
        public static final fv.p_2 e = (node, policy) -> ComposeUiNode.Companion.getSetMeasurePolicy()
                .invoke((ComposeUiNode) node, (androidx.compose.ui.layout.MeasurePolicy) policy);
        @SuppressWarnings("rawtypes")
        public static final fv.p_2 d_5 = (node, density) -> ComposeUiNode.Companion.getSetDensity()
                .invoke((ComposeUiNode) node, (androidx.compose.ui.unit.Density) density);
        @SuppressWarnings("rawtypes")
        public static final fv.p_2 f = (node, direction) -> ComposeUiNode.Companion.getSetLayoutDirection()
                .invoke((ComposeUiNode) node, (androidx.compose.ui.unit.LayoutDirection) direction);

        a_3() {}
    }
}
