package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (Kotlin's Reflection, under the name used here). */
public final class KClassFactory {
    private KClassFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> getKClass(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
