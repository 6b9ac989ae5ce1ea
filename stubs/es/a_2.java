// Stand-in: Hilt's ApplicationContextModule under a minified name: holds the application context.
package es;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context applicationContext) {
        this.a = applicationContext;
    }
}
