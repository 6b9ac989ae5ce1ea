// Stand-in for the Play Billing purchase record, with the minified member names the code calls.
package com.android.billingclient.api;

public class Purchase {
    /** Original JSON. */
    public final String a;
    /** Signature. */
    public final String b;
    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;

    public Purchase(String originalJson, String signature, String productId, String purchaseToken, int purchaseState) {
        this.a = originalJson;
        this.b = signature;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    /** Order id, as the original JSON holds it (what the app's purchase check logs and uploads as the order id). */
    public String a() {
        try {
            return new org.json.JSONObject(a).optString("orderId");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Purchase state (PurchaseState). */
    public int b() {
        return purchaseState;
    }

    /** Product id. */
    public String d() {
        return productId;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }
}
