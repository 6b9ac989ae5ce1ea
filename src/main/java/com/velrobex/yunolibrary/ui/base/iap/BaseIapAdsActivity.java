/*
 * Ties an MVVM activity's ads to the remove-ads purchase state, using the shared billing helper
 * from IapHelperHolder. onCreate reads the remove-ads product id and points the helper's activity
 * field at this activity. onResume starts the helper's connection, and onDestroy clears its
 * listeners, so the field ends up referring to the most recently created activity.
 * checkPurchaseStatus asks the store only while RemoveAdsState is DUNNO; otherwise it reapplies
 * the stored state to the ads controller. consumePurchase is a debug-only path that hands a cached
 * purchase's token to BillingConnector's consume task.
 */
package com.velrobex.yunolibrary.ui.base.iap;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ads2.AdsController;
import app.ads2.AdsControllerFactory;
import app.ads2.RemoveAdsState;

import billing.DataHost;
import billing.BillingManager;

import app.calendar.callbacks.ConsumePurchaseTask;
import app.calendar.callbacks.MultiCallback;

import com.android.billingclient.api.Purchase;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

import connector.BillingConnector;

import iap.ConsumeCallback;
import iap.PurchaseRecordCallback;

import iap.IapHelperHolder;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class BaseIapAdsActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAdsActivity<T, V> {

    /**
     * Null until the first getAdsHelper call creates it, so read it through that method.
     */
    public AdsController adsHelper;
    /**
     * Both dialogs are dismissed and dropped in onStop only if they are showing; code that shows a
     * dialog must assign it here for that to happen.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Set in onCreate only when a billing helper exists, and null otherwise.
     */
    public String removeAdsSkuId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches pass the result to super unchanged.
        if (IapHelperHolder.getIapHelper() != null) {
            Objects.requireNonNull(IapHelperHolder.getIapHelper());
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        // Dialogs are dismissed before super.onStop runs. A dialog that exists but is not showing
        // keeps its reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IapHelperHolder.getIapHelper() != null) {
            // Read after super.onCreate; checkPurchaseStatus passes this id to checkPurchaseState.
            removeAdsSkuId = context.getString(R.string.sku_remove_ads_id);
            ((BillingManager) IapHelperHolder.getIapHelper()).activity = this;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection is started again on every resume, with this activity passed each time.
        if (IapHelperHolder.getIapHelper() != null) {
            ((BillingManager) IapHelperHolder.getIapHelper()).startConnection(this);
        }
    }

    @Override
    public void checkPurchaseStatus() {
        // Nothing runs, and ads are not updated, unless a helper exists and no purchase query
        // is running.
        if (IapHelperHolder.getIapHelper() != null && !((BillingManager) IapHelperHolder.getIapHelper()).queryInProgress) {
            // DUNNO means the state is unknown, so the store is queried. YES or NO is reused
            // without a query, and onFailure puts the state back to DUNNO so a later call retries.
            if (RemoveAdsState.status == RemoveAdsState.Status.DUNNO) {
                ((BillingManager) IapHelperHolder.getIapHelper()).checkPurchaseState(this, removeAdsSkuId, new PurchaseRecordCallback() {
                    @Override
                    public void onRetrieved(boolean isPurchased, String message) {
                        nx.a_2.c.a("onPurchaseRecordRetrieved skuRemoveAds: " + isPurchased, new Object[0]);
                        // Purchased maps to NO and not purchased maps to YES, so the status reads
                        // as whether ads should show; updateAds gets the same meaning through
                        // !isPurchased.
                        RemoveAdsState.setStatus(BaseIapAdsActivity.this, isPurchased ? RemoveAdsState.Status.NO : RemoveAdsState.Status.YES);
                        getAdsHelper().updateAds(!isPurchased, BaseIapAdsActivity.this, shouldShowAds());
                        // A verified purchase: its order id (the message) goes to the signed-in account.
                        if (isPurchased) {
                            // Only onRetrieved enqueues the upload; a result delivered through
                            // onRetrievedWithData updates state and ads but sends no order id.
                            UploadUserOrderIdWorker.Companion.enqueue(BaseIapAdsActivity.this, message);
                        }
                    }

                    @Override
                    public void onRetrievedWithData(boolean isPurchased, String message, String jsonInAppPurchaseData) {
                        nx.a_2.c.a("onPurchaseRecordRetrieved skuRemoveAds: " + isPurchased, new Object[0]);
                        RemoveAdsState.setStatus(BaseIapAdsActivity.this, isPurchased ? RemoveAdsState.Status.NO : RemoveAdsState.Status.YES);
                        getAdsHelper().updateAds(!isPurchased, BaseIapAdsActivity.this, shouldShowAds());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        nx.a_2.a("onPurchaseRecordCheckFailed skuRemoveAds: " + throwable);
                        // A failed check leaves the state unknown and passes true, so ads are
                        // shown.
                        RemoveAdsState.setStatus(BaseIapAdsActivity.this, RemoveAdsState.Status.DUNNO);
                        getAdsHelper().updateAds(true, BaseIapAdsActivity.this, shouldShowAds());
                    }
                }, false);
            } else {
                // Uses the stored status without contacting the store; for example, status YES
                // gives updateAds(true, ...).
                getAdsHelper().updateAds(!isAdsRemoved(), BaseIapAdsActivity.this, shouldShowAds());
            }
        }
    }

    /**
     * Does nothing unless debug is true and a helper exists, and in those cases callback is never
     * called; a null helper is only logged. Otherwise the helper's listeners are replaced:
     * callback becomes the sku listener, and the purchase and error listeners are cleared.
     */
    public void consumePurchase(boolean debug, String skuId, ConsumeCallback callback) {
        if (debug && IapHelperHolder.getIapHelper() != null) {
            BillingManager billingManager = (BillingManager) IapHelperHolder.getIapHelper();
            billingManager.activity = this;
            billingManager.productId = skuId;
            billingManager.purchaseListener = null;
            billingManager.skuListener = callback;
            billingManager.errorListener = null;
            // With no live connector, one is started, the cached product details and purchases are
            // dropped, and the call fails at once, so the caller has to call again once connected.
            if (BillingConnector.instance == null) {
                BillingConnector.connect(this, billingManager, billingManager.queryInProgress);
                billingManager.skuDetailsMap = null;
                billingManager.purchases = null;
                callback.onFailure(new Throwable(getString(R.string.error_occurred)));
            } else {
                // A null list means no purchase history is cached, which also holds right after an
                // earlier consume or duplicate-token rejection cleared it.
                if (billingManager.purchases != null) {
                    for (int i = 0; i < billingManager.purchases.size(); i++) {
                        // Only the first entry whose d() equals skuId is used.
                        if (billingManager.purchases.get(i).d().equals(skuId)) {
                            DataHost connection = BillingConnector.instance;
                            Purchase purchase = billingManager.purchases.get(i);
                            Set<String> tokens = connection.tokensToBeConsumed;
                            // The pending-token set is created on first use. A token already in it
                            // was scheduled by an earlier call, so it is rejected instead of being
                            // consumed twice.
                            if (tokens == null) {
                                connection.tokensToBeConsumed = new HashSet<>();
                            } else if (tokens.contains(purchase.getPurchaseToken())) {
                                nx.a_2.c.a("Token was already scheduled to be consumed - skipping...", new Object[0]);
                                callback.onFailure(new Throwable("Token was already scheduled to be consumed - skipping..."));
                                billingManager.purchases = null;
                                return;
                            }
                            // The token is recorded before the request runs, so a repeat call with
                            // the same cached purchase hits the check above.
                            connection.tokensToBeConsumed.add(purchase.getPurchaseToken());
                            MultiCallback consumeListener = new MultiCallback(callback);
                            connection.executeServiceRequest(new ConsumePurchaseTask(connection, purchase, consumeListener));
                            // Clearing the cache means a second call now fails with the
                            // history-not-available message until the purchase list is filled
                            // again.
                            billingManager.purchases = null;
                            return;
                        }
                    }
                    // Reached when the cached list exists but holds no purchase for skuId; the
                    // list is kept in this case.
                    callback.onFailure(new Throwable("Fail to consume product because product is not purchased."));
                    return;
                }
                callback.onFailure(new Throwable("User purchase history not available."));
            }
        } else if (IapHelperHolder.getIapHelper() == null) {
            nx.a_2.a("IapHelper is NULL");
        }
    }

    @Override
    public void onDestroy() {
        // Listeners on the shared helper are cleared before super.onDestroy.
        if (IapHelperHolder.getIapHelper() != null) {
            ((BillingManager) IapHelperHolder.getIapHelper()).clearListeners();
        }
        super.onDestroy();
    }

    @Override
    public AdsController getAdsHelper() {
        // Built on first use with create(true) and reused for the activity's lifetime.
        if (adsHelper == null) {
            adsHelper = AdsControllerFactory.create(true);
        }
        return adsHelper;
    }

    @Override
    public boolean isAdsRemoved() {
        // Only NO (a remove-ads purchase was found) counts as removed. YES and DUNNO leave ads on.
        return RemoveAdsState.status == RemoveAdsState.Status.NO;
    }
}
