package resutil;

import android.content.Context;

/** Text followed by a string resource (e.g. "2 " + "years"). */
public final class StringResolver {
    private StringResolver() {
    }

    public static String appendString(Context context, int resId, String prefix) {
        return prefix + context.getString(resId);
    }
}
