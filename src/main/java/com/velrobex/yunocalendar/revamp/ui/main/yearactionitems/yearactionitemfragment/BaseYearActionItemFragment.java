package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/** Base of a year's page of the year-actions tab: its bound layout, the view model made by the host's factory. */
public abstract class BaseYearActionItemFragment extends AdFragment<ViewDataBinding, YearActionItemViewModel> {

    public abstract int getLayoutResId();

    public abstract int getDialogTheme();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
