// Stand-in under a minified name for the Play Billing client (no store under the host here): it connects at once and
// knows no purchases, so every remove-ads check answers unpaid; only a test may record a purchase in ownedPurchases.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** The purchases the store knows: none, unless a test records one. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    private boolean ready;

    public b_2(boolean enablePendingPurchases, Context context, Object purchasesUpdatedListener) {
    }

    public void startConnection(Runnable onSetupFinished) {
        ready = true;
        onSetupFinished.run();
    }

    public boolean isReady() {
        return ready;
    }

    /** The known purchases of these products. */
    public List<Purchase> queryPurchases(List<String> productIds) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (productIds.contains(purchase.d())) {
                found.add(purchase);
            }
        }
        return found;
    }

    /** Consumes an owned purchase: code 0 when the store knew it, 8 (not owned) otherwise. */
    public BillingResult consume(Purchase purchase) {
        return ownedPurchases.remove(purchase) ? new BillingResult(0, "") : new BillingResult(8, "Item not owned.");
    }

    /** The details of these products that the store offers: none here, so no purchase flow can start. */
    public void querySkuDetails(List<String> productIds, billing.DeferredCallback listener) {
        listener.onSkuDetailsResponse(new BillingResult(0, ""), new ArrayList<SkuDetails>());
    }
}
