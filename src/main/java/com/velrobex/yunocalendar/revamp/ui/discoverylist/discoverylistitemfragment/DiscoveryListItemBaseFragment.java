package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/**
 * Base of a discovery list page: its bound layout (getLayoutResId), its view model (getBaseViewModel, made by the
 * host activity's factory) and its list's column count.
 */
public abstract class DiscoveryListItemBaseFragment extends AdFragment<ViewDataBinding, BaseViewModel> {

    public abstract int getLayoutResId();

    public abstract int getSpanCount();

    public abstract BaseViewModel getBaseViewModel();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getBaseViewModel();
    }

    /** The page's view model comes from its activity's factory (the app's component). */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** A page carries no banner of its own (its activity does). */
    @Override
    public boolean shouldShowAds() {
        return false;
    }
}
