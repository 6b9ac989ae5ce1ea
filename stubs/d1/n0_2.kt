// Stand-in under a minified name: androidx.compose.ui.graphics.SolidColor (packed colour, Kotlin's constructor
// marker); real is the library's brush.
package d1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class n0_2(color: Long, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    val real = SolidColor(Color(color.toULong()))
}
