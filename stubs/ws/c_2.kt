package ws

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

/** Stand-in: ktor's HttpRequestBuilder under a minified name (a_5 = url, e = method, c = body); wraps the real one. */
class c_2 {
    val builder = HttpRequestBuilder()
    val a_5: URLBuilder get() = builder.url
    fun e(method: HttpMethod) { builder.method = method }
    fun c(body: Any) { builder.body = body }
}
