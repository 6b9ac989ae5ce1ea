// Stand-in under a minified name: an R8-outlined helper of the inline node emission: set the layout direction,
// enableReusing, and wrap the composer as the SkippableUpdater for the materializer.
package g0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import n0.q1_2;

public final class i_2 {
    private i_2() {}

    public static <T, V> q1_2<T> a(Composer composer, V layoutDirection, Function2<?, ?, ?> setter,
            Composer checked, String name, Composer updaterComposer) {
        n0.e2_2.b(composer, layoutDirection, setter);
        composer.enableReusing();
        Intrinsics.checkNotNullParameter(checked, name);
        return new q1_2<>(updaterComposer);
    }
}
