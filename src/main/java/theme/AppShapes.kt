package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/** The app's material shapes; the weekday labels take the small one as their background shape. */
object AppShapes {
    @JvmField
    val shapes = Shapes(small = RoundedCornerShape(4.dp))
}
