// Stand-in under a minified name: a boxed androidx.compose.ui.text.style.TextAlign built from its int value
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); real is the library's value.
package f2

import androidx.compose.ui.text.style.TextAlign

class c_2(val value: Int) {
    val real: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
