package ap

import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Stand-in: ktor's typeInfoImpl under a minified name. */
object d_2 {
    fun t(reifiedType: Type, kClass: KClass<*>, kType: KType): TypeInfo = typeInfoImpl(reifiedType, kClass, kType)
}
