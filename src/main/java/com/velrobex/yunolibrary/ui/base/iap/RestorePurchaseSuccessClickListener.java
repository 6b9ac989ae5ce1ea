package com.velrobex.yunolibrary.ui.base.iap;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.BaseActivity;

/** The OK button of the purchase dialog: closes it (its dismiss listener does the rest). */
public final class RestorePurchaseSuccessClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public RestorePurchaseSuccessClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
