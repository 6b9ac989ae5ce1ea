// Stand-in under an invented name: material ColorsKt's lightColors/darkColors with Kotlin defaults (the twelve
// colours as packed values, then the mask of those left at the library's default), handed on to the real ones.
package colors

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    @JvmStatic
    fun light(primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
              surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
              onError: Long, defaults: Int): Colors {
        val d = lightColors()
        val c = Picker(defaults)
        return lightColors(c.pick(0, primary, d.primary), c.pick(1, primaryVariant, d.primaryVariant),
            c.pick(2, secondary, d.secondary), c.pick(3, secondaryVariant, d.secondaryVariant),
            c.pick(4, background, d.background), c.pick(5, surface, d.surface), c.pick(6, error, d.error),
            c.pick(7, onPrimary, d.onPrimary), c.pick(8, onSecondary, d.onSecondary),
            c.pick(9, onBackground, d.onBackground), c.pick(10, onSurface, d.onSurface), c.pick(11, onError, d.onError))
    }

    @JvmStatic
    fun dark(primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
             surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
             onError: Long, defaults: Int): Colors {
        val d = darkColors()
        val c = Picker(defaults)
        val second = c.pick(2, secondary, d.secondary)
        // darkColors' secondaryVariant defaults to the secondary colour given
        return darkColors(c.pick(0, primary, d.primary), c.pick(1, primaryVariant, d.primaryVariant), second,
            c.pick(3, secondaryVariant, second), c.pick(4, background, d.background), c.pick(5, surface, d.surface),
            c.pick(6, error, d.error), c.pick(7, onPrimary, d.onPrimary), c.pick(8, onSecondary, d.onSecondary),
            c.pick(9, onBackground, d.onBackground), c.pick(10, onSurface, d.onSurface), c.pick(11, onError, d.onError))
    }

    private class Picker(private val defaults: Int) {
        fun pick(index: Int, value: Long, default: Color) =
            if (defaults and (1 shl index) != 0) default else Color(value.toULong())
    }
}
