package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The calendar cell's material theme (the day cell above the day's details). */
@Composable
fun CalendarTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The day-details dialog's material theme. */
@Composable
fun CalendarCellDetailsTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
