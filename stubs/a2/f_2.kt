// Stand-in under a minified name: a boxed androidx.compose.ui.text.font.FontStyle built from its int value
// (0 Normal, 1 Italic); real is the library's value.
package a2

import androidx.compose.ui.text.font.FontStyle

class f_2(val value: Int) {
    val real: FontStyle get() = if (value == 1) FontStyle.Italic else FontStyle.Normal
}
