package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/** Base of the year-actions tab: its bound layout, the view model made by the host's factory. */
public abstract class BaseYearActionItemsFragment extends AdFragment<ViewDataBinding, MainYearActionItemsViewModel> {

    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
