package dates

import formatter.DateFormatter
import java.util.Date

/** This date in [pattern] (default locale and time zone). */
fun Date.format(pattern: String): String = DateFormatter.format(this, pattern)
