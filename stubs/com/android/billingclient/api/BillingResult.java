// Stand-in for the Play Billing result of a request (no store under the host here), with the minified member name the
// code reads: a = response code (0 = OK).
package com.android.billingclient.api;

public class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
