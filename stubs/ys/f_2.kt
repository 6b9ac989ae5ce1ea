package ys

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

/** Stand-in: ktor's HttpStatement under a minified name (c = execute, d = execute with the body kept for reading). */
class f_2(builder: ws.c_2, client: HttpClient) {
    private val statement = HttpStatement(builder.builder, client)
    suspend fun c(): c_2 = c_2(statement.execute())
    suspend fun d(): c_2 = c_2(statement.execute())
}
