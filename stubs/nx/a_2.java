// Stand-in under a minified name for a logging facade (Timber-style): hands on to android.util.Log.
package nx;

import android.util.Log;

public final class a_2 {
    /** The shared logger. */
    public static final Tree c = new Tree();

    private a_2() {}

    /** Logs an error message. */
    public static void a(String message) {
        Log.e("App", message);
    }

    public static final class Tree {
        /** Logs a debug message, formatted with args when there are any. */
        public void a(String message, Object... args) {
            Log.d("App", args.length == 0 ? message : String.format(message, args));
        }
    }
}
