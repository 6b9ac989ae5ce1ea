// Stand-in under a minified name: androidx.compose.ui.graphics.Color (boxed with its packed value a; b_4 the
// Companion; c Black, f White as packed values).
package d1

import androidx.compose.ui.graphics.Color

class q_2(@JvmField val a: Long) {
    val real: Color get() = Color(a.toULong())

    class a_2 internal constructor()

    companion object {
        @JvmField val b_4 = a_2()
        @JvmField val c: Long = Color.Black.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
    }
}
