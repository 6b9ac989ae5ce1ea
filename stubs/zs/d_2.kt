package zs

import io.ktor.client.utils.EmptyContent

/** Stand-in: ktor's EmptyContent under a minified name. */
object d_2 {
    val a = EmptyContent
}
