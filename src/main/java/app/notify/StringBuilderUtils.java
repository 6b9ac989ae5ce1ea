package app.notify;

import android.content.Context;

/** Appends a string resource and a separator to a builder. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder append(Context context, int resId, StringBuilder builder, String separator) {
        return builder.append(context.getString(resId)).append(separator);
    }
}
