// Stand-in for ResourcesCompat's per-thread TypedValue cache, which the code reads and leaves unused.
package compat;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> TYPED_VALUES = new ThreadLocal<>();

    private ResourceCache() {}
}
