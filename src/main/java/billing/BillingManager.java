/*
 * Tracks in-app purchase state for one request at a time. It holds the cached purchases and SKU
 * details, the caller's activity and product id, and up to three callbacks. checkPurchaseState
 * records the request, then branches on whether BillingConnector.instance exists and whether
 * purchases are cached. It either starts a connection and fails at once, reports the matching
 * purchases, or asks the data host to query purchase history. notifyError and notifyGmsUnavailable
 * send a message to the first non-null listener, checked in the order purchase, error, SKU.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.mexicocalendar.R;

import text.StringHelper;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import connector.BillingConnector;
import iap.ConsumeCallback;
import iap.ErrorCallback;
import iap.IapService;
import iap.PurchaseRecordCallback;
import logging.Logger2;
import utils.FileUtils;

public class BillingManager implements IapService, BillingListener {

    // Billing related
    public List<Purchase> purchases;
    public Map<String, SkuDetails> skuDetailsMap;
    /**
     * Passed as the key argument to verifySignature. It must hold a Base64 X.509 RSA key for a
     * PURCHASED entry to report true; when null, every check returns false.
     */
    public String skuType;
    /**
     * While true, checkPurchaseState fails with a message instead of starting another history
     * query.
     */
    public boolean queryInProgress = false;

    // Billing related
    public Activity activity;
    public String productId;
    public boolean subscriptionMode = false;

    public ErrorCallback errorListener;
    public ConsumeCallback skuListener;
    public PurchaseRecordCallback purchaseListener;

    /**
     * Results arrive only through purchaseListener, never as a return value. Each call overwrites
     * the stored request fields, so a later call replaces an earlier one.
     */
    public void checkPurchaseState(Activity activity, String productId, PurchaseRecordCallback purchaseListener, boolean subscriptionMode){
        this.activity = activity;
        this.productId = productId;
        this.subscriptionMode = subscriptionMode;
        // Clearing the other two listeners makes notifyError and notifyGmsUnavailable reach this
        // request's purchaseListener.
        this.errorListener = null;
        this.skuListener = null;
        this.purchaseListener = purchaseListener;

        DataHost dataHost = BillingConnector.instance;
        // With no connector, connection is started and the caches are dropped. The caller gets a
        // failure now and must call again once connected.
        if (dataHost == null) {
            BillingConnector.connect(activity, this, queryInProgress);
            skuDetailsMap = null;
            purchases = null;
            purchaseListener.onFailure(new Throwable(activity.getString(R.string.error_occurred)));
        } else if (purchases != null) {

            // Set for any matching entry whatever its state, so only a product with no matching
            // entries reaches the empty-result branch.
            boolean havePurchased = false;
            // The loop does not stop at the first match. Two entries whose d() equals productId
            // produce two callbacks.
            for (int i = 0; i < purchases.size(); i++) {
                if(purchases.get(i).d().equals(productId)) {

                    String inAppPurchaseData = purchases.get(i).a;
                    // Only a PURCHASED entry can report true, and only when its signature verifies
                    // against skuType.
                    if (purchases.get(i).b() == Purchase.PurchaseState.PURCHASED) {
                        Logger2.tree.debug(StringHelper.join("inAppPurchaseData Purchase.PurchaseState.PURCHASED: ", inAppPurchaseData), new Object[0]);

                        String signature = purchases.get(i).b;

                        if (this.subscriptionMode) purchaseListener.onRetrievedWithData(verifySignature(inAppPurchaseData, signature, this.skuType), purchases.get(i).a(), purchases.get(i).a);
                        else purchaseListener.onRetrieved(verifySignature(inAppPurchaseData, signature, this.skuType), purchases.get(i).a());
                    } else {
                        if (purchases.get(i).b() == Purchase.PurchaseState.PENDING) Logger2.tree.debug(StringHelper.join("inAppPurchaseData Purchase.PurchaseState.PENDING: ", inAppPurchaseData), new Object[0]);
                        else if (purchases.get(i).b() == Purchase.PurchaseState.UNSPECIFIED_STATE) Logger2.tree.debug(StringHelper.join("inAppPurchaseData Purchase.PurchaseState.UNSPECIFIED_STATE: ", inAppPurchaseData), new Object[0]);
                        else Logger2.tree.debug(FileUtils.startBuilder("inAppPurchaseData Purchase.PurchaseState ").append(purchases.get(i).b()).append(": ").append(inAppPurchaseData).toString(), new Object[0]);
                        // PENDING, unspecified and any other state are logged and then reported as
                        // false.
                        if (this.subscriptionMode) purchaseListener.onRetrievedWithData(false, purchases.get(i).a(), purchases.get(i).a);
                        else purchaseListener.onRetrieved(false, purchases.get(i).a());
                    }
                    havePurchased = true;
                }
            }

            if (!havePurchased) {
                // No matching entry produces a single false callback with empty strings.
                if (this.subscriptionMode) purchaseListener.onRetrievedWithData(false, "", "");
                else purchaseListener.onRetrieved(false, "");
            }

        } else {
            // The connector exists but nothing is cached. The query result is not delivered by
            // this call, so the caller must call again.
            if (!queryInProgress) dataHost.queryPurchaseHistory();
            else purchaseListener.onFailure(new Throwable("Getting user purchase history..."));
        }
    }

    /**
     * Verifies a SHA1withRSA signature over the UTF-8 bytes of signedData. Both the key and the
     * signature are Base64 text, and the key is X.509-encoded. A null signature or key returns
     * false before any decoding.
     */
    public boolean verifySignature(String signedData, String signature, String publicKey) {
        if (signature == null) {
            return false;
        }
        if (publicKey == null) {
            return false;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes(StandardCharsets.UTF_8));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only the first non-null listener in the order purchase, error, SKU receives the message.
     */
    public void notifyError(String message) {
        if (purchaseListener != null) {
            purchaseListener.onFailure(new Throwable(message));
        } else if (errorListener != null) {
            errorListener.onError(new Throwable(message));
        } else if (skuListener != null) {
            skuListener.onFailure(new Throwable(message));
        }
    }

    /**
     * Listeners are cleared only when a connector instance exists; otherwise all fields are kept.
     */
    public void clearListeners() {
        DataHost dataHost = BillingConnector.instance;
        if (dataHost != null) {
            activity = null;
            errorListener = null;
            purchaseListener = null;
            skuListener = null;
            // dataHost is already non-null here, so this never throws.
            Objects.requireNonNull(dataHost);
        }
    }

    /**
     * The purchase listener gets a plain "not purchased" result rather than a failure, while the
     * other listeners get a failure.
     */
    public void notifyGmsUnavailable() {
        if (purchaseListener != null) {
            purchaseListener.onRetrieved(false, "");
        } else if (errorListener != null) {
            errorListener.onError(new Throwable("GMS not available."));
        } else if (skuListener != null) {
            skuListener.onFailure(new Throwable("GMS not available."));
        }
    }

    /**
     * Requires BillingConnector.instance to be non-null. When a client already exists, nothing
     * happens, so repeated calls do not create a second client.
     */
    public void startConnection(Activity activity) {
        DataHost billingRepository = BillingConnector.instance;
        if (billingRepository.client == null) {
            Context context = billingRepository.context;
            if (context != null) {
                // The client is built from the connector's stored context, with the connector as
                // its third argument, and connects right away.
                billingRepository.client = new com.android.billingclient.api.b_2(true, context, billingRepository);
                billingRepository.connectClient();
            } else throw new IllegalArgumentException("Please provide a valid Context.");
        }
    }

}
