package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/** Base of the year-gallery tab: its bound layout, the view model made by the host's factory. */
public abstract class SolbeTroItemBaseFragment extends AdFragment<ViewDataBinding, MainSolbeTroItemsViewModel> {

    /** Columns of the tab's content. */
    public abstract int getColumnCount();

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
