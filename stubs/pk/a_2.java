// Stand-in under a minified name for the web-view library's context holder (the library is not served here).
package pk;

import android.content.Context;

public final class a_2 {
    private static Context context;

    private a_2() {}

    /** Called by the builder with the context it is made with. */
    public static void a(Context c) {
        context = c.getApplicationContext();
    }

    public static Context b() {
        return context;
    }
}
