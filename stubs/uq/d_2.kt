package uq

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Stand-in: static helpers merged under one minified name: ktor's URLBuilder.takeFrom(String) and
 * kotlinx-serialization's built-in serializers (ListSerializer, MapSerializer, nullable, String).
 */
object d_2 {
    fun J(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)

    @JvmStatic
    fun a(element: KSerializer<*>): KSerializer<Any?> =
        @Suppress("UNCHECKED_CAST")
        (ListSerializer(element as KSerializer<Any?>) as KSerializer<Any?>)

    @JvmStatic
    fun b(key: KSerializer<*>, value: KSerializer<*>): KSerializer<Any?> =
        @Suppress("UNCHECKED_CAST")
        (MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>) as KSerializer<Any?>)

    @JvmStatic
    fun r(serializer: KSerializer<*>): KSerializer<Any?> =
        @Suppress("UNCHECKED_CAST")
        ((serializer as KSerializer<Any>).nullable as KSerializer<Any?>)

    @JvmStatic
    fun H(@Suppress("UNUSED_PARAMETER") unused: String.Companion): KSerializer<String> = String.serializer()
}
