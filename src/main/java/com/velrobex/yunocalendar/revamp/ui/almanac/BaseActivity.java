/*
 * Base of the almanac activity. It injects the activity from HiltComponents before the parent's
 * onCreate and serves view models from the component's factory. It also wires ads through
 * BaseAdsActivity. The ad controller is made on first use, and banner and interstitial setup pass
 * straight to the parent's loaders. When an interstitial is ready it takes over leaving: the host
 * calls interceptBackPress to show the ad, and onInterstitialAdDismissed then finishes the screen.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

import app.ads2.AdsController;
import app.ads2.AdsControllerFactory;
import app.ads2.RemoveAdsState;
import components.HiltComponents;

/**
 * Base of the almanac screen (in Hilt's generated base's role: injection and view models from the application's
 * component): its bound layout and view model, a banner, and a full-screen ad shown on leaving when one is ready.
 */
public abstract class BaseActivity<V extends BaseViewModel, B extends ViewDataBinding> extends BaseAdsActivity<B, V> {
    /**
     * Null until getAdsHelper first runs; after that, the same controller is returned.
     */
    private AdsController adsHelper;

    public abstract V createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only an AlmanacActivity may extend this class, because the cast throws
        // ClassCastException otherwise. Injection runs before super.onCreate so the fields are set
        // first.
        HiltComponents.INSTANCE.activityComponent(this).injectAlmanacActivity((AlmanacActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltComponents.INSTANCE.viewModelFactory(HiltComponents.INSTANCE.activityComponent(this).getHiltInternalFactoryFactory(),
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public V getViewModel() {
        // Returns whatever createViewModel gives on each call; the subclass decides whether that
        // is a new instance or a kept one.
        return createViewModel();
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public boolean isSplashScreen() {
        return false;
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public AdsController getAdsHelper() {
        if (adsHelper == null) {
            adsHelper = AdsControllerFactory.create(true);
        }
        return adsHelper;
    }

    @Override
    public boolean isAdsRemoved() {
        return RemoveAdsState.status == RemoveAdsState.Status.NO;
    }

    public void setupBannerAd(FrameLayout container, String adUnitId) {
        loadBannerAd(container, adUnitId);
    }

    public void setupInterstitialAd(String adUnitId) {
        loadInterstitialAd(adUnitId);
    }

    /** Leaving the screen goes through a full-screen ad when one is ready. */
    public boolean shouldInterceptBackPress() {
        // False when no interstitial has loaded, in which case interceptBackPress has nothing to
        // show.
        return isInterstitialAdReady();
    }

    public void interceptBackPress() {
        // Call this only after shouldInterceptBackPress returned true; the screen then closes from
        // onInterstitialAdDismissed.
        showInterstitialAd();
    }

    @Override
    public void onInterstitialAdDismissed() {
        // The parent's dismissal handling runs first, and then the activity closes, finishing the
        // exit that the ad interrupted.
        super.onInterstitialAdDismissed();
        finish();
    }
}
