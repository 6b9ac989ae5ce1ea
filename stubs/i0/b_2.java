// Stand-in under a minified name: an R8-outlined helper of the inline node emission: disableReusing before the
// node's setters, with the parameter check Kotlin put there.
package i0;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {}

    public static void a(Composer composer, Object checked, String name, Object nodeCompanion) {
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(checked, name);
        Objects.requireNonNull(nodeCompanion);
    }
}
