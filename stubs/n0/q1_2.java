// Stand-in under a minified name: androidx.compose.runtime.SkippableUpdater (a value class holding the Composer);
// u0.b_2 turns it into the real one when it calls a materializer.
package n0;

import androidx.compose.runtime.Composer;

public final class q1_2<T> {
    public final Composer composer;

    public q1_2(Composer composer) {
        this.composer = composer;
    }
}
