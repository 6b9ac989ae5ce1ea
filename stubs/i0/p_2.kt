// Stand-in under a minified name: material ButtonDefaults (a), whose buttonColors (a) takes the colours as packed
// values with Kotlin defaults; hands on to the library's.
package i0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class p_2 private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun a(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long,
          composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int): ButtonColors =
        (colorsCall as Function7<Long, Long, Long, Long, Int, Composer, Int, ButtonColors>)
            .invoke(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, defaults, composer, 0)

    companion object {
        @JvmField val a = p_2()

        // A defaulted content colour here is the default for the theme's primary background even
        // when a background is given; the library's buttonColors derives it from the background
        // passed in.
        private val colorsCall: @Composable (Long, Long, Long, Long, Int) -> ButtonColors = { bg, content, disabledBg, disabledContent, defaults ->
            val given = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                backgroundColor = if (defaults and 1 != 0) given.backgroundColor(true).value else Color(bg.toULong()),
                contentColor = if (defaults and 2 != 0) given.contentColor(true).value else Color(content.toULong()),
                disabledBackgroundColor = if (defaults and 4 != 0) given.backgroundColor(false).value else Color(disabledBg.toULong()),
                disabledContentColor = if (defaults and 8 != 0) given.contentColor(false).value else Color(disabledContent.toULong())
            )
        }
    }
}
