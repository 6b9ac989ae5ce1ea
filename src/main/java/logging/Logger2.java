/*
 * Writes debug lines to the platform log under one fixed tag; log sends its message through the
 * shared Tree with no format arguments.
 */
package logging;

import android.util.Log;

/** Debug logging of the billing and sync code. */
public final class Logger2 {
    public static final Tree tree = new Tree();

    private Logger2() {}

    public static void log(String message) {
        tree.debug(message);
    }

    public static final class Tree {
        public void debug(String message, Object... args) {
            // With no args the message is logged as it is, so a stray % in it is never read as a
            // format specifier.
            Log.d("Yuno", args.length == 0 ? message : String.format(message, args));
        }
    }
}
