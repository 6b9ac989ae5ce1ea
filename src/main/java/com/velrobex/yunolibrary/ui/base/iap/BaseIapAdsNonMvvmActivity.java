/*
 * Gives activities without a view model the same purchase-driven ad control. In onCreate the
 * shared billing helper is pointed at this activity, in onResume it is connected, and in onDestroy
 * its listeners are cleared. checkPurchaseStatus queries the store only while RemoveAdsState is
 * DUNNO and otherwise applies the stored status to the lazily created ads controller. Unlike the
 * MVVM base, it holds no dialogs, has no consume path, and its status check does not look at
 * queryInProgress.
 */
package com.velrobex.yunolibrary.ui.base.iap;

import android.content.Intent;
import android.os.Bundle;

import app.ads2.AdsController;
import app.ads2.AdsControllerFactory;
import app.ads2.RemoveAdsState;

import billing.BillingManager;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity;

import iap.PurchaseRecordCallback;

import iap.IapHelperHolder;

import java.util.Objects;

public abstract class BaseIapAdsNonMvvmActivity extends BaseAdsNonMvvmActivity {

    /**
     * Null until getAdsHelper first creates it.
     */
    public AdsController adsHelper;
    /**
     * Set only when a helper exists at onCreate.
     */
    public String removeAdsSkuId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either way, the result goes to super unchanged.
        if (IapHelperHolder.getIapHelper() != null) {
            Objects.requireNonNull(IapHelperHolder.getIapHelper());
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        // Only delegates, since this class owns no dialogs.
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IapHelperHolder.getIapHelper() != null) {
            // Read after super.onCreate and used as the product id in checkPurchaseStatus.
            removeAdsSkuId = context.getString(R.string.sku_remove_ads_id);
            ((BillingManager) IapHelperHolder.getIapHelper()).activity = this;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the helper's connection again on every resume.
        if (IapHelperHolder.getIapHelper() != null) {
            ((BillingManager) IapHelperHolder.getIapHelper()).startConnection(this);
        }
    }

    @Override
    public void checkPurchaseStatus() {
        if (IapHelperHolder.getIapHelper() != null) {
            // Only the unknown DUNNO state triggers a store query; onFailure sets DUNNO again, so
            // a later call tries again.
            if (RemoveAdsState.status == RemoveAdsState.Status.DUNNO) {
                ((BillingManager) IapHelperHolder.getIapHelper()).checkPurchaseState(this, removeAdsSkuId, new PurchaseRecordCallback() {
                    @Override
                    public void onRetrieved(boolean isPurchased, String message) {
                        // This log line also carries the order id passed in message.
                        nx.a_2.c.a("onPurchaseRecordRetrieved skuRemoveAds: " + isPurchased + "   orderId: " + message, new Object[0]);
                        // Purchased becomes NO, meaning no ads; not purchased becomes YES.
                        RemoveAdsState.setStatus(BaseIapAdsNonMvvmActivity.this, isPurchased ? RemoveAdsState.Status.NO : RemoveAdsState.Status.YES);
                        getAdsHelper().updateAds(!isPurchased, BaseIapAdsNonMvvmActivity.this, shouldShowAds());
                        // Only this callback uploads the order id; onRetrievedWithData does not.
                        if (isPurchased) {
                            UploadUserOrderIdWorker.Companion.enqueue(BaseIapAdsNonMvvmActivity.this, message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        nx.a_2.a("onPurchaseRecordCheckFailed skuRemoveAds: " + throwable);
                        RemoveAdsState.setStatus(BaseIapAdsNonMvvmActivity.this, RemoveAdsState.Status.DUNNO);
                        // An unknown result keeps ads shown.
                        getAdsHelper().updateAds(true, BaseIapAdsNonMvvmActivity.this, shouldShowAds());
                    }

                    @Override
                    public void onRetrievedWithData(boolean isPurchased, String message, String jsonInAppPurchaseData) {
                        nx.a_2.c.a("onPurchaseRecordRetrieved skuRemoveAds: " + isPurchased, new Object[0]);
                        RemoveAdsState.setStatus(BaseIapAdsNonMvvmActivity.this, isPurchased ? RemoveAdsState.Status.NO : RemoveAdsState.Status.YES);
                        getAdsHelper().updateAds(!isPurchased, BaseIapAdsNonMvvmActivity.this, shouldShowAds());
                    }
                }, false);
            } else {
                // YES means ads show; a purchase sets NO.
                getAdsHelper().updateAds(RemoveAdsState.status == RemoveAdsState.Status.YES, BaseIapAdsNonMvvmActivity.this, shouldShowAds());
            }
        }
    }

    @Override
    public void onDestroy() {
        if (IapHelperHolder.getIapHelper() != null) {
            ((BillingManager) IapHelperHolder.getIapHelper()).clearListeners();
        }
        super.onDestroy();
    }

    @Override
    public AdsController getAdsHelper() {
        // The first call builds the controller, and later calls reuse it.
        if (adsHelper == null) {
            adsHelper = AdsControllerFactory.create(true);
        }
        return adsHelper;
    }

    @Override
    public boolean isAdsRemoved() {
        // YES and DUNNO both count as not removed.
        return RemoveAdsState.status == RemoveAdsState.Status.NO;
    }
}
