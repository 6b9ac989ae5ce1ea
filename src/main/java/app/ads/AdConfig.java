package app.ads;

import android.content.Context;

/** The ad unit ids in use; the application sets them at start. */
public final class AdConfig {
    public static AdUnitIds adUnitIds;

    private AdConfig() {}

    public static String getBannerAdUnitId(Context context) {
        return adUnitIds.getBannerAdUnitId(context);
    }

    public static String getInterstitialAdUnitId(Context context) {
        return adUnitIds.getInterstitialAdUnitId(context);
    }
}
