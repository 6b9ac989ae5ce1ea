// Stand-in: Hilt's Contexts.getApplication under a minified name: the Application behind a context.
package as;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class a_2 {
    private a_2() {}

    public static Application a(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            if (unwrapped instanceof Application) {
                return (Application) unwrapped;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
