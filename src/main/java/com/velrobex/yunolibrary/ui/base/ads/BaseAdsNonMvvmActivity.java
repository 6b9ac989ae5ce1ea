package com.velrobex.yunolibrary.ui.base.ads;

import android.widget.FrameLayout;

import com.velrobex.yunolibrary.ui.base.BaseActivity;

import app.ads2.AdsController;

/**
 * Screens without a view model that show a banner and an interstitial. Ads show only while the screen wants them
 * and no remove-ads purchase is known; the purchase status is checked on every resume.
 */
public abstract class BaseAdsNonMvvmActivity extends BaseActivity {
    @Override
    public void onResume() {
        super.onResume();
        checkPurchaseStatus();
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
        if (ads != null && isAdsEnabled()) {
            ads.loadInterstitialAd(this, adUnitId);
        }
    }

    public boolean isInterstitialAdReady() {
        AdsController ads = getAdsHelper();
        return ads != null && isAdsEnabled() && ads.isInterstitialAdReady();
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
