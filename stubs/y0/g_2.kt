// Stand-in under a minified name: androidx.compose.ui.Modifier (a_2.a = Modifier.Companion, O = then). Values are
// real Modifiers (wrapping the one the library returns), so they go to the library as they are. y0_3: a static int
// that R8 left read and nothing uses.
@file:JvmName("ModifierStubs")

package y0

import androidx.compose.ui.Modifier

interface g_2 : Modifier {
    fun O(other: Modifier): g_2 = then(other).asStub()

    class a_2 private constructor() : g_2, Modifier by Modifier {
        companion object {
            @JvmField val a = a_2()
        }
    }

    companion object {
        const val y0_3 = 0
    }
}

internal class ModifierStub(val real: Modifier) : g_2, Modifier by real {
    override fun equals(other: Any?) = other is ModifierStub && other.real == real
    override fun hashCode() = real.hashCode()
}

fun Modifier.asStub(): g_2 = this as? g_2 ?: ModifierStub(this)
