/*
 * Robolectric tests of the store and policy links. Each test calls StoreLinks methods on a plain
 * activity and reads the intent that was started. handle registers a handler package for one exact
 * VIEW URI, so a test can change which links resolve.
 */
package app.calendar.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qk.WebPageActivity;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
    /**
     * One plain activity per test, since JUnit makes a new instance of the class for each test
     * method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void storePageCarriesTheReferrerAndFallsBackToTheWebListing() {
        StoreLinks.openAppInStore(activity, "com.example.game");
        Intent market = shadowOf(activity).getNextStartedActivity();
        // The referrer is URL-encoded once, with = written as %3D and & as %26, and its campaign
        // part reads null.
        assertEquals("market://details?id=com.example.game&referrer=utm_source%3Dcom.velrobex.mexicocalendar"
                + "%26utm_medium%3Dshare%26utm_campaign%3Dnull", market.getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.example.game&referrer=utm_source%3D"
                + "com.velrobex.mexicocalendar%26utm_medium%3Dshare%26utm_campaign%3Dnull";
        handle(web, "com.example.browser");
        // checkActivities(true) makes startActivity fail for intents with no handler. The market
        // URI has none, so openAppInStore falls back to the web listing that handle just
        // registered.
        shadowOf(activity.getApplication()).checkActivities(true); // only the web page has a handler now
        StoreLinks.openAppInStore(activity, "com.example.game");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void playListingOpensOnlyThePlayStoreElseTheWebPage() {
        String market = "market://details?id=com.velrobex.mexicocalendar";
        // A market URI handled only by another package does not count, so the listing opens as a
        // web page.
        handle(market, "com.other.store");
        StoreLinks.openPlayStoreListing(activity);
        assertEquals("https://play.google.com/store/apps/details?id=com.velrobex.mexicocalendar",
                shadowOf(activity).getNextStartedActivity().getDataString());

        handle(market, "com.android.vending");
        StoreLinks.openPlayStoreListing(activity);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(market, store.getDataString());
        // Once the Play Store's package handles the URI, the intent is sent to that package
        // explicitly.
        assertEquals("com.android.vending", store.getComponent().getPackageName());
    }

    private void handle(String uri, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        // The intent is matched on action and data, so only exactly this URI resolves to the given
        // package.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void privacyPolicyOpensItsPageUnderItsTitle() {
        StoreLinks.showPrivacyPolicy(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        // The page address is passed unencoded, space included, in the url extra, and the title
        // goes in its own extra.
        assertEquals("https://www.example.com/privacy-policy/Mexico Calendar", page.getStringExtra("url"));
        assertEquals("Privacy policy", page.getStringExtra("title"));
    }
}
