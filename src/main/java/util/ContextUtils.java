package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether a view's context can still load images: not when its activity is finishing or destroyed. */
public final class ContextUtils {
    private ContextUtils() {}

    public static boolean isInvalid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
