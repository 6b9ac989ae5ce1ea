package com.velrobex.yunolibrary.ui.base.iap;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.BaseActivity;

/** No purchase to restore: the screen stays as it is once the dialog is gone. */
public final class NoPurchaseFoundDismissListener implements DialogInterface.OnDismissListener {
    public final BaseActivity activity;

    public NoPurchaseFoundDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.dismissProgress();
    }
}
