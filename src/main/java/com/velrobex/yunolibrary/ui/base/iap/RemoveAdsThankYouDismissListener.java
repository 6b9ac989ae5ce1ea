package com.velrobex.yunolibrary.ui.base.iap;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity;

/** Ads are removed: once the thank-you dialog is gone the screen is shown again without them. */
public final class RemoveAdsThankYouDismissListener implements DialogInterface.OnDismissListener {
    public final BaseAuthIapAdsActivity<?, ?> activity;

    public RemoveAdsThankYouDismissListener(BaseAuthIapAdsActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onPremiumStatusChanged();
    }
}
