package ys

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse

/** Stand-in: ktor's HttpResponse under a minified name (b = call). */
class c_2(val response: HttpResponse) {
    fun b(): HttpClientCall = response.call
}
