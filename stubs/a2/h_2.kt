// Stand-in under a minified name: androidx.compose.ui.text.font.FontWeight (b_4 its Companion; g and i the two
// weights the code uses: g for the small date labels, Normal; i for day numbers, weekday names and titles, Bold);
// real is the library's weight.
package a2

import androidx.compose.ui.text.font.FontWeight

class h_2 private constructor(val real: FontWeight) {
    class a_2 internal constructor()

    companion object {
        @JvmField val b_4 = a_2()
        @JvmField val g = h_2(FontWeight.Normal)
        @JvmField val i = h_2(FontWeight.Bold)
    }
}
