// Stand-in under a minified name: androidx.compose.ui.graphics.LinearGradient (colours as boxed d1.q_2, stops,
// start and end as packed Offsets, tile mode), handed on as the real brush (real).
package d1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

class w_2(colors: List<q_2>, stops: List<Float>?, start: Long, end: Long, tileMode: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    val real: Brush = Brush.linearGradient(
        colorStops = colors.mapIndexed { i, c -> (stops?.get(i) ?: if (colors.size > 1) i / (colors.size - 1f) else 0f) to c.real }
            .toTypedArray(),
        start = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        end = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
        tileMode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
    )
}
