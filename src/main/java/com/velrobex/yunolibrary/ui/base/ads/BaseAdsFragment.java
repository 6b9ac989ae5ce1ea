package com.velrobex.yunolibrary.ui.base.ads;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.ads2.AdsController;

/**
 * Fragments that may also show a full-screen (interstitial) ad: leaving the screen through finishScreen shows a
 * loaded one first.
 */
public abstract class BaseAdsFragment<T extends ViewDataBinding, V extends BaseViewModel> extends AdFragment<T, V> {

    public boolean isFullScreenAdEnabled() {
        return true;
    }

    public void loadInterstitialAd(String adUnitId) {
        AdsController ads = getAdsHelper();
        if (ads != null && isFullScreenAdEnabled() && isAdsEnabled()) {
            ads.loadInterstitialAd(getBaseActivity(), adUnitId);
        }
    }

    /** Closes the screen, after the interstitial when one is ready. */
    public void finishScreen() {
        AdsController ads = getAdsHelper();
        if (ads != null && isFullScreenAdEnabled() && isAdsEnabled() && ads.isInterstitialAdReady() && getActivity() != null) {
            ads.showInterstitialAd(getActivity(), this::finish);
        } else {
            finish();
        }
    }
}
