package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/** Loads and shows the ads of one screen. */
public interface AdsController {

    /** Shows the screen's ads when showAds and the screen wants them, else hides them. */
    void updateAds(boolean showAds, Activity activity, boolean shouldShowAds);

    void loadBannerAd(Context context, FrameLayout container, String adUnitId, boolean showAds);

    void loadInterstitialAd(Context context, String adUnitId);

    boolean isInterstitialAdReady();

    /** Shows the interstitial; onDismissed runs when it closes. */
    void showInterstitialAd(Activity activity, Runnable onDismissed);
}
