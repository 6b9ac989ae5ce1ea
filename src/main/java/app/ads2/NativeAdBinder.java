/*
 * Receives the result of a native ad load and turns a loaded ad into views inside a host
 * container. Both failure callbacks log the error code or message and hide the container. If the
 * activity is already destroyed, onAdLoaded destroys the ad and builds nothing. Otherwise it
 * inflates layoutRes, registers each asset view of the NativeAdView found as the layout's first
 * child, fills or hides those views from the ad's fields, attaches the ad, and swaps the filled
 * layout into the container. The dataHost is cast to NativeAdHandler and passed to the video
 * callbacks, so it must be one.
 */
package app.ads2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrobex.mexicocalendar.R;

import admob.NativeAdHandler;
import admob.VideoCallbacks;

import format.StringFormatter;

import java.util.Objects;

import logging.Logger;

import text.StringHelper;

public class NativeAdBinder implements NativeAdCallback<Object> {
    /**
     * Cast to NativeAdHandler in onAdLoaded, so any other type makes that call throw
     * ClassCastException.
     */
    public final DataHost dataHost;
    /**
     * May be null; every use checks it first, and then the ad views are still built but never
     * attached.
     */
    public final FrameLayout container;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * The layout's root must have the NativeAdView as its first child; an ad_* id it lacks leaves
     * that asset unregistered, and the null checks below then skip it.
     */
    public final int layoutRes;

    public NativeAdBinder(DataHost dataHost, Activity activity, FrameLayout container, LayoutInflater inflater, int layoutRes) {
        this.dataHost = dataHost;
        this.activity = activity;
        this.container = container;
        this.inflater = inflater;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onAdFailedWithCode(int i) {
        Logger.log(StringFormatter.concat("Error loading native ads. Error code: ", i));
        FrameLayout frameLayout = this.container;
        if (frameLayout != null) {
            // 8 is View.GONE, so a failed load takes no space in the layout.
            frameLayout.setVisibility(8);
        }
    }

    @Override
    public void onAdFailedWithMessage(String str) {
        Logger.log(StringHelper.concat("Error loading native ads. Error message: ", str));
        FrameLayout frameLayout = this.container;
        if (frameLayout != null) {
            frameLayout.setVisibility(8);
        }
    }

    @Override
    public void onAdLoaded(Object object) {
        Logger.Printer printer = Logger.printer;
        printer.log("onNativeAdLoaded", new Object[0]);
        // The ad is destroyed here so its resources are released instead of being held with no
        // view to show it.
        if (this.activity.isDestroyed()) {
            printer.log("onNativeAdLoaded: activity is desctroyed. Destroying nativeAd.");
            Objects.requireNonNull((NativeAdHandler) this.dataHost);
            NativeAd nativeAd = (NativeAd) object;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } else {
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
            }
            // Inflated with no parent; it goes into the container only at the end, after every
            // asset is filled.
            ViewGroup viewGroup = (ViewGroup) this.inflater.inflate(this.layoutRes, null);
            DataHost dataHost = this.dataHost;
            View childAt = viewGroup.getChildAt(0);

            NativeAdHandler nativeAdHandler = (NativeAdHandler) dataHost;
            Objects.requireNonNull(nativeAdHandler);
            NativeAd nativeAd2 = (NativeAd) object;
            // Throws ClassCastException if the layout's first child is not a NativeAdView.
            NativeAdView adView = (NativeAdView) childAt;
            // the main asset
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            //Initialize the native ad view and set various view.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            if (adView.getHeadlineView() != null) {
                    ((TextView) adView.getHeadlineView()).setText(nativeAd2.getHeadline());
            }

            // Media content is set only when the ad carries some.
            if (adView.getMediaView() != null && nativeAd2.getMediaContent() != null) {
                adView.getMediaView().setMediaContent(nativeAd2.getMediaContent());
            }

            // Each optional asset follows one rule: a null value hides its view with GONE (8), and
            // a present value shows it with VISIBLE (0) and fills it. For example, an ad with a
            // store name but no price shows the store and collapses the price view.
            if (adView.getBodyView() != null) {
                if (nativeAd2.getBody() == null) {
                    adView.getBodyView().setVisibility(8);
                } else {
                    adView.getBodyView().setVisibility(0);
                    ((TextView) adView.getBodyView()).setText(nativeAd2.getBody());
                }
            }
            if (adView.getCallToActionView() != null) {
                if (nativeAd2.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(8);
                } else {
                    adView.getCallToActionView().setVisibility(0);
                    ((Button) adView.getCallToActionView()).setText(nativeAd2.getCallToAction());
                }
            }
            if (adView.getIconView() != null) {
                // The drawable comes from the ad's image wrapper, and the icon is shown only after
                // it is set.
                if (nativeAd2.getIcon() == null) {
                    adView.getIconView().setVisibility(8);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd2.getIcon().getDrawable());
                    adView.getIconView().setVisibility(0);
                }
            }
            if (adView.getPriceView() != null) {
                if (nativeAd2.getPrice() == null) {
                    adView.getPriceView().setVisibility(8);
                } else {
                    adView.getPriceView().setVisibility(0);
                    ((TextView) adView.getPriceView()).setText(nativeAd2.getPrice());
                }
            }
            if (adView.getStoreView() != null) {
                if (nativeAd2.getStore() == null) {
                    adView.getStoreView().setVisibility(8);
                } else {
                    adView.getStoreView().setVisibility(0);
                    ((TextView) adView.getStoreView()).setText(nativeAd2.getStore());
                }
            }
            if (adView.getStarRatingView() != null) {
                // The ad's Double rating is converted with floatValue for the RatingBar.
                if (nativeAd2.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(8);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd2.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(0);
                }
            }
            if (adView.getAdvertiserView() != null) {
                if (nativeAd2.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(8);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd2.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(0);
                }
            }

            // Called after every asset view is registered and filled, so the SDK links the ad to
            // the views it tracks.
            adView.setNativeAd(nativeAd2);

            if (nativeAd2.getMediaContent() != null) {
                VideoController mVideoController = nativeAd2.getMediaContent().getVideoController();
                // Lifecycle callbacks are set only when the media holds video.
                if (mVideoController.hasVideoContent()){
                    mVideoController.setVideoLifecycleCallbacks(new VideoCallbacks(nativeAdHandler));
                }
            }
            // Removing old children first keeps one ad in the container, so a later load replaces
            // the earlier one instead of stacking on it.
            if (this.container != null) {
                this.container.removeAllViews();
                this.container.addView(viewGroup);
            }
        }
    }

    /**
     * Nothing is released here; ads are destroyed only in onAdLoaded when the activity is gone.
     */
    @Override
    public void onAdDestroyed() {
    }
}
