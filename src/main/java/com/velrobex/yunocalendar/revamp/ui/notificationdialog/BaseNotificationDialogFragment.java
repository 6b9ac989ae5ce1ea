package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

/** Base of the notice dialog: its bound layout, the view model made by the host activity's factory. */
public abstract class BaseNotificationDialogFragment extends AdDialogFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
