/*
 * Consumes one purchase on whatever thread runs it, then drops its token from the connection's
 * pending set and reports the result, with that token, to the listener.
 */
package app.calendar.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import billing.DataHost;

/** Consumes a purchase through the connected billing client; the listener hears the store's answer. */
public final class ConsumePurchaseTask implements Runnable {

    private final DataHost connection;
    private final Purchase purchase;
    private final MultiCallback listener;

    public ConsumePurchaseTask(DataHost connection, Purchase purchase, MultiCallback listener) {
        this.connection = connection;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResult result = connection.client.consume(purchase);
        // Removed whatever the result was, and before the listener is told, so the listener does
        // not find the token still pending.
        connection.tokensToBeConsumed.remove(purchase.getPurchaseToken());
        listener.onConsumeResponse(result, purchase.getPurchaseToken());
    }
}
