package fe

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Stand-in under a minified name with two callers: ktor's HttpResponse.complete() (c: ends the response's job) and
 * a date helper that formats a Calendar with a pattern (g).
 */
object g_2 {
    fun c(response: ys.c_2) {
        (response.response.coroutineContext[Job] as CompletableJob).complete()
    }

    @JvmStatic
    fun g(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
}
