package at

import io.ktor.http.HttpMethod

/** Stand-in: ktor's HttpMethod constants under a minified name (c = GET). */
object t_2 {
    val c = HttpMethod.Get
}
