// Stand-in: MaterialDrawer's DrawerUIUtils under a minified name (not in the build): b = the profile placeholder,
// a plain round shape in the app's primary colour.
package xi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.velrobex.mexicocalendar.R;

public final class c_2 {
    private c_2() {
    }

    public static Drawable b(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        return drawable;
    }
}
