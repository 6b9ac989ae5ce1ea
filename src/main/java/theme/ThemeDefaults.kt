package theme

import androidx.compose.material.Typography

/** The typography of the app's Compose screens: Material's defaults. */
object ThemeDefaults {
    val fabStyle = Typography()
}
