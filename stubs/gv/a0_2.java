package gv;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in: Kotlin's Reflection under a minified name (a = getOrCreateKotlinClass). */
public final class a0_2 {
    private a0_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
