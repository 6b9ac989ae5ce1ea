/*
 * Opens external pages from the app. The first method shows another app's Play Store listing with
 * a share referrer and falls back to the web listing. Two methods run one setup sequence on qk.a_2
 * for the privacy policy or terms of use. The last opens this app's own listing, pinned to the
 * Play Store app when it is installed and otherwise on the web.
 */
package app.calendar.data;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velrobex.mexicocalendar.R;

import oc.t1_2;

public class StoreLinks {

    public static void openAppInStore(Context context, String appPackageName) {
        String source = context.getPackageName();
        // The referrer value is percent-encoded, so its = and & stay inside the one referrer
        // parameter. For source "com.example.app" it reads
        // utm_source%3Dcom.example.app%26utm_medium%3Dshare%26utm_campaign%3Dnull.
        String appUrl = "market://details?id=" + appPackageName + "&referrer=utm_source%3D" + source + "%26utm_medium%3Dshare%26utm_campaign%3Dnull";

        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // If no activity handles the market: scheme, ActivityNotFoundException switches to the
        // same listing over https with the same referrer.
        try {
            context.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=utm_source%3D" + source + "%26utm_medium%3Dshare%26utm_campaign%3Dnull")));
        }
    }

    /**
     * This method and showTermsOfUse make identical setup calls and differ only in the title and
     * URL-prefix resources. Keep them in step when changing either one.
     */
    public static void showPrivacyPolicy(Context context) {
        qk.a_2 builder = new qk.a_2(context);
        builder.a(true);
        builder.j(R.color.colorPrimary);
        builder.g(R.color.colorPrimaryDark);
        builder.h(android.R.color.white);
        builder.b(-1);
        builder.d(false);
        builder.e(false);
        builder.k(false);
        builder.i(t1_2.c(context, 16.0F));
        builder.f(false);

        // Field i is a separate member from the method i called above. The URL is the prefix
        // resource joined to toolbar_app_name with no separator.
        builder.i = pk.a_2.b().getString(com.velrobex.mexicocalendar.R.string.privacy_policy);
        builder.c(context.getString(com.velrobex.mexicocalendar.R.string.privacy_policy_url_prefix) + context.getString(com.velrobex.mexicocalendar.R.string.toolbar_app_name));
    }

    public static void showTermsOfUse(Context context) {
        qk.a_2 builder = new qk.a_2(context);
        builder.a(true);
        builder.j(R.color.colorPrimary);
        builder.g(R.color.colorPrimaryDark);
        builder.h(android.R.color.white);
        builder.b(-1);
        builder.d(false);
        builder.e(false);
        builder.k(false);
        builder.i(t1_2.c(context, 16.0F));
        builder.f(false);

        builder.i = pk.a_2.b().getString(com.velrobex.mexicocalendar.R.string.terms_of_use);
        builder.c(context.getString(com.velrobex.mexicocalendar.R.string.terms_of_use_url_prefix) + context.getString(com.velrobex.mexicocalendar.R.string.toolbar_app_name));
    }

    public static void openPlayStoreListing(Context context) {
        String PKG_GOOGLE_PLAY = "com.android.vending";
        String URI_SCHEME_PLAY_STORE_APP = "market://details?id=";
        String URI_SCHEME_PLAY_STORE_WEB = "https://play.google.com/store/apps/details?id=";

        final Uri urlAppPlayStore = Uri.parse(URI_SCHEME_PLAY_STORE_APP + context.getPackageName());
        final Uri urlWebPlayStore = Uri.parse(URI_SCHEME_PLAY_STORE_WEB + context.getPackageName());
        final Intent intentPlayStoreApp = new Intent(Intent.ACTION_VIEW, urlAppPlayStore);
        final Intent intentPlayStoreWeb = new Intent(Intent.ACTION_VIEW, urlWebPlayStore);
        final PackageManager packageManager = context.getPackageManager();
        boolean isPlayStoreOpened = false;
        // Only an activity from com.android.vending is used, and the first match wins because of
        // the break. Setting it as an explicit component sends the intent straight to that
        // activity, with no chooser.
        for (final ResolveInfo info : packageManager.queryIntentActivities(intentPlayStoreApp, 0)) {
            if (!info.activityInfo.applicationInfo.packageName.equals(PKG_GOOGLE_PLAY)) {
                continue;
            }
            final ComponentName componentName = new ComponentName(
                    info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
            intentPlayStoreApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentPlayStoreApp.setComponent(componentName);
            context.startActivity(intentPlayStoreApp);
            isPlayStoreOpened = true;
            break;
        }
        // With no matching Play Store activity, the https listing opens instead, in whatever app
        // handles web links.
        if (!isPlayStoreOpened) {
            context.startActivity(intentPlayStoreWeb);
        }
    }

}
