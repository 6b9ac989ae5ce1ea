package bw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Stand-in: kotlinx-serialization's StringSerializer under a minified name. */
object h1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
