// Stand-in under an invented name for Kotlin's Reflection (kotlin.jvm.internal): hands on to it.
package jvminternal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
