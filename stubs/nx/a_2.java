package nx;

import android.util.Log;

/**
 * Stand-in: Timber's Forest under its minified name (c = the forest tree, a = debug log; the static a = error
 * log). Writes to android.util.Log.
 */
public class a_2 {

    public static final Tree c = new Tree();

    /** Logs an error message. */
    public static void a(String message) {
        Log.e("Timber", message);
    }

    public static class Tree {
        public void a(String message, Object... args) {
            Log.d("Timber", args.length == 0 ? message : String.format(message, args));
        }
    }
}
