package ws

import io.ktor.client.request.url
import io.ktor.http.URLBuilder

/** Stand-in: ktor's HttpRequestBuilder.url(scheme, host, port, path, block) with its defaults mask, minified. */
object e_2 {
    fun a(builder: c_2, scheme: String, host: String, port: Int, path: String, block: (URLBuilder.() -> Unit)?, mask: Int) {
        builder.builder.url(scheme, host, port, path) { block?.invoke(this) }
    }
}
