package nx;

import android.util.Log;

/**
 * Stand-in: Timber's Forest under its minified name (c = the forest tree, a = debug log). Writes to
 * android.util.Log.
 */
public class a_2 {

    public static final Tree c = new Tree();

    public static class Tree {
        public void a(String message, Object... args) {
            Log.d("Timber", args.length == 0 ? message : String.format(message, args));
        }
    }
}
