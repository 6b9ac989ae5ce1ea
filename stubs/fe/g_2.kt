package fe

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Stand-in: ktor's HttpResponse.complete() under a minified name: ends the response's job. */
object g_2 {
    fun c(response: ys.c_2) {
        (response.response.coroutineContext[Job] as CompletableJob).complete()
    }
}
