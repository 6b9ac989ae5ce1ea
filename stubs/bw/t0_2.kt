package bw

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

/** Stand-in: kotlinx-serialization's "serializer not registered" failure under a minified name. */
object t0_2 {
    /** Throws the library's SerializationException for a class that has no serializer. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun d(kClass: KClass<*>): Nothing {
        kClass.serializer()
        throw IllegalStateException("Serializer for class '${kClass.simpleName}' is not found.")
    }
}
