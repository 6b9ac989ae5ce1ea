package com.velrobex.yunocalendar.revamp.ui.loadingdialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

import components.HiltComponents;
import loadingdialog.LoadingDialogFragment;

/**
 * Base of the loading dialog (Hilt's role): injection and the view model factory come from the application's
 * component; its bound layout (dialog_fragment_loading) shows its own view model.
 */
public abstract class BaseLoadingDialogFragment extends AdDialogFragment<ViewDataBinding, BaseViewModel> {
    private boolean injected;

    /** A progress dialog carries no banner. */
    @Override
    public boolean shouldShowAds() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            HiltComponents.fragmentComponent(this).injectLoadingDialogFragment((LoadingDialogFragment) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
                super.getDefaultViewModelProviderFactory());
    }
}
