package app.ads;

import android.content.Context;

import app.ads2.RemoveAdsState;

/** The ad unit ids in use; the application sets them at start (the string resources until then). */
public final class AdConfig {
    public static AdUnitIds adUnitIds;

    /** The same ids for the screens that ask through Companion. */
    public static final Companion Companion = new Companion();

    private AdConfig() {}

    private static AdUnitIds unitIds() {
        if (adUnitIds == null) {
            adUnitIds = new AdUnitIds();
        }
        return adUnitIds;
    }

    public static String getBannerAdUnitId(Context context) {
        return unitIds().getBannerAdUnitId(context);
    }

    public static String getInterstitialAdUnitId(Context context) {
        return unitIds().getInterstitialAdUnitId(context);
    }

    public static final class Companion {
        /** The banner unit of a screen. */
        public String from(Context context) {
            return getBannerAdUnitId(context);
        }

        public String getBannerAdUnitId(Context context) {
            return AdConfig.getBannerAdUnitId(context);
        }

        /** Full-screen ads unless a remove-ads purchase is known. */
        public boolean isInterstitialEnabled(Context context) {
            return RemoveAdsState.status != RemoveAdsState.Status.NO;
        }
    }
}
