// Stand-in for the Play Billing product details, with the minified member name the code calls.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    /** Product id. */
    public String a() {
        return sku;
    }
}
