package ui.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import colors.ColorUtils;

/** Readies a badge background: filled with the app's theme colour. */
public final class DrawableHelper {
    private DrawableHelper() {}

    public static void prepare(Context context, GradientDrawable drawable) {
        drawable.setColor(ColorUtils.getThemeColor(context));
    }
}
