// Stand-in under a minified name for androidx.core.content.ContextCompat: hands on to it.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** ContextCompat's lock object; the code only reads it. */
    public static final Object a = new Object();

    private a_2() {}

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class c_2 {
        private c_2() {}

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
