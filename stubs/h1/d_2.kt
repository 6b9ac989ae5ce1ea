// Stand-in under a minified name: androidx.compose.ui.graphics.vector.ImageVector (real) and its Builder (a_2:
// c = addPath with Kotlin defaults, e = build), handed on to the library's.
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(val real: ImageVector) {
    /**
     * tintBlendMode is dropped, so the library's default SrcIn applies whatever the caller passes.
     */
    class a_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
              tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, defaults: Int) {
        private val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()))

        fun e() = d_2(real.build())

        companion object {
            // The mask is ignored: each argument goes through as given, where Kotlin's default
            // bridge would substitute defaults for masked ones.
            @JvmStatic
            fun c(builder: a_2, pathData: List<*>, fillType: Int, name: String, fill: d1.n0_2?, fillAlpha: Float,
                  stroke: d1.n0_2?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
                  strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float,
                  @Suppress("UNUSED_PARAMETER") defaults: Int): a_2 {
                builder.real.addPath(pathData.map { if (it is g_2) it.real else it as PathNode },
                    if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, name, fill?.real, fillAlpha,
                    stroke?.real, strokeAlpha, strokeLineWidth,
                    when (strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                    when (strokeLineJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
                    strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset)
                return builder
            }
        }
    }
}
