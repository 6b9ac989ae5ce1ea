// Stand-in under a minified name: androidx.compose.ui.graphics.vector.PathNode's kinds (f_2 MoveTo, e_2 LineTo,
// m_2 RelativeLineTo, d_2 HorizontalTo, l_2 RelativeHorizontalTo, s_2 VerticalTo, r_2 RelativeVerticalTo,
// b_2.c Close); real is the library's node.
package h1

import androidx.compose.ui.graphics.vector.PathNode

abstract class g_2(val real: PathNode) {
    class f_2(x: Float, y: Float) : g_2(PathNode.MoveTo(x, y))
    class e_2(x: Float, y: Float) : g_2(PathNode.LineTo(x, y))
    class m_2(dx: Float, dy: Float) : g_2(PathNode.RelativeLineTo(dx, dy))
    class d_2(x: Float) : g_2(PathNode.HorizontalTo(x))
    class l_2(dx: Float) : g_2(PathNode.RelativeHorizontalTo(dx))
    class s_2(y: Float) : g_2(PathNode.VerticalTo(y))
    class r_2(dy: Float) : g_2(PathNode.RelativeVerticalTo(dy))
    class b_2 private constructor() : g_2(PathNode.Close) {
        companion object {
            @JvmField val c = b_2()
        }
    }
}
