package colors;

import android.app.Activity;
import android.util.TypedValue;

import com.velrobex.mexicocalendar.R;

/** Colours of the current theme for views outside Compose. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's primary colour (the day-details header takes it). */
    public static int getColor(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }
}
