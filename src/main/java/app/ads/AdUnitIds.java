/*
 * Looks up the banner and interstitial ad unit ids from string resources, through whichever
 * Context the caller passes in.
 */
package app.ads;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

public class AdUnitIds {

    public String getBannerAdUnitId(Context context) {
        return context.getString(R.string.banner_special_screen_ad_unit_id);
    }

    public String getInterstitialAdUnitId(Context context) {
        return context.getString(R.string.interstitial_special_screen_ad_unit_id);
    }
}
