package com.velrobex.yunolibrary.ui.base.ads;

import android.widget.FrameLayout;

import com.velrobex.yunolibrary.ui.base.BaseActivity;

import app.ads2.AdsController;

/**
 * Screens without a view model that show a banner and an interstitial. Ads show only while the screen wants them
 * and no remove-ads purchase is known; the purchase status is checked on every resume.
 */
public abstract class BaseAdsNonMvvmActivity extends BaseActivity {
    /** The screen went through onPause since it was made: a resume is a return to it. */
    public boolean wasPaused;

    private boolean interstitialAdEnabled = true;

    @Override
    public void onResume() {
        super.onResume();
        checkPurchaseStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
    }

    /** Whether this screen shows an interstitial at all (its remote setting). */
    public void setInterstitialAdEnabled(boolean enabled) {
        interstitialAdEnabled = enabled;
    }

    /** Looks up the remove-ads purchase and updates the ads; screens with billing do this. */
    public void checkPurchaseStatus() {
    }

    public abstract AdsController getAdsHelper();

    public abstract boolean isAdsRemoved();

    public boolean shouldShowAds() {
        return true;
    }

    public boolean isAdsEnabled() {
        return shouldShowAds() && !isAdsRemoved();
    }

    public void loadBannerAd(FrameLayout container, String adUnitId) {
        AdsController ads = getAdsHelper();
        if (ads != null) {
            ads.loadBannerAd(this, container, adUnitId, isAdsEnabled());
        }
    }

    public void loadInterstitialAd(String adUnitId) {
        AdsController ads = getAdsHelper();
        if (ads != null && isAdsEnabled() && interstitialAdEnabled) {
            ads.loadInterstitialAd(this, adUnitId);
        }
    }

    public boolean isInterstitialAdReady() {
        AdsController ads = getAdsHelper();
        return ads != null && isAdsEnabled() && interstitialAdEnabled && ads.isInterstitialAdReady();
    }

    public void showInterstitialAd() {
        getAdsHelper().showInterstitialAd(this, this::onInterstitialAdDismissed);
    }

    /** Called when the interstitial closes. */
    public void onInterstitialAdDismissed() {
    }

    /** True while leaving the screen is to wait for the interstitial. */
    public boolean hasPendingEdits() {
        return isInterstitialAdReady();
    }

    /** Shows the interstitial, then leaves the screen. */
    public void discardAndGoBack() {
        getAdsHelper().showInterstitialAd(this, this::finish);
    }
}
