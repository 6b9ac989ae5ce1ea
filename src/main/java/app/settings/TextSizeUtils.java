package app.settings;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Sets a text's size from a dimension resource of the fragment, in the given TypedValue unit (0 = pixels). */
public final class TextSizeUtils {
    private TextSizeUtils() {
    }

    public static void setTextSize(Fragment fragment, int dimenRes, TextView textView, int unit) {
        if (textView != null) {
            textView.setTextSize(unit, fragment.getResources().getDimension(dimenRes));
        }
    }
}
