// Stand-in under a minified name for the Play Billing client (no store under the host here): it connects at once and
// knows no purchases, so every remove-ads check answers unpaid.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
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

    /** The purchases of these products: none. */
    public List<Purchase> queryPurchases(List<String> productIds) {
        return new ArrayList<>();
    }
}
