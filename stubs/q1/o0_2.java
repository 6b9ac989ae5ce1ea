// Stand-in under a minified name: InspectableValueKt's NoInspectorInfo (b).
package q1;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o0_2 {
    public static final Function1<InspectorInfo, Unit> b = InspectableValueKt.getNoInspectorInfo();

    private o0_2() {}
}
