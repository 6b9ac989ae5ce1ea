/*
 * Wraps month-grid content in a default MaterialTheme and a full-width Surface, which gives the
 * content the theme's background and content colours.
 */
package calendar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The month grid's surface in the app's material theme. */
@Composable
fun FinderBackground(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(Modifier.fillMaxWidth()) {
            Box(Modifier.fillMaxWidth()) { content() }
        }
    }
}
