// Stand-in under a minified name: foundation-layout's LayoutWeightImpl (weight, fill, inspector info), a Modifier
// element of a Row's or Column's child; 1.7.6 keeps its element internal, so this hands on to the scope's weight().
package d0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class l0_2 private constructor(real: Modifier) : y0.g_2, Modifier by real {
    constructor(weight: Float, fill: Boolean, @Suppress("UNUSED_PARAMETER") inspectorInfo: (InspectorInfo) -> Unit) :
        this(with(w0_2.a) { Modifier.weight(weight, fill) })
}
