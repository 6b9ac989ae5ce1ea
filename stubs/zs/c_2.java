package zs;

/**
 * Stand-in: static helpers merged under one minified name: Kotlin's ResultKt (p = throwOnFailure) and
 * kotlinx-serialization's KClass.serializerOrNull (o).
 */
public final class c_2 {

    private c_2() {
    }

    public static void p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.serialization.KSerializer<?> o(kotlin.reflect.KClass<?> kClass) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(kClass);
    }
}
