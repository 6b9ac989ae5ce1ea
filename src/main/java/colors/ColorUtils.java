package colors;

import android.content.Context;
import android.util.TypedValue;

/** Colours of the current theme. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The theme's accent colour (switched-on icons). */
    public static int getThemeColor(Context context) {
        return attr(context, androidx.appcompat.R.attr.colorAccent);
    }

    /** The theme's primary colour (titles). */
    public static int resolve(Context context) {
        return attr(context, androidx.appcompat.R.attr.colorPrimary);
    }

    /** The colour of an item that has none of its own. */
    public static int getDefaultColor(Context context) {
        return resolve(context);
    }

    private static int attr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
