package com.velrobex.yunocalendar.revamp.ui.loadingdialog;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

/** Base of the loading dialog: its bound layout (dialog_fragment_loading) and its own view model. */
public abstract class BaseLoadingDialogFragment extends AdDialogFragment<ViewDataBinding, BaseViewModel> {

    /** A progress dialog carries no banner. */
    @Override
    public boolean shouldShowAds() {
        return false;
    }
}
