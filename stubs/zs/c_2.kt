package zs

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** Stand-in: kotlinx-serialization's KClass.serializerOrNull under a minified name. */
object c_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun o(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
