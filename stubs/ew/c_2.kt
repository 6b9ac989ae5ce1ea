package ew

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/** Stand-in: a kotlinx-serialization SerializersModule under a minified name (the library's class is sealed). */
class c_2(val module: SerializersModule) {
    companion object {
        /** getContextual with default type arguments. */
        @JvmStatic
        fun c(module: c_2, kClass: KClass<*>, typeArguments: List<KSerializer<*>>?, mask: Int, unused: Any?): KSerializer<Any>? =
            @Suppress("UNCHECKED_CAST")
            (module.module.getContextual(kClass as KClass<Any>, typeArguments ?: emptyList()))
    }
}
