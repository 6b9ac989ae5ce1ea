// Stand-in under a minified name: androidx.compose.ui.text.font.FontFamily (c: a generic family, Serif); real is
// the library's family.
package a2

import androidx.compose.ui.text.font.FontFamily

open class d_2 internal constructor(val real: FontFamily) {
    companion object {
        @JvmField val c: i_2 = i_2(FontFamily.Serif)
    }
}
