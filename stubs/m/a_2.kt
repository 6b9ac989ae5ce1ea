// Stand-in under a minified name: an R8-merged facade: g Modifier.background(color, shape), h the same with Kotlin
// defaults (bit 2: shape RectangleShape), f background(brush) with defaults, d Color(Long) and c Color(Int) as packed
// colour values, i composableLambda.
@file:JvmName("a_2")

package m

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import y0.asStub

fun g(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape).asStub()

fun h(modifier: Modifier, color: Long, shape: Shape?, defaults: Int) =
    modifier.background(Color(color.toULong()), if (defaults and 2 != 0) RectangleShape else shape!!).asStub()

fun d(argb: Long): Long = Color(argb).value.toLong()

fun c(argb: Int): Long = Color(argb).value.toLong()

fun f(modifier: Modifier, brush: d1.w_2, shape: Shape?, alpha: Float, defaults: Int) =
    modifier.background(brush.real, if (defaults and 2 != 0) RectangleShape else shape!!, if (defaults and 4 != 0) 1f else alpha).asStub()

fun i(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambda(composer, key, tracked, block)
