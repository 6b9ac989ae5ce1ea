/*
 * Small view helpers: a width limit for side content, a person icon drawable with fixed colors and
 * sizes, and a tint list that switches color on the selected state. Each method is static and
 * builds its result from the passed context or colors.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.velrobex.mexicocalendar.R;

@SuppressLint("InlinedApi")
public class ViewUtils {

    /**
     * Width is min(screen width minus action bar height, material_drawer_width), e.g. min(1080 −
     * 168, 960) = 912 pixels.
     */
    public static int getMaxContentWidth(Context context) {
        int windowWidth = context.getResources().getDisplayMetrics().widthPixels;
        TypedArray actionBarSizeTypedArray = null;

        int actionBarSize;

        try {
            // Calculate ActionBar height
            actionBarSizeTypedArray = context.getTheme().obtainStyledAttributes(
                    new int[]{R.attr.actionBarSize}
            );
            actionBarSize = actionBarSizeTypedArray.getDimensionPixelSize(0, 0);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading the
            // dimension throws.
            if (actionBarSizeTypedArray != null) {
                actionBarSizeTypedArray.recycle();
            }
        }

        // A theme value of 0 or a missing attribute falls back to the default material action bar
        // height.
        if (actionBarSize == 0) {
            actionBarSize = context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        }

        return Math.min(windowWidth - actionBarSize, (int)context.getResources().getDimensionPixelSize(com.velrobex.mexicocalendar.R.dimen.material_drawer_width));
    }

    public static Drawable createPersonIcon(Context context) {
        oi.b_2 drawable = new oi.b_2(context, ui.a_2.a_3.mdf_person);
        drawable.d(com.velrobex.mexicocalendar.R.color.accent);
        drawable.b(com.velrobex.mexicocalendar.R.color.primary);
        drawable.m(56);
        drawable.j(16);

        return drawable;
    }

    public static ColorStateList createTintStateList(int normalColor, int selectedColor) {
        // ColorStateList uses the first matching state set, and the empty set matches every state,
        // so it must come last or the selected color would never show.
        int [][] states = new int[][] {
                new int[] { android.R.attr.state_selected}, // selected
                new int[] {},
        };

        int[] colors = new int[] {
                selectedColor,
                normalColor
        };

        return new ColorStateList(states, colors);
    }
}
