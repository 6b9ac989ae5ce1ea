package com.velrobex.yunolibrary.ui.base.iap;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity;

/**
 * A purchase was restored: once the dialog is gone the screen is shown again without ads. A restore the app
 * made by itself (isAutoRestore) leaves the screen as it is.
 */
public final class RestorePurchaseSuccessDismissListener implements DialogInterface.OnDismissListener {
    public final BaseAuthIapAdsActivity<?, ?> activity;
    public final boolean isAutoRestore;

    public RestorePurchaseSuccessDismissListener(BaseAuthIapAdsActivity<?, ?> activity, boolean isAutoRestore) {
        this.activity = activity;
        this.isAutoRestore = isAutoRestore;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!isAutoRestore) {
            activity.onPremiumStatusChanged();
        }
    }
}
