package app.calendar.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Look of a day cell of the month grid: the shape it is clipped to. */
object CellStyle {
    @JvmField
    val shape: Shape = RoundedCornerShape(4.dp)
}
