package style

import androidx.compose.material.Shapes

/** The shapes of the app's Compose screens: Material's defaults. */
object StyleDefaults {
    val navigationStyle = Shapes()
}
