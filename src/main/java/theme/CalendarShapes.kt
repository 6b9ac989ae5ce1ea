package theme

import androidx.compose.ui.graphics.Shape
import app.calendar.style.CellStyle

/** Shapes of the month grid: a day cell is clipped to [cell], the shape of [CellStyle]. */
class CalendarShapes private constructor() {
    @JvmField
    val cell: Shape = CellStyle.shape

    companion object {
        @JvmField
        val shapes = CalendarShapes()
    }
}
