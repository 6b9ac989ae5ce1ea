package ui.style;

import android.content.Context;

/** A size given in dp, resolved to pixels for a context's screen. */
public final class DimensionValue {
    private final int dp;

    private DimensionValue(int dp) {
        this.dp = dp;
    }

    public static DimensionValue of(int dp) {
        return new DimensionValue(dp);
    }

    public int resolve(Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
