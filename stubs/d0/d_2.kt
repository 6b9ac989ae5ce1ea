// Stand-in under a minified name: androidx.compose.foundation.layout.Arrangement (a INSTANCE, b Start, c End,
// d Top, f Center; d_3 Horizontal, e_2 HorizontalOrVertical), values handed on to the real arrangements.
package d0

import androidx.compose.foundation.layout.Arrangement

class d_2 private constructor() {
    interface d_3 : Arrangement.Horizontal
    interface e_2 : d_3, Arrangement.HorizontalOrVertical

    companion object {
        @JvmField val a = d_2()
        @JvmField val b: d_3 = Horizontal(Arrangement.Start)
        @JvmField val c: d_3 = Horizontal(Arrangement.End)
        @JvmField val d: Arrangement.Vertical = Arrangement.Top
        @JvmField val f: e_2 = Both(Arrangement.Center)
    }
}

private class Horizontal(real: Arrangement.Horizontal) : d_2.d_3, Arrangement.Horizontal by real
private class Both(real: Arrangement.HorizontalOrVertical) : d_2.e_2, Arrangement.HorizontalOrVertical by real
