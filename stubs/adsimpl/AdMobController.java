// Ads stand-in (no ad network here): the banner slot stays empty and hidden, no interstitial is ever ready.
package adsimpl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads2.AdsController;

public class AdMobController implements AdsController {
    private FrameLayout banner;

    public AdMobController(boolean forScreen) {
    }

    /** Starts the ad network with the app's id: nothing to start here. */
    public void init(Context context, String appId, boolean testDevice) {
    }

    @Override
    public void updateAds(boolean showAds, Activity activity, boolean shouldShowAds) {
        if (banner != null && !(showAds && shouldShowAds)) {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadBannerAd(Context context, FrameLayout container, String adUnitId, boolean showAds) {
        banner = container;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadInterstitialAd(Context context, String adUnitId) {
    }

    @Override
    public boolean isInterstitialAdReady() {
        return false;
    }

    @Override
    public void showInterstitialAd(Activity activity, Runnable onDismissed) {
        onDismissed.run();
    }
}
