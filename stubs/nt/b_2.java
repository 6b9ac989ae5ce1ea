// Stand-in under a minified name: kotlin.collections.CollectionsKt.listOf(vararg) (k).
package nt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    private b_2() {}

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
