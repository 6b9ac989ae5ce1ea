// Stand-in under a minified name: androidx.compose.ui.text.TextStyle's Companion (s) and Default (t), and
// copy$default (a) for the arguments the code gives: colour (bit 0 of defaults clear) and text align (bit 15 clear).
package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class u_2 private constructor() {
    companion object {
        @JvmField val s = u_2()
        @JvmField val t: TextStyle = TextStyle.Default

        @JvmStatic
        fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
              fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
              textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
              textAlign: f2.c_2?, textDirection: Any?, lineHeight: Long, textIndent: Any?, defaults: Int): TextStyle {
            var copy = style
            if (defaults and 1 == 0) copy = copy.copy(color = Color(color.toULong()))
            if (defaults and (1 shl 15) == 0 && textAlign != null) copy = copy.copy(textAlign = textAlign.real)
            return copy
        }
    }
}
