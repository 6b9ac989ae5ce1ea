/*
 * Stateless helpers that read display, theme and resource values from a Context, or window
 * attributes from an Activity, to size views, build backgrounds, pick colors and toggle window
 * flags.
 */
package window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.velrobex.mexicocalendar.R;

import compat.ResourceCache;

@SuppressLint("InlinedApi")
public class UiUtils {

    /**
     * Scales by densityDpi over the 160 dpi baseline. Example: 10 dp at 480 dpi gives 10 * 3 = 30
     * px. The result is not rounded.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Creates a new list selector states drawable
     *
     * @param context the current context
     * @param color   selected color
     * @param animate plays a fading animation if true
     * @return the drawable state list
     */
    public static StateListDrawable createSelectorBackground(Context context, int color,
                                                             boolean animate) {
        //Create a new state list drawable
        StateListDrawable background = new StateListDrawable();

        //Selected state background
        ColorDrawable pressed = new ColorDrawable(color);
        // StateListDrawable uses the first state set that matches, so the selected state must be
        // added before the empty default set, which matches every state and would otherwise hide
        // it.
        background.addState(new int[]{android.R.attr.state_selected}, pressed);

        //Default background
        int[] defaultState = new int[0];
        TypedValue outValue = new TypedValue();
        // Passing true resolves references, so resourceId points at the theme's
        // selectableItemBackground drawable.
        context.getTheme().resolveAttribute(
                R.attr.selectableItemBackground, outValue, true);

        Object lock = androidx.core.content.a_2.a;
        background.addState(defaultState, androidx.core.content.a_2.c_2.b(context, outValue.resourceId));

        //Set animation durations
        if (animate) {
            // The enter and exit fades share the platform's short animation time.
            int config_shortAnimTime =
                    context.getResources().getInteger(android.R.integer.config_shortAnimTime);
            background.setEnterFadeDuration(config_shortAnimTime);
            background.setExitFadeDuration(config_shortAnimTime);
        }

        return background;
    }

    public static int getStatusBarHeight(Context context, boolean shouldShowFallbackHeight) {
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and the height then stays
        // 0.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        int fallbackHeight = context.getResources()
                .getDimensionPixelSize(com.velrobex.mexicocalendar.R.dimen.tool_bar_top_padding);
        // The flag matters only when the fallback dimen is 0: false then returns 0 even if the
        // system height is known, and true returns the system height. Example: a system height of
        // 0 with a fallback of 24 returns 24 whatever the flag.
        if (fallbackHeight == 0 && !shouldShowFallbackHeight) {
            return 0;
        } else {
            return statusBarHeight == 0 ? fallbackHeight : statusBarHeight;
        }
    }

    public static int resolveColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        int color;
        // A failed lookup and a color that resolves to 0 are both treated as missing, so a theme
        // value of fully transparent black also falls back to the resource.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            color = value.data;
        } else {
            color = 0;
        }
        if (color == 0) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            ThreadLocal<TypedValue> typedValues = ResourceCache.TYPED_VALUES;
            // API 23 and later use the theme-aware getColor overload.
            color = Build.VERSION.SDK_INT >= 23 ? resources.getColor(fallback, theme)
                    : resources.getColor(fallback);
        }
        return color;
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Read-modify-write of the flags: only the given bits change and all others are kept.
        // setAttributes must then be called for the window to apply the change.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
