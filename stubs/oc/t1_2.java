// Stand-in under a minified name for a small unit helper (dp to pixels).
package oc;

import android.content.Context;
import android.util.TypedValue;

public final class t1_2 {
    private t1_2() {}

    public static float c(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
