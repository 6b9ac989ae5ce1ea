package he

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import ws.c_2

/** Stand-in: ktor's request parameter (g) and header (f) helpers under a minified name. */
object b_2 {
    fun g(builder: c_2, key: String, value: Any?) = builder.builder.parameter(key, value)
    fun f(builder: c_2, key: String, value: Any?) = builder.builder.header(key, value)
}
