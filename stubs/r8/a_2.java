// Stand-in: Fresco's FLog under a minified name (Fresco is not in the build): i = warning, to the Android log.
package r8;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void i(Class<?> source, String message) {
        Log.w(source.getSimpleName(), message);
    }
}
