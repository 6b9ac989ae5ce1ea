package com.velrobex.yunocalendar.revamp.ui.discover;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/**
 * Base of the Discover tab: its bound layout, its view model (made by the host's factory), the page type, the
 * search screen from the search header, and the content loaded once the view is bound.
 */
public abstract class BaseDiscoverFragment extends AdFragment<ViewDataBinding, BaseViewModel> {

    public abstract int getPageType();

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((DiscoverViewModel) getViewModel()).displayContent();
    }

    public void openSearch() {
        DiscoverySearchActivity.Companion.start(requireActivity());
    }
}
