/*
 * Wires the static billing and ads holders by hand, opens the 2048 game activity, and checks the
 * remove-ads status and the activity's ad flags against purchases put in b_2.ownedPurchases. Each
 * test makes an RSA key pair, and storeKeys puts its public half, Base64-encoded, into
 * billing.skuType. recordPurchase signs a purchase JSON with SHA1withRSA. Ads are expected to go
 * off only for a purchase signed with that same key. tearDown resets every static that setUp or
 * the tests touched, since statics outlive a single test.
 */
package com.velrobex.yunolibrary.ui.base.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.a2048.activity.Play2048Activity;
import com.velrobex.mexicocalendar.R;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsimpl.AdMobController;
import app.ads2.AdsControllerFactory;
import app.ads2.RemoveAdsState;
import billing.BillingManager;
import billing.DataHost;
import connector.BillingConnector;
import iap.IapHelperHolder;

/** The remove-ads state on a screen with ads (the 2048 game): ads go only when the store holds a verified purchase. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsStateTest {
    private BillingManager billing;
    private String sku;

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void setUpBilling() {
        // as MyApplication.onCreate sets ads and billing up
        Context context = ApplicationProvider.getApplicationContext();
        sku = context.getString(R.string.sku_remove_ads_id);
        billing = new BillingManager();
        IapHelperHolder.helper = billing;
        BillingConnector.inAppSkus = new ArrayList<>();
        BillingConnector.inAppSkus.add(sku);
        // The DataHost gets the same inAppSkus list that BillingConnector holds, so the remove-ads
        // sku is the one in-app product in both places.
        BillingConnector.instance = new DataHost(context, new ArrayList<>(), BillingConnector.inAppSkus, billing, false);
        AdsControllerFactory.controller = new AdMobController(false);
        // The status starts at DUNNO in every test, so a result left by an earlier test cannot
        // satisfy this one's assertion.
        RemoveAdsState.status = RemoveAdsState.Status.DUNNO;
    }

    @After
    public void tearDown() {
        IapHelperHolder.helper = null;
        BillingConnector.instance = null;
        AdsControllerFactory.controller = null;
        RemoveAdsState.status = RemoveAdsState.Status.DUNNO;
        // The owned-purchase list is static, so without this a purchase recorded in one test would
        // still be there in the next.
        b_2.ownedPurchases.clear();
    }

    /** The first resume connects to the store; the next one reads its purchases. */
    private Play2048Activity openAndReturn() {
        // setup runs create, start and resume; pause then resume gives the second resume that the
        // comment above describes.
        return Robolectric.buildActivity(Play2048Activity.class).setup().pause().resume().get();
    }

    private static KeyPair newKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit RSA key is enough to sign and check the short purchase JSON used here.
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private KeyPair storeKeys() throws Exception {
        KeyPair keys = newKeys();
        billing.skuType = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        return keys;
    }

    private void recordPurchase(KeyPair signer) throws Exception {
        // The signature covers these exact UTF-8 bytes, and the same JSON string is stored in the
        // Purchase, so checking against the stored JSON sees identical input.
        String json = "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-1\"}";
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(signer.getPrivate());
        signature.update(json.getBytes(StandardCharsets.UTF_8));
        // The signature is stored Base64-encoded without line breaks, the same encoding that
        // storeKeys uses for the public key.
        b_2.ownedPurchases.add(new Purchase(json, Base64.encodeToString(signature.sign(), Base64.NO_WRAP), sku, "token-1",
                Purchase.PurchaseState.PURCHASED));
    }

    @Test
    public void withoutAPurchaseAdsStayOn() throws Exception {
        storeKeys();
        Play2048Activity activity = openAndReturn();
        assertEquals(RemoveAdsState.Status.YES, RemoveAdsState.status);
        assertFalse(activity.isAdsRemoved());
        assertTrue(activity.isAdsEnabled());
    }

    @Test
    public void aVerifiedPurchaseRemovesAds() throws Exception {
        recordPurchase(storeKeys());
        Play2048Activity activity = openAndReturn();
        assertEquals(RemoveAdsState.Status.NO, RemoveAdsState.status);
        assertTrue(activity.isAdsRemoved());
        assertFalse(activity.isAdsEnabled());
    }

    @Test
    public void aPurchaseSignedWithAnotherKeyLeavesAdsOn() throws Exception {
        storeKeys();
        // Signed with a fresh key pair rather than the one whose public half is in
        // billing.skuType, so checking against that key is expected to fail.
        recordPurchase(newKeys());
        Play2048Activity activity = openAndReturn();
        assertEquals(RemoveAdsState.Status.YES, RemoveAdsState.status);
        assertFalse(activity.isAdsRemoved());
    }
}
