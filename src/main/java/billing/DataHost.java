package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/** The connection to the store's billing client: connects it and reads the purchase history into the manager. */
public class DataHost {
    public final Context context;
    public final List<String> subscriptionSkus;
    public final List<String> inAppSkus;
    public final BillingManager listener;
    public com.android.billingclient.api.b_2 client;
    /** Tokens of purchases being consumed, so that none is sent twice. */
    public Set<String> tokensToBeConsumed;

    public DataHost(Context context, List<String> subscriptionSkus, List<String> inAppSkus, BillingManager listener, boolean queryInProgress) {
        this.context = context;
        this.subscriptionSkus = subscriptionSkus;
        this.inAppSkus = inAppSkus;
        this.listener = listener;
        listener.queryInProgress = queryInProgress;
    }

    public void connectClient() {
        client.startConnection(this::queryPurchaseHistory);
    }

    /** Runs a request to the store once the client is connected; without a client the manager hears an error. */
    public void executeServiceRequest(Runnable request) {
        if (client == null) {
            listener.notifyError("Billing client not connected.");
        } else if (client.isReady()) {
            request.run();
        } else {
            client.startConnection(request);
        }
    }

    /**
     * Reads the purchases and the product details the store knows into the manager; without a ready client the
     * manager hears an error.
     */
    public void queryPurchaseHistory() {
        if (client == null || !client.isReady()) {
            listener.notifyError("Billing client not connected.");
            return;
        }
        listener.queryInProgress = true;
        listener.purchases = client.queryPurchases(listener.subscriptionMode ? subscriptionSkus : inAppSkus);
        listener.queryInProgress = false;
        // the products' details, for the purchase flow (DeferredCallback fills the manager's map)
        listener.skuDetailsMap = new HashMap<>();
        client.querySkuDetails(inAppSkus, new DeferredCallback("inapp", listener.skuDetailsMap, null));
        // A purchase check that waited for the history is answered now.
        if (listener.purchaseListener != null && listener.activity != null) {
            listener.checkPurchaseState(listener.activity, listener.productId, listener.purchaseListener,
                    listener.subscriptionMode);
        }
    }

    /**
     * Starts the purchase of a product whose details the store sent. The store stand-in sends no product details
     * and sells nothing, so the manager hears that the product is not available.
     */
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        executeServiceRequest(() -> listener.notifyError("Product not available."));
    }
}
