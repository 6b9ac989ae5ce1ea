package uq

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Stand-in: ktor's URLBuilder.takeFrom(String) under a minified name. */
object d_2 {
    fun J(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
