// Stand-in under a minified name: androidx.compose.ui.Alignment (b_2 Horizontal, c_2 Vertical, a_3 the Companion's
// values: b TopCenter, g Top, h CenterVertically, i Bottom, j Start, k CenterHorizontally). a: a static int that R8
// left read (the code reads it into an unused int).
package y0

import androidx.compose.ui.Alignment

interface a_2 : Alignment {
    interface b_2 : Alignment.Horizontal
    interface c_2 : Alignment.Vertical

    class a_3 private constructor() {
        companion object {
            @JvmField val b: a_2 = Both(Alignment.TopCenter)
            @JvmField val g: c_2 = Vertical(Alignment.Top)
            @JvmField val h: c_2 = Vertical(Alignment.CenterVertically)
            @JvmField val i: c_2 = Vertical(Alignment.Bottom)
            @JvmField val j: b_2 = Horizontal(Alignment.Start)
            @JvmField val k: b_2 = Horizontal(Alignment.CenterHorizontally)
        }
    }

    companion object {
        const val a = 0
    }
}

private class Both(real: Alignment) : a_2, Alignment by real
private class Horizontal(real: Alignment.Horizontal) : a_2.b_2, Alignment.Horizontal by real
private class Vertical(real: Alignment.Vertical) : a_2.c_2, Alignment.Vertical by real
